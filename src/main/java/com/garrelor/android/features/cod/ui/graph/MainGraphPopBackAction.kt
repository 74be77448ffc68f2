/*
 * Pops one destination and ignores whether anything was popped, unlike MainGraphBackStackAction,
 * which falls back to closeAndRefresh.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController

internal class MainGraphPopBackAction(
    private val navController: NavController,
) : () -> Unit {

    fun popBackStack() {
        navController.popBackStack()
    }

    override fun invoke() {
        popBackStack()
    }
}
