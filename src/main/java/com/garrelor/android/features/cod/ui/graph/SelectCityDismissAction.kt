/*
 * Dismisses by popping the top back-stack entry, which has the same effect as
 * SelectCityBackAction.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController

internal class SelectCityDismissAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
