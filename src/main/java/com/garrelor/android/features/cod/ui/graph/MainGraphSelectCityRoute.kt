/*
 * Renders the select your city screen and hands its floating button, city choice and home
 * callbacks to SelectCityBackAction, VehicleOffersNavigation and SelectCityDismissAction, each
 * built from the same NavController. No route arguments are read from the entry, and invoke lets
 * the class be called like a composable function.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.selectCity.SelectYourCityComposable

internal class MainGraphSelectCityRoute(
    private val navController: NavController,
) {

    @Composable
    fun showSelectYourCity(
        scope: AnimatedVisibilityScope,
        it: NavBackStackEntry,
    ) {
        SelectYourCityComposable(
            onFabClicked = SelectCityBackAction(navController),
            onCityClicked = VehicleOffersNavigation(navController),
            goToHomeClicked = SelectCityDismissAction(navController),
        )
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, it: NavBackStackEntry) {
        showSelectYourCity(scope, it)
    }
}
