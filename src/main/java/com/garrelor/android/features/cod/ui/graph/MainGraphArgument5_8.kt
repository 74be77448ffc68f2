/*
 * Declares a string navigation argument that accepts null values, as a function object matching a
 * NavArgumentBuilder block.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument Configurators
 */
private object MainGraphArgument5_8 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = true
    }
}
