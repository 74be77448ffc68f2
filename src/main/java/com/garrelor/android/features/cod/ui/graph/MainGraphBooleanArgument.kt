/*
 * Configures a navigation argument as a Boolean that defaults to false, as a function object that
 * can be passed wherever a NavArgumentBuilder configuration block is expected.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphBooleanArgument : (NavArgumentBuilder) -> Unit {

    fun configureBooleanArgumentDefaultFalse(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            type = NavType.BoolType
            defaultValue = false
        }
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureBooleanArgumentDefaultFalse(navArgument)
    }
}
