/*
 * Makes a navigation argument an optional string that defaults to null.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object MainGraphArgument8 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.defaultValue = null
        // A null default is only accepted on a nullable argument.
        navArgument.nullable = true
    }
}
