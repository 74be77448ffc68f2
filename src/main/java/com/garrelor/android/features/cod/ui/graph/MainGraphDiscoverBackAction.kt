/*
 * Pops back to the discover destination and keeps it, because inclusive is false, and calls
 * CarOnDemandComposeActivity.closeAndRefresh when no discover entry can be popped to.
 */
package com.garrelor.android.features.cod.ui.graph

import android.content.Context
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.CarOnDemandComposeActivity

internal class MainGraphDiscoverBackAction(
    private val navController: NavController,
    private val context: Context,
) : () -> Unit {

    fun navigateBackOrClose() {
        if (navController.popBackStack("discover", inclusive = false).not()) {
            CarOnDemandComposeActivity.closeAndRefresh(context)
        }
    }

    override fun invoke() {
        navigateBackOrClose()
    }
}
