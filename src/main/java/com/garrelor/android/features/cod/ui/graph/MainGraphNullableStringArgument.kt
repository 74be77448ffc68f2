/*
 * Configures a navigation argument as a nullable String without setting a default, unlike
 * MainGraphOptionalStringArgument, which also sets its default to null explicitly.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphNullableStringArgument : (NavArgumentBuilder) -> Unit {

    fun configureNullableStringArgument(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            type = NavType.StringType
            nullable = true
        }
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureNullableStringArgument(navArgument)
    }
}
