package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel

class VehicleDetailNavigator(private val navController: NavController) : (VehicleOfferUiModel) -> Unit {
    override fun invoke(vehicle: VehicleOfferUiModel) {
        // Builds, for example,
        // vehicle_offers_detail/42?vehicleBrand=B&vehicleModel=M&vehicleRange=R, matching
        // vehicleOffersDetailRoute. The values are inserted as-is.
        navController.navigate(
            "$vehicleOffersDetailPage/${vehicle.id}?vehicleBrand=${vehicle.brand}&vehicleModel=${vehicle.model}&vehicleRange=${vehicle.rangeType}",
        )
    }
}
