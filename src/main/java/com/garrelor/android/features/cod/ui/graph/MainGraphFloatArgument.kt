/*
 * Configures a navigation argument as a Float that defaults to -1, the value
 * MainGraphConfigurationRoute turns back into null for the initial insurance rate.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphFloatArgument : (NavArgumentBuilder) -> Unit {

    fun configureFloatArgumentDefaultNegative(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            type = NavType.FloatType
            defaultValue = -1f
        }
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureFloatArgumentDefaultNegative(navArgument)
    }
}
