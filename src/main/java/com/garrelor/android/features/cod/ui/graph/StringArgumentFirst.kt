/*
 * Configures a navigation argument as a non-nullable String with no default, so Navigation treats
 * it as required.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringArgumentFirst : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.StringType
        }
    }
}
