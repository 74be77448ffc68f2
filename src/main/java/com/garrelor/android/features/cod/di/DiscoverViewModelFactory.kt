/*
 * Assembles the discover view model from the Application, one caller-supplied flag and three
 * container bindings: the fleet use case, the offer use case and network preferences.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetFleetUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOfferUseCase
import com.garrelor.android.features.cod.ui.screen.discover.DiscoverViewModel
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiscoverViewModelFactory :
    Function2<Scope, ParametersHolder, DiscoverViewModel> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): DiscoverViewModel {
        // The flag must be the first value in the caller's parameter list, because destructuring
        // reads entries by position.
        val (onNavigateToVehicleOffer: Boolean) = params
        return DiscoverViewModel(
            scope.androidApplication(),
            onNavigateToVehicleOffer,
            scope.get<GetFleetUseCase>(),
            scope.get<GetOfferUseCase>(),
            scope.get<NetworkPreferences>(),
        )
    }
}
