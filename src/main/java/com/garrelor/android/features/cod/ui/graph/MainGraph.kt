/*
 * Defines the route strings for the car-on-demand screens and registers them on a NavGraphBuilder
 * through mainGraph. Discover, city selection, offers, offer detail and configuration live in a
 * nested graph named by mainPageGraph, which starts at discover and shares one set of transitions.
 * Get-in-touch and request-sent are added beside that graph on the outer builder. Each destination
 * reads its typed arguments from the back stack entry, using sentinel defaults for absent numbers,
 * and receives callbacks that navigate through the same NavController. A separate top-level
 * variable holds a graph id that is written and read through the two accessor functions.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.annotation.IdRes
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.discover.DiscoverContent
import com.garrelor.android.features.cod.ui.screen.getintouch.GetInTouchComposable
import com.garrelor.android.features.cod.ui.screen.requestSent.requestSentComposable
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

const val discoverPage = "discover"
const val selectYourCityPage = "select_your_city"
const val vehicleOffersPage = "vehicle_offers"
const val vehicleOffersRoute = "$vehicleOffersPage/{fleetId}?maxPrice={maxPrice}&cityCode={cityCode}"
const val vehicleOffersDetailPage = "vehicle_offers_detail"
const val vehicleOffersDetailRoute = "$vehicleOffersDetailPage/{vehicleId}?vehicleBrand={vehicleBrand}&vehicleModel={vehicleModel}&vehicleRange={vehicleRange}"
const val configPage = "configuration"
/**
 * Only the three path segments are required, because every query argument has a default below, so
 * "configuration/id/brand/model" alone resolves to this destination.
 */
const val configRoute = "$configPage/{vehicleId}/{vehicleBrand}/{vehicleModel}?vehicleImageUrl={vehicleImageUrl}&vehiclePriceNoCurrency={vehiclePriceNoCurrency}&vehicleSubscriptionFee={vehicleSubscriptionFee}&currency={currency}&initialPriceId={initialPriceId}&initialInsuranceId={initialInsuranceId}&initialInsuranceRate={initialInsuranceRate}&fleetId={fleetId}&showChangeCar={showChangeCar}"
const val getInTouchPage = "get_in_touch"
const val getInTouchRoute = "$getInTouchPage/{vehicleId}/{priceId}?assuranceId={assuranceId}&assuranceRate={assuranceRate}"
const val requestSentPage = "request_sent"
const val mainPageGraph = "main_graph"
/**
 * Used as the route prefix by EligibilityNavigator.
 */
const val eligibilityPageGraph = "eligibility_graph"

/**
 * Holds 0 until setMainGraphId runs, and getMainGraphId returns whatever was stored last. The
 * value is not tied to any NavController.
 */
private var mainGraphId = 0

@IdRes
fun getMainGraphId() = mainGraphId
fun setMainGraphId(id: Int) {
    mainGraphId = id
}

@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.mainGraph(navController: NavController, needsCitySelection: Boolean) {
    navigation(
        route = mainPageGraph,
        startDestination = discoverPage,
        enterTransition = { enterTransition },
        exitTransition = { exitTransition },
        popEnterTransition = { popEnterTransition },
        popExitTransition = { popExitTransition },
    ) {
        // As the start destination, discover is the target that popBackStack(discoverPage, false)
        // returns to further down.
        composable(discoverPage) {
            // The context is read during composition, so ActivityCloser finishes the activity
            // hosting this screen.
            val context = LocalContext.current
            DiscoverContent(
                needsCitySelection,
                ActivityCloser(context),
                EligibilityNavigator(navController),
                CitySelectionNavigator(needsCitySelection, navController),
                VehicleDetailNavigator(navController),
            )
        }
        // MainGraphSelectCityRoute yields a function that is called with the composable's scope
        // receiver and its back stack entry.
        composable(selectYourCityPage) { MainGraphSelectCityRoute(navController)(this, it) }

        composable(
            vehicleOffersRoute,
            arguments = listOf(
                navArgument("fleetId") { },
                // Without a maxPrice in the route no price limit applies.
                navArgument("maxPrice") {
                    // IntType arguments cannot be nullable, so a sentinel default stands in for
                    // absence.
                    type = NavType.IntType
                    defaultValue = Int.MAX_VALUE
                },
                navArgument("cityCode") {
                    nullable = true
                    defaultValue = null
                },
            ),
        ) { backStack ->
            VehicleOffersScreen(
                this,
                backStack,
                needsCitySelection,
                navController,
            )
        }
        composable(
            vehicleOffersDetailRoute,
            arguments = listOf(
                navArgument("vehicleId") { },
                navArgument("vehicleBrand") { },
                navArgument("vehicleModel") { },
                navArgument("vehicleRange") {
                    // This argument is parsed as an Int and is 0 when absent.
                    type = NavType.IntType
                    defaultValue = 0
                },
            ),
        ) { backStack ->
            with(VehicleOffersDetailDestination(needsCitySelection, navController)) {
                VehicleOffersDetailContent(backStack)
            }
        }
        composable(
            configRoute,
            arguments = listOf(
                navArgument("vehicleId") { },
                navArgument("vehicleBrand") { },
                navArgument("vehicleModel") { },
                // -1 when absent: the configuration then loads the offer to learn its price.
                navArgument("vehiclePriceNoCurrency") {
                    type = NavType.IntType
                    defaultValue = -1
                },
                navArgument("vehicleSubscriptionFee") { nullable = true; defaultValue = null },
                navArgument("currency") { nullable = true; defaultValue = null },
                navArgument("vehicleImageUrl") { nullable = true; defaultValue = null },
                navArgument("initialPriceId") { nullable = true; defaultValue = null },
                navArgument("initialInsuranceId") { nullable = true; defaultValue = null },
                navArgument("initialInsuranceRate") {
                    // As with assuranceRate below, -1f marks "no rate", because FloatType cannot
                    // hold null.
                    type = NavType.FloatType
                    defaultValue = -1f
                },
                navArgument("fleetId") { nullable = true; defaultValue = null },
                navArgument("showChangeCar") {
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
        ) { backStack ->
            MainGraphConfigurationRoute(needsCitySelection, navController)(this, backStack)
        }
    }
    // This call sits outside the navigation block, so get-in-touch and request-sent are siblings
    // of main_graph and are not covered by its transitions.
    composable(
        getInTouchRoute,
        arguments = listOf(
            navArgument("vehicleId") { },
            navArgument("priceId") { },
            navArgument("assuranceId") { nullable = true; defaultValue = null },
            navArgument("assuranceRate") {
                type = NavType.FloatType
                defaultValue = -1f
            },
        ),
    ) { backStack ->
        // -1 is the "no rate" default of the assuranceRate argument
        val model = ConfigurationIdsModel(
            offerId = backStack.arguments?.getString("vehicleId") ?: "",
            priceId = backStack.arguments?.getString("priceId") ?: "",
            insuranceId = backStack.arguments?.getString("assuranceId"),
            insuranceRate = backStack.arguments?.getFloat("assuranceRate")?.takeIf { it != -1f },
        )
        // Read during composition so the redirection callback gets the hosting context.
        val context = LocalContext.current
        GetInTouchComposable(
            needsCitySelection,
            model,
            onFabClicked = { navController.popBackStack() },
            goToHomeClicked = { navController.popBackStack(discoverPage, false) },
            onFormsSent = { navController.navigate(requestSentPage) },
            onRedirectionUrl = { CarOnDemandComposeActivity.openWebView(context, it) },
        )
    }
    composable(requestSentPage) {
        requestSentComposable {
            // With inclusive false, every entry above discover is popped and discover stays on
            // screen.
            navController.popBackStack(discoverPage, false)
        }
    }
}
