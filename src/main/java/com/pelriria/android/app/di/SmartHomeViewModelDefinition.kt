/*
 * Koin factory for SmartHomeViewModel, the widest definition here, which pulls ten positional
 * constructor arguments from one scope. They are the Android Application, a WidgetFactory, and use
 * cases covering the logged-in user, frequently used services, in-progress bookings, profile,
 * service status, the current order stream, unpaid invoices and a logged-in check. No caller
 * parameters are used.
 */
package com.pelriria.android.app.di

import com.garrelor.android.features.cod.domain.usecase.IsUserLoggedUseCase
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.pelriria.android.app.domain.usecase.GetFrequentlyUsedServicesUseCase
import com.pelriria.android.app.domain.usecase.GetInProgressBookingsUseCase
import com.pelriria.android.app.domain.usecase.GetServicesStatusUseCase
import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.app.ui.smarthome.SmartHomeViewModel
import com.pelriria.android.app.ui.smarthome.model.WidgetFactory
import com.pelriria.android.core.domain.usecase.ListenCurrentOrderUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartHomeViewModelDefinition : Function2<Scope, ParametersHolder, SmartHomeViewModel> {
    /**
     * Both GetLoggedInUserUseCase and IsUserLoggedUseCase are injected, and they come from
     * different packages. Keep this order in step with the constructor, because neighbouring
     * arguments of different types would fail to compile if swapped, but a missing definition only
     * fails at resolution time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartHomeViewModel = SmartHomeViewModel(
                scope.androidApplication(),
                scope.get<WidgetFactory>(),
                scope.get<GetLoggedInUserUseCase>(),
                scope.get<GetFrequentlyUsedServicesUseCase>(),
                scope.get<GetInProgressBookingsUseCase>(),
                scope.get<GetUserProfileUseCase>(),
                scope.get<GetServicesStatusUseCase>(),
                scope.get<ListenCurrentOrderUseCase>(),
                scope.get<GetUnpaidInvoicesUseCase>(),
                scope.get<IsUserLoggedUseCase>()
            )
}
