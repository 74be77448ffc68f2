/*
 * Registers the cmc feature's Koin definitions: two repositories held as singletons, use cases and
 * the web screen built anew on each request, and view models built from them. Koin resolves each
 * get() by the type of the constructor parameter it fills, so a repository bound here reaches use
 * cases and view models through that type. Definitions taking CmcWebScreen.Params need the caller
 * to supply those parameters when resolving.
 */
package com.garrelor.android.features.cmc.di

import com.garrelor.android.features.cmc.data.repository.SmartServicesRepository
import com.garrelor.android.features.cmc.domain.usecase.GetChargeUseCase
import com.garrelor.android.features.cmc.ui.features.charge.ActiveChargeViewModel
import com.garrelor.android.features.cmc.ui.features.charge.ChargesDetailsViewModel
import com.garrelor.android.features.cmc.ui.features.smartservices.CmcWebViewModel
import com.garrelor.android.features.cmc.ui.features.smartservices.SmartServicesViewModel
import com.garrelor.android.features.cmc.ui.navigation.CmcWebScreenImpl
import com.garrelor.android.navigation.direction.screen.cmc.CmcWebScreen
import com.pelriria.android.app.data.repository.SubscriptionDataRepository
import com.pelriria.android.app.domain.usecase.SubscriptionActionsUseCase
import com.pelriria.android.app.domain.usecase.UpdateSubsPaymentMethodUseCase
import com.pelriria.android.app.ui.user.subscriptions.SubscriptionViewModel
import com.pelriria.android.core.data.source.local.room.PelririaDb
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.repository.SubscriptionRepository
import com.pelriria.android.core.domain.usecase.GetSubscriptionsUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val cmcModule: Module = module {

    single {
        SmartServicesRepository(androidContext())
    }
    // Bound to the SubscriptionRepository interface, so the first get() in the use case below
    // receives this one shared instance.
    single<SubscriptionRepository> { SubscriptionDataRepository(androidContext(), Remote.smartServices(), get()) }
    // get<PelririaDb>() throws at resolution unless a PelririaDb definition is loaded.
    factory<GetSubscriptionsUseCase> { GetSubscriptionsUseCase.GetSubscriptions(get(), get<PelririaDb>().creditCardDao()) }

    // Destructures the first injected parameter as Params; resolving without parametersOf(params)
    // throws.
    factory<CmcWebScreen> { (params: CmcWebScreen.Params) ->
        CmcWebScreenImpl(androidContext(), params)
    }

    factory<GetChargeUseCase> {
        GetChargeUseCase.GetCharge(get())
    }

    // viewModel ties each instance to the requesting owner, so it survives configuration changes.
    viewModel {
        SmartServicesViewModel(
            app = androidApplication(),
            smartServicesRepository = get(),
            subscriptionsUseCase = get()
        )
    }

    viewModel {
        ActiveChargeViewModel(
            app = androidApplication(),
            getUseCase = get()
        )
    }

    viewModel {
        ChargesDetailsViewModel(
            useCase = get()
        )
    }

    viewModel {
        // Two use cases are built inline rather than injected, so each exists only inside this
        // view model.
        SubscriptionViewModel(androidApplication(), get(), SubscriptionActionsUseCase.SubscriptionActions(get()), UpdateSubsPaymentMethodUseCase.UpdateSubsPaymentMethod(get(), get()), get())
    }

    // Same parameter contract as the CmcWebScreen factory.
    viewModel { (params: CmcWebScreen.Params) ->
        CmcWebViewModel(
            params = params
        )
    }
}
