/*
 * Builds a nested navigation graph for an eligibility check: a form screen collects income and
 * expense text, converts it to integers and passes them with the fleet id as route segments to a
 * result screen. The result screen reads those values back as typed arguments. From there it can
 * open vehicle offers for the fleet, with or without a maximum-price query, close the activity
 * with a refresh, or pop back to the "discover" destination while keeping it on the stack.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity
import com.garrelor.android.features.cod.ui.screen.eligibility.composables.EligibilityResultScreen
import com.garrelor.android.features.cod.ui.screen.eligibility.composables.EligibilityScreen
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

/**
 * Registers both screens on the receiver builder; navController must be the controller that hosts
 * this graph, since every route change goes through it.
 */
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.eligibilityGraph(
    navController: NavController,

    ) {
    // Entering "eligibility_graph/{fleetId}" opens "incomesExpenses" first, and that screen reads
    // fleetId from its own entry arguments.
    navigation(
        route = "eligibility_graph/{fleetId}",
        startDestination = "incomesExpenses",
        enterTransition = { enterTransition },
        exitTransition = { exitTransition },
        popEnterTransition = { popEnterTransition },
        popExitTransition = { popExitTransition },


        ) {
        // The fleet id falls back to an empty string when the arguments or the key are missing;
        // the form then builds the result route from it unchanged.
        composable("incomesExpenses")
        {
            // Empty fields become 0. Any other text that is not a whole number in Int range keeps
            // the user on the form.
            var fleetId =
                it.arguments?.getString("fleetId") ?: ""
            // Pantalla del formulario de eligibilidad
            EligibilityScreen(
                onFabClicked = { navController.navigateUp() },
                onNavigateToEligibilityResult = { incomes, expenses ->
                    // Convertir strings a enteros y manejar valores vacíos
                    val salaryIncomes = if (incomes.salaryIncomes.isEmpty()) 0 else incomes.salaryIncomes.toIntOrNull() ?: return@EligibilityScreen
                    val otherIncomes = if (incomes.otherIncomes.isEmpty()) 0 else incomes.otherIncomes.toIntOrNull() ?: return@EligibilityScreen
                    val loansRentExpenses = if (expenses.loansExpenses.isEmpty()) 0 else expenses.loansExpenses.toIntOrNull() ?: return@EligibilityScreen
                    val otherExpenses = if (expenses.otherExpenses.isEmpty()) 0 else expenses.otherExpenses.toIntOrNull() ?: return@EligibilityScreen
                    
                    // Navegar pasando directamente los parámetros como argumentos de ruta
                    navController.navigate("eligibilityResult/${fleetId}/${salaryIncomes}/${otherIncomes}/${loansRentExpenses}/${otherExpenses}")
                }
            )
        }
        // The IntType arguments parse the four numeric path segments. For example, fleet "F1" with
        // fields "1500", "", "300" and "" produces "eligibilityResult/F1/1500/0/300/0". The result
        // screen then receives 1500, 0, 300 and 0.
        composable(
            "eligibilityResult/{fleetId}/{salaryIncomes}/{otherIncomes}/{loansRentExpenses}/{otherExpenses}", 
            arguments = listOf(
                navArgument("fleetId") { type= NavType.StringType },
                navArgument("salaryIncomes") { type = NavType.IntType },
                navArgument("otherIncomes") { type = NavType.IntType },
                navArgument("loansRentExpenses") { type = NavType.IntType },
                navArgument("otherExpenses") { type = NavType.IntType }
            )
        ) { backStackEntry ->
            val context = LocalContext.current

            // Read outside the callbacks so the same value can be passed to the screen; the offers
            // callback reads it again from the entry when it runs.
            val fleetId = backStackEntry.arguments?.getString("fleetId") ?: ""
            
            // Extraer parámetros de la ruta
            val backStackEntryArgs = backStackEntry.arguments
            // getInt uses 0 when the key is absent, and the elvis operator covers null arguments,
            // so each amount defaults to 0.
            val salaryIncomes = backStackEntryArgs?.getInt("salaryIncomes", 0) ?: 0
            val otherIncomes = backStackEntryArgs?.getInt("otherIncomes", 0) ?: 0
            val loansRentExpenses = backStackEntryArgs?.getInt("loansRentExpenses", 0) ?: 0
            val otherExpenses = backStackEntryArgs?.getInt("otherExpenses", 0) ?: 0

            // Pantalla de resultados de eligibilidad
            EligibilityResultScreen(
                onFabClicked = { navController.popBackStack() },
                onNavigateToOffers = { maxPrice ->
                    val fleetIdValue = backStackEntry.arguments?.getString("fleetId") ?: ""
                    // Navegar a las ofertas de vehículos filtradas por precio máximo
                    if (maxPrice != null) {
                        // A non-null maxPrice is appended as an optional query parameter, so the
                        // offers route is filtered by price.
                        navController.navigate("vehicle_offers/${fleetIdValue}?maxPrice=${maxPrice}")
                    } else {
                        // A null maxPrice uses the bare route, so offers for the fleet are shown
                        // without a price limit.
                        navController.navigate("vehicle_offers/${fleetIdValue}")
                    }

                },
                onNavigateToOtherServices = { CarOnDemandComposeActivity.closeAndRefresh(context) },
                onGoToCodHome = { navController.popBackStack("discover", false) },
                fleetId = fleetId,
                salaryIncome = salaryIncomes,
                otherIncome = otherIncomes,
                loansExpenses = loansRentExpenses,
                otherExpenses = otherExpenses
            )


        }
    }
}
