/*
 * Declares a string navigation argument through a function object usable wherever a
 * NavArgumentBuilder block is expected.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument Configurators
 */
private object MainGraphArgument5_7 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
