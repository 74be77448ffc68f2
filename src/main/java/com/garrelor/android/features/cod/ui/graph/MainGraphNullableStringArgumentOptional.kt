/*
 * Configures a navigation argument as a nullable String with no explicit default; it sets the same
 * type and nullability as MainGraphNullableStringArgument, so both objects configure arguments
 * identically.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MainGraphNullableStringArgumentOptional : (NavArgumentBuilder) -> Unit {

    fun configureNullableStringArgumentOptional(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            type = NavType.StringType
            nullable = true
        }
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureNullableStringArgumentOptional(navArgument)
    }
}
