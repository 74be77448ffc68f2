/*
 * Builds a nested navigation graph for a subscription flow with three screens: step instructions,
 * taking a document picture and checking that picture. The step screen gets its order from its
 * route arguments, or from the model passed to the graph when there is no vehicle id. The picture
 * and check screens carry a resultDocument flag in their routes: 1 means an insurance document,
 * and any other value means proof of address. When a document is sent, manageNextDocumentScreen
 * records the flag on the step screen's entry, then either opens an insurance picture screen or
 * returns to the steps. It repeats the step route text, so both copies must stay identical.
 */
package com.garrelor.android.features.cod.ui.graph

import android.content.Context
import android.net.Uri
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity
import com.garrelor.android.features.cod.ui.screen.checkDocument.CheckDocumentComposable
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.StepsSubscriptionComposable
import com.garrelor.android.features.cod.ui.screen.stepSubscription.StepsSubscriptionViewModel
import com.garrelor.android.features.cod.ui.screen.takePicture.TakePictureComposable
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import java.net.URLDecoder
import java.net.URLEncoder
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * isStepEnabled goes both to the step screen's loading flag and to the view model parameters.
 * showChangeCar decides whether editing opens the configuration route or simply goes back. model
 * must be given whenever the step route can be reached without a vehicleId.
 */
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.subscriptionGraph(
    navController: NavController,
    isStepEnabled: Boolean,
    showChangeCar: Boolean,
    model: CodOrderFlowUiModel? = null,
) {
    // Brand, model and price are required path segments, so any value containing '/' must be
    // encoded by the caller. The query options may be left out and then take their defaults.
    val pathToSubscription =
        "stepInstructions/{vehicleBrand}/{vehicleModel}/{priceWithCurrency}?vehicleImageUrl={vehicleImageUrl}&vehicleId={vehicleId}&priceId={priceId}&assuranceId={assuranceId}&assuranceRate={assuranceRate}&orderId={orderId}"
    // Title and subtitle are path segments, which is why manageNextDocumentScreen passes them
    // through Uri.encode.
    val pathToTakePicture = "takePicture/{title}/{subtitle}?resultDocument={resultDocument}"
    val pathToCheckDocument = "checkDocument/{path}?resultDocument={resultDocument}"
    // Callers enter the flow through the "subscription_graph" route, and the step route is shown
    // first.
    navigation(
        // initial destination
        startDestination = pathToSubscription,
        route = "subscription_graph",
        enterTransition = { enterTransition },
        exitTransition = { exitTransition },
        popEnterTransition = { popEnterTransition },
        popExitTransition = { popExitTransition }
    ) {
        composable(
            route = pathToSubscription,
            arguments = listOf(
                navArgument("vehicleBrand") {
                    type = NavType.StringType
                },
                navArgument("vehicleModel") {
                    type = NavType.StringType
                },
                navArgument("priceWithCurrency") {
                    type = NavType.StringType
                },
                navArgument("vehicleImageUrl") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument("vehicleId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument("priceId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument("assuranceId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument("assuranceRate") {
                    type = NavType.FloatType
                    // A FloatType argument is not declared nullable here, so -1f marks a missing
                    // rate and is turned back into null when the arguments are read.
                    defaultValue = -1f
                },
                navArgument("orderId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
            )
        ) { backStackEntry ->
            val context = LocalContext.current

            // Configuration ids exist only when vehicleId is present. For example, vehicleId "abc"
            // with no priceId and no assuranceRate gives offerId "abc", priceId "" and
            // insuranceRate null, because -1f becomes null.
            var configurationArgs: ConfigurationIdsModel? = null
            val vehicleId = backStackEntry.arguments?.getString("vehicleId")
            if (vehicleId != null) {
                configurationArgs = ConfigurationIdsModel(
                    offerId = vehicleId,
                    priceId = backStackEntry.arguments?.getString("priceId") ?: "",
                    insuranceId = backStackEntry.arguments?.getString("assuranceId"),
                    insuranceRate = backStackEntry.arguments?.getFloat("assuranceRate")
                        .let { rate -> if (rate == -1f) null else rate },
                )
            }

            // Without a vehicle id in the arguments, the model given to the graph is used
            val orderModel = if (vehicleId == null) {
                // Throws a NullPointerException if the route has no vehicleId and the graph was
                // built without a model.
                model!!
            } else {
                // Each missing string argument becomes "", except the image URL, which stays null.
                CodOrderFlowUiModel(
                    orderId = backStackEntry.arguments?.getString("orderId")
                        ?: "",
                    vehicleBrand = backStackEntry.arguments?.getString("vehicleBrand")
                        ?: "",
                    vehicleModel = backStackEntry.arguments?.getString("vehicleModel")
                        ?: "",
                    priceWithCurrency = backStackEntry.arguments?.getString("priceWithCurrency")
                        ?: "",
                    vehicleImageUrl = backStackEntry.arguments?.getString("vehicleImageUrl"),
                    vehicleId = configurationArgs?.offerId ?: "",
                    vehiclePriceId = configurationArgs?.priceId ?: "",
                    insuranceId = configurationArgs?.let { configurationArgs.insuranceId },
                    insurancePricePercentage = configurationArgs?.insuranceRate,
                )
            }
            // Koin receives isStepEnabled and orderModel in that order as view model parameters.
            StepsSubscriptionComposable(
                displayLoading = isStepEnabled,
                codOrderFlow = orderModel,
                model = koinViewModel<StepsSubscriptionViewModel>(
                    parameters = { parametersOf(isStepEnabled, orderModel) }
                ),
                onEditClicked = {
                    if (showChangeCar) {
                        // Only the brand, model and image URL are passed through Uri.encode; the
                        // ids and the rate go in as they stand. The fleet id comes from the
                        // callback argument.
                        val changeCarUrl = with(orderModel) {
                            "configuration/$vehicleIdValue/${Uri.encode(vehicleBrandValue)}/${Uri.encode(vehicleModelValue)}" +
                                    "?vehicleImageUrl=${Uri.encode(vehicleImageUrlValue)}" +
                                    "&initialPriceId=$priceIdValue" +
                                    "&initialInsuranceId=$insuranceIdValue" +
                                    "&initialInsuranceRate=$insuranceRateValue" +
                                    "&fleetId=$it&showChangeCar=true"
                        }
                        // showChangeCar=true is sent on, so the configuration screen can in turn
                        // offer the change-car path.
                        navController.navigate(changeCarUrl)
                    } else {
                        // Without the change-car option, editing just returns to the previous
                        // screen.
                        navController.popBackStack()
                    }
                },
                onFabClicked = {
                    if (!navController.popBackStack()) {
                        // popBackStack returns false when there is nothing left to pop, so the
                        // whole activity is closed and refreshed instead.
                        CarOnDemandComposeActivity.closeAndRefresh(context)
                    }
                },
                onStepClicked = {
                    CarOnDemandComposeActivity.openWebView(context, it)
                },
                goToHomeClicked = {
                    if (!navController.popBackStack("discover", false)) {
                        // The discover entry is kept (not inclusive). If it is not in the back
                        // stack, the activity is closed instead.
                        CarOnDemandComposeActivity.closeAndRefresh(context)
                    }
                },
                onSkipClick = {
                    CarOnDemandComposeActivity.closeAndRefresh(context)
                },
            )
        }

        composable(
            route = pathToTakePicture,
            arguments = listOf(
                navArgument("title") {
                    type = NavType.StringType
                },
                navArgument("subtitle") {
                    type = NavType.StringType
                },
                navArgument("resultDocument") {
                    type = NavType.IntType
                    // With no resultDocument in the route, the screen treats the document as proof
                    // of address.
                    defaultValue = 0
                },
            )
        ) { backStackEntry ->
            val context = LocalContext.current
            // The same flag is passed on to the check screen and to manageNextDocumentScreen, so
            // the whole chain keeps one document type.
            val resultDocument =
                backStackEntry.arguments?.getInt("resultDocument")
                    ?: 0

            TakePictureComposable(
                title = backStackEntry.arguments?.getString("title")
                    ?: "",
                subtitle = backStackEntry.arguments?.getString("subtitle")
                    ?: "",
                typeOfDoc = if (resultDocument == 1) {
                    "INSURANCE"
                } else {
                    "PROOF_OF_ADDRESS"
                },
                onBackClick = {
                    navController.popBackStack()
                },
                onLaterButtonClicked = {
                    CarOnDemandComposeActivity.closeAndRefresh(context)
                },
                goToCheckDocument = {
                    // '%' is swapped for '|' so the path survives as a route segment
                    val path = URLEncoder.encode(it.replace('%', '|'), "UTF-8")
                    navController.navigate("checkDocument/$path?resultDocument=$resultDocument")
                },
                onDocumentSent = {
                    navController.manageNextDocumentScreen(context, resultDocument)
                },
            )
        }

        composable(
            route = pathToCheckDocument,
            arguments = listOf(
                navArgument("path") {
                    type = NavType.StringType
                },
                navArgument("resultDocument") {
                    type = NavType.IntType
                    // The check screen uses the same default as the picture screen, so a route
                    // that omits the flag still means proof of address.
                    defaultValue = 0
                },
            )
        ) { backStackEntry ->
            val context = LocalContext.current
            // Reverses the encoding done by the picture screen: URL-decode the argument, then turn
            // each '|' back into '%'. For example, "a%20b" was sent as "a%7C20b"; it decodes to
            // "a|20b" and comes back as "a%20b".
            val uri =
                URLDecoder.decode(backStackEntry.arguments?.getString("path") ?: "", "UTF-8")
                    ?.replace('|', '%')
                    ?: ""

            val resultDocument =
                backStackEntry.arguments?.getInt("resultDocument")
                    ?: 0

            // Sending and "later" act just as they do on the picture screen; this screen has no
            // back callback of its own.
            CheckDocumentComposable(
                path = uri,
                typeOfDoc = if (resultDocument == 1) {
                    "INSURANCE"
                } else {
                    "PROOF_OF_ADDRESS"
                },
                onDocumentSent = {
                    navController.manageNextDocumentScreen(context, resultDocument)
                },
                onLaterButtonClicked = {
                    CarOnDemandComposeActivity.closeAndRefresh(context)
                }
            )
        }
    }
}

/**
 * Decides where to go after a document has been sent, based on the document type and the remote
 * country.
 */
fun NavController.manageNextDocumentScreen(context: Context, resultDocument: Int) {
    // Must match pathToSubscription exactly, because destination routes are compared as plain
    // strings.
    val stepInstructionsRoute =
        "stepInstructions/{vehicleBrand}/{vehicleModel}/{priceWithCurrency}?vehicleImageUrl={vehicleImageUrl}&vehicleId={vehicleId}&priceId={priceId}&assuranceId={assuranceId}&assuranceRate={assuranceRate}&orderId={orderId}"
    // Stores the flag in the saved state of the first back stack entry that has the step route. If
    // no such entry exists, nothing is stored.
    currentBackStack.value.firstOrNull { it.destination.route == stepInstructionsRoute }
        ?.savedStateHandle?.set("resultDocument", resultDocument)

    // In France, after the proof of address, a screen explains how to get an insurance
    val countryCode = NetworkPreferences(context).getRemoteCountry()
    // A missing country code counts as not France.
    val isFranceCountry = countryCode?.equals("FR", ignoreCase = true) ?: false
    // For example, proof of address (0) with country "fr" opens the insurance screen. Insurance
    // (1), or any country other than France, goes straight back to the steps.
    if (resultDocument == 0 && isFranceCountry) {
        // Encoding keeps any '/' or other special characters in the localized texts from breaking
        // the path segments.
        val title = Uri.encode(context.getString(R.string.unicorn_cod_insurance_state_information_title))
        val subtitle = Uri.encode(context.getString(R.string.unicorn_cod_insurance_state_information_explaination))
        // resultDocument=1 makes the next take-picture screen an insurance document. The title and
        // subtitle strings are encoded and placed into the path segments.
        val path = "takePicture/$title/$subtitle?resultDocument=1"
        // popUpTo removes the picture and check screens above the step screen, so going back from
        // the insurance screen returns to the steps.
        navigate(route = path) {
            popUpTo(stepInstructionsRoute) {
                // The step screen itself stays on the stack, together with the flag just stored on
                // it.
                inclusive = false
            }
        }
    } else {
        // Returns to the step screen without removing it; if it is not on the stack, the call does
        // nothing and returns false.
        popBackStack(stepInstructionsRoute, false)
    }
}
