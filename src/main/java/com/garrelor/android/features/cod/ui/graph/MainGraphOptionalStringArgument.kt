/*
 * Configures a navigation argument as a nullable String whose default is explicitly null, so a
 * route may omit the parameter and the destination then reads null.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphOptionalStringArgument : (NavArgumentBuilder) -> Unit {

    fun configureOptionalStringArgument(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureOptionalStringArgument(navArgument)
    }
}
