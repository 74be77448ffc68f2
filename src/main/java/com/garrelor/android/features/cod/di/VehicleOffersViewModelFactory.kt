/*
 * Creates the vehicle offers view model from the Application, three caller values and the offer
 * use case. It reorders the caller's values to fit the constructor.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetOfferUseCase
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.VehicleOffersViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleOffersViewModelFactory :
    Function2<Scope, ParametersHolder, VehicleOffersViewModel> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): VehicleOffersViewModel {
        // The caller passes the id first, the constructor takes the flag first
        val (priceTransitionId: String, includeBrand: Boolean, offerPosition: Int) = params
        // The offer position stays third in both lists, so only the id and the flag trade places.
        return VehicleOffersViewModel(
            scope.androidApplication(),
            includeBrand,
            priceTransitionId,
            offerPosition,
            scope.get<GetOfferUseCase>(),
        )
    }
}
