/*
 * Configures a navigation argument as an Int whose default is Integer.MAX_VALUE, so a route that
 * omits it yields that maximum rather than zero.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphIntArgument : (NavArgumentBuilder) -> Unit {

    fun configureIntArgumentDefaultMax(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            type = NavType.IntType
            defaultValue = Integer.MAX_VALUE
        }
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureIntArgumentDefaultMax(navArgument)
    }
}
