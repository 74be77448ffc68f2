/*
 * Navigates to the vehicle offers screen for a chosen city, carrying its id as a path segment and
 * its code as the cityCode query parameter.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.selectCity.model.CityUiModel

internal class VehicleOffersNavigation(private val navController: NavController) : (CityUiModel) -> Unit {
    override fun invoke(city: CityUiModel) {
        // Neither value goes through Uri.encode, unlike brand and model in the other routes.
        navController.navigate(
            "vehicle_offers/${city.id}" +
                "?" +
                "cityCode=${city.code}",
        )
    }
}
