/*
 * Creates the offer detail view model from five positional caller values plus the offer-detail use
 * case resolved from Koin.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetOfferDetailUseCase
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.VehicleOffersDetailViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleOffersDetailViewModelFactory :
    Function2<
        Scope,
        ParametersHolder,
        VehicleOffersDetailViewModel,
        > {

    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): VehicleOffersDetailViewModel {
        // Callers must pass, in order, the long-term flag, model id, offer id, seller id and
        // pinned position. The three ids are all Strings, so mixing up their order still compiles
        // and resolves but hands the view model the wrong ids.
        val (
            isLongTerm: Boolean,
            modelId: String,
            offerId: String,
            sellerId: String,
            pinnedPosition: Int,
        ) = params
        return VehicleOffersDetailViewModel(
            scope.androidApplication(),
            isLongTerm,
            modelId,
            offerId,
            sellerId,
            pinnedPosition,
            scope.get<GetOfferDetailUseCase>(),
        )
    }
}
