/*
 * Reads the offer screen's route arguments and wires its callbacks: the FAB pops back, an item
 * click opens the detail route or a web view depending on a remote config flag, and back-home
 * returns to discover or falls back to closeAndRefresh.
 */
package com.garrelor.android.features.cod.ui.graph

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.VehicleOffersComposable
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

@Composable
fun VehicleOffersScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    backStackEntry: NavBackStackEntry,
    fromDiscover: Boolean,
    navController: NavController
) {
    val context = LocalContext.current
    val fleetId = backStackEntry.arguments?.getString("fleetId") ?: ""
    // getInt yields 0 when the key is absent; the !! throws only if the entry carries no arguments
    // bundle.
    val maxPrice = backStackEntry.arguments?.getInt("maxPrice")!!
    val cityCode = backStackEntry.arguments?.getString("cityCode")

    VehicleOffersComposable(
        fleetId = fleetId,
        isFlowUs = fromDiscover,
        cityId = maxPrice,
        filterName = cityCode,
        onFabClicked = { navController.popBackStack() },
        onItemClicked = {
            if (Firebase.remoteConfig.getBoolean("carOnDemandVehicleOfferDetailsEnabled")) {
                navController.navigate(
                    "vehicle_offers_detail/" + it.id +
                        "?vehicleBrand=" + Uri.encode(it.brand) +
                        "&vehicleModel=" + Uri.encode(it.model) +
                        "&vehicleRange=" + it.rangeType
                )
            } else {
                val cta = it.redirectionUrl
                // With the flag off and no redirection URL, the click does nothing.
                if (cta != null) {
                    CarOnDemandComposeActivity.openWebView(context, cta)
                }
            }

        },
        onBackHome = {
            if (!navController.popBackStack("discover", false)) {
                // Reached when popBackStack finds no discover entry, so nothing was popped.
                CarOnDemandComposeActivity.closeAndRefresh(context)
            }
        }
    )
}
