/*
 * Pops one destination on back, and when the NavController has nothing left to pop it falls back
 * to CarOnDemandComposeActivity.closeAndRefresh with the stored context.
 */
package com.garrelor.android.features.cod.ui.graph

import android.content.Context
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity

internal class MainGraphBackStackAction(
    private val navController: NavController,
    private val context: Context,
) : () -> Unit {

    fun closeIfNoBackStack() {
        if (navController.popBackStack().not()) {
            CarOnDemandComposeActivity.closeAndRefresh(context)
        }
    }

    override fun invoke() {
        closeIfNoBackStack()
    }
}
