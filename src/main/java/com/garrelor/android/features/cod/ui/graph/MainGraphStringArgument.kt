/*
 * Sets only the type of a navigation argument to String and leaves nullability and the default
 * value at the builder's own settings.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphStringArgument : (NavArgumentBuilder) -> Unit {

    fun configureStringArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureStringArgument(navArgument)
    }
}
