/*
 * Renders the configuration screen for one back stack entry: it reads the route arguments from the
 * entry's bundle, substitutes defaults for absent values, and passes them to
 * ConfigurationComposable. Alongside them go four callback objects built from the shared
 * NavController and the current context, for returning to discover, popping one step, opening the
 * fleet's vehicle offers and moving on to the step instructions or contact route. The class is
 * called like a composable function through invoke.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.configuration.ConfigurationComposable

internal class MainGraphConfigurationRoute(
    private val shouldShowBack: Boolean,
    private val navController: NavController,
) {

    @Composable
    fun showConfiguration(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Brand, model and offer id fall back to an empty string when the bundle or the key is
        // missing, because the screen takes them as non-null strings; the offer id comes from the
        // vehicleId argument.
        val offerId = backStackEntry.arguments?.getString("vehicleId") ?: ""
        val vehicleBrand = backStackEntry.arguments?.getString("vehicleBrand") ?: ""
        val vehicleModel = backStackEntry.arguments?.getString("vehicleModel") ?: ""
        val vehicleImageUrl = backStackEntry.arguments?.getString("vehicleImageUrl")
        val initialPriceId = backStackEntry.arguments?.getString("initialPriceId")
        val initialInsuranceId = backStackEntry.arguments?.getString("initialInsuranceId")
        // -1 is the argument's default and stands for "no insurance rate"
        val initialInsuranceRate =
            backStackEntry.arguments?.getFloat("initialInsuranceRate")?.takeIf { it != -1f }
        val fleetId = backStackEntry.arguments?.getString("fleetId")
        // Bundle.getBoolean gives false for a missing key and the elvis covers a missing bundle,
        // so the change car option stays off unless the route passes it.
        val showChangeCar = backStackEntry.arguments?.getBoolean("showChangeCar") ?: false
        // Read during composition because LocalContext is only available there; both back actions
        // need this context for closeAndRefresh.
        val context = LocalContext.current
        val vehiclePriceNoCurrency = backStackEntry.arguments?.getInt("vehiclePriceNoCurrency")
        val vehicleSubscriptionFee = backStackEntry.arguments?.getString("vehicleSubscriptionFee")
        val currency = backStackEntry.arguments?.getString("currency")
        ConfigurationComposable(
            shouldShowBack = shouldShowBack,
            offerId = offerId,
            vehicleBrand = vehicleBrand,
            vehicleModel = vehicleModel,
            vehiclePrice = vehiclePriceNoCurrency!!,
            vehiclePriceFirstMonth = vehicleSubscriptionFee,
            currency = currency,
            vehicleImageUrl = vehicleImageUrl,
            initialPriceId = initialPriceId,
            initialInsuranceId = initialInsuranceId,
            showChangeCar = showChangeCar,
            initialInsuranceRate = initialInsuranceRate,
            onBackToDiscoverClick = MainGraphDiscoverBackAction(
                navController = navController,
                context = context,
            ),
            popBackStack = MainGraphBackStackAction(
                navController = navController,
                context = context,
            ),
            openVehicleOffers = MainGraphVehicleOffersAction(
                fleetId = fleetId,
                navController = navController,
            ),
            openStepDetailsScreen = MainGraphStepInstructionsAction(
                vehicleImageUrl = vehicleImageUrl,
                navController = navController,
                vehicleBrand = vehicleBrand,
                vehicleModel = vehicleModel,
            )
        )
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        showConfiguration(scope, backStackEntry)
    }
}
