package com.garrelor.android.features.cod.ui.graph

import androidx.annotation.IdRes
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.getintouch.GetInTouchComposable
import com.garrelor.android.features.cod.ui.screen.requestSent.requestSentComposable
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

const val discoverPage = "discover"
const val selectYourCityPage = "select_your_city"
const val vehicleOffersPage = "vehicle_offers"
/**
 * fleetId is a required path segment. maxPrice and cityCode are query parameters, so
 * "vehicle_offers/<id>" alone still matches this route.
 */
const val vehicleOffersRoute = "$vehicleOffersPage/{fleetId}?maxPrice={maxPrice}&cityCode={cityCode}"
const val vehicleOffersDetailPage = "vehicle_offers_detail"
const val vehicleOffersDetailRoute = "$vehicleOffersDetailPage/{vehicleId}?vehicleBrand={vehicleBrand}&vehicleModel={vehicleModel}&vehicleRange={vehicleRange}"
const val configPage = "configuration"
/**
 * vehicleId, vehicleBrand and vehicleModel are path segments and must be present. The rest are
 * query parameters matched by name.
 */
const val configRoute = "$configPage/{vehicleId}/{vehicleBrand}/{vehicleModel}?vehicleImageUrl={vehicleImageUrl}&vehiclePriceNoCurrency={vehiclePriceNoCurrency}&vehicleSubscriptionFee={vehicleSubscriptionFee}&currency={currency}&initialPriceId={initialPriceId}&initialInsuranceId={initialInsuranceId}&initialInsuranceRate={initialInsuranceRate}&fleetId={fleetId}&showChangeCar={showChangeCar}"
const val getInTouchPage = "get_in_touch"
const val getInTouchRoute = "$getInTouchPage/{vehicleId}/{priceId}?assuranceId={assuranceId}&assuranceRate={assuranceRate}"
const val requestSentPage = "request_sent"
const val mainPageGraph = "main_graph"
const val eligibilityPageGraph = "eligibility_graph"

/**
 * File-level holder for the graph id. Reads return 0 until setMainGraphId is called.
 */
private var mainGraphId = 0

@IdRes
fun getMainGraphId() = mainGraphId
fun setMainGraphId(id: Int) {
    mainGraphId = id
}

/**
 * Only discover through configuration sit inside the mainPageGraph nested graph. Get in touch and
 * request sent are added to the outer builder, next to it.
 */
fun NavGraphBuilder.mainGraph(navController: NavController, needsCitySelection: Boolean) {
    navigation(
        route = mainPageGraph,
        startDestination = discoverPage,
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { popEnterTransition() },
        popExitTransition = { popExitTransition() },
    ) {
        composable(discoverPage) {
            val context = LocalContext.current
            DiscoverContent(
                ActivityCloser(context),
                EligibilityNavigator(navController),
                CitySelectionNavigator(needsCitySelection, navController),
                VehicleDetailNavigator(navController),
            )
        }
        composable(selectYourCityPage) { SelectYourCityContent(action = navController) }

        composable(
            vehicleOffersRoute,
            arguments = listOf(
                navArgument("fleetId") { },
                navArgument("maxPrice") { },
                navArgument("cityCode") { },
            ),
        ) { backStack ->
            VehicleOffersScreen(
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
                navArgument("vehicleRange") { },
            ),
        ) { backStack ->
            VehicleOffersDetailContent(
                needsCitySelection,
                navController,
            )
        }
        composable(
            configRoute,
            arguments = listOf(
                navArgument("vehicleId") { },
                navArgument("vehicleBrand") { },
                navArgument("vehicleModel") { },
                navArgument("vehiclePriceNoCurrency") { },
                navArgument("vehicleSubscriptionFee") { },
                navArgument("currency") { },
                navArgument("vehicleImageUrl") { },
                navArgument("initialPriceId") { },
                navArgument("initialInsuranceId") { defaultValue = "" },
                navArgument("initialInsuranceRate") {
                    type = NavType.IntType
                    defaultValue = -1
                },
                navArgument("fleetId") { },
                navArgument("showChangeCar") {
                    // When showChangeCar is absent from the URI, it reads as false.
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
        ) { backStack ->
            ConfigurationContent(needsCitySelection, navController)
        }
    }
    composable(
        getInTouchRoute,
        arguments = listOf(
            navArgument("vehicleId") { },
            navArgument("priceId") { },
            navArgument("assuranceId") { },
            navArgument("assuranceRate") {
                type = NavType.FloatType
                defaultValue = -1f
            },
        ),
    ) { backStack ->
        // -1 is the "no rate" default of the assuranceRate argument
        val model = ConfigurationIdsModel(
            vehicleId = backStack.arguments?.getString("vehicleId") ?: "",
            priceTimePeriodId = backStack.arguments?.getString("priceId") ?: "",
            assuranceId = backStack.arguments?.getString("assuranceId"),
            assuranceRate = backStack.arguments?.getFloat("assuranceRate")?.takeIf { it != -1f },
        )
        // Read during composition so the privacy policy callback gets the hosting context.
        val context = LocalContext.current
        GetInTouchComposable(
            needsCitySelection,
            model,
            onBack = { navController.popBackStack() },
            onDoneClick = { navController.popBackStack(discoverPage, false) },
            onContactClick = { navController.navigate(requestSentPage) },
            onPrivacyPolicyClick = { CarOnDemandComposeActivity.privacyPolicyPageClicked(context, it) },
        )
    }
    composable(requestSentPage) {
        requestSentComposable {
            // Same as onDoneClick: return to discover and keep it on the stack.
            navController.popBackStack(discoverPage, false)
        }
    }
}
