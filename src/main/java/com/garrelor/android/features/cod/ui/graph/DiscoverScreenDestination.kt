/*
 * Renders the discover screen in a navigation graph, handing it the enabled flag and one callback
 * per user action. Four callbacks are action objects built from the context or NavController. The
 * offer callback is inline and builds a vehicle_offers_detail route whose path and query names
 * match the arguments VehicleOffersDetailDestination reads.
 */
package com.garrelor.android.features.cod.ui.graph

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.discover.discoverComposable

internal class DiscoverScreenDestination(
    private val isEnabled: Boolean,
    private val navController: NavController,
) {

    @Composable
    fun AnimatedVisibilityScope.DiscoverContent(backStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        // In the offer route only brand and model pass through Uri.encode, so a brand like "Alfa
        // Romeo" becomes Alfa%20Romeo and cannot split the query string. The identifier and
        // rangeType are inserted as they are.
        discoverComposable(
            isEnabled = isEnabled,
            onSupportClick = DiscoverSupportAction(context),
            onEligibilityClick = EligibilityNavigation(navController),
            onCitySelected = CitySelectionNavigation(isEnabled, navController),
            onVehicleClick = VehicleDetailNavigation(navController),
            onOfferClick = {
                navController.navigate(
                    "vehicle_offers_detail/${it.identifier}" +
                        "?" +
                        "vehicleBrand=${Uri.encode(it.brand)}" +
                        "&" +
                        "vehicleModel=${Uri.encode(it.model)}" +
                        "&" +
                        "vehicleRange=${it.rangeType}",
                )
            },
        )
    }
}
