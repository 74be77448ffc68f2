/*
 * Callback that turns a selected vehicle offer into a navigation to the offer detail destination.
 * The id becomes the path segment. Brand, model and range type pass through toString as query
 * values, which mainGraph reads back as vehicleBrand, vehicleModel and vehicleRange.
 */
package com.garrelor.android.features.cod.ui.graph

import android.net.Uri
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel

class VehicleDetailNavigator(private val navController: NavController) : (VehicleOfferUiModel) -> Unit {
    override fun invoke(vehicle: VehicleOfferUiModel) {
        // Builds, for example,
        // vehicle_offers_detail/42?vehicleBrand=B&vehicleModel=M&vehicleRange=R, matching
        // vehicleOffersDetailRoute. The query values are URI-encoded.
        navController.navigate(
            "$vehicleOffersDetailPage/${vehicle.id}?vehicleBrand=${Uri.encode(vehicle.brand.toString())}&vehicleModel=${Uri.encode(vehicle.model.toString())}&vehicleRange=${Uri.encode(vehicle.rangeType.toString())}",
        )
    }
}
