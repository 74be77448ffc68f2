/*
 * Renders the vehicle offers detail screen from the arguments in its back-stack entry and wires
 * its back, close and configuration callbacks to navigation. Back pops one entry. Close pops to
 * the discover route or, if that is not on the stack, closes the activity. Configuration either
 * navigates to an in-app configuration route or opens a web view, depending on a remote config
 * flag.
 */
package com.garrelor.android.features.cod.ui.graph

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.vehicleOffersDetailComposable
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

internal class VehicleOffersDetailDestination(
    private val isEnabled: Boolean,
    private val navController: NavController,
) {
    @Composable
    fun AnimatedVisibilityScope.VehicleOffersDetailContent(backStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        // A missing vehicleId becomes an empty string rather than null, while brand and model
        // below stay nullable.
        val vehicleId = backStackEntry.arguments?.getString("vehicleId").orEmpty()
        val vehicleBrand = backStackEntry.arguments?.getString("vehicleBrand")
        val vehicleModel = backStackEntry.arguments?.getString("vehicleModel")
        // The !! throws if the entry has no arguments bundle; if the bundle lacks the key,
        // Bundle.getInt returns 0.
        val vehicleRange =
            backStackEntry.arguments?.getInt("vehicleRange")!!

        vehicleOffersDetailComposable(
            isEnabled = isEnabled,
            vehicleId = vehicleId,
            brand = vehicleBrand,
            model = vehicleModel,
            vehicleRange = vehicleRange,
            onBackClick = { navController.popBackStack() },
            onCloseClick = {
                // Falls back to the activity when no discover entry is on the back stack
                if (!navController.popBackStack("discover", false)) CarOnDemandComposeActivity.closeAndRefresh(context)
            },
            onConfigurationClick = {
                if (Firebase.remoteConfig.getBoolean("carOnDemandConfigurationEnabled")) {
                    // With the flag on, fleetId is copied from this entry's arguments into the
                    // next route; a null value is written into the template as the text null.
                    val fleetIdArg = backStackEntry.arguments?.getString("fleetId")
                    // Brand, model and image URL are encoded as path or query values, while price,
                    // fee and currency are inserted without encoding.
                    navController.navigate(
                        "configuration/${it.id}/${Uri.encode("${it.brand}")}/${Uri.encode("${it.model}")}" +
                            "?" +
                            "vehicleImageUrl=${Uri.encode("${it.imageUrl}")}" +
                            "&" +
                            "vehiclePriceNoCurrency=${it.monthlyPriceAmount}" +
                            "&" +
                            "vehicleSubscriptionFee=${it.subscriptionFeeWithCurrency}" +
                            "&" +
                            "currency=${it.currency}" +
                            "&" +
                            "fleetId=${fleetIdArg}",
                    )
                } else {
                    // With the flag off, a null redirection URL means the click does nothing.
                    it.redirectionUrl?.let { url -> CarOnDemandComposeActivity.openWebView(context, url) }
                }
            },
        )
    }
}
