/*
 * Configures a navigation argument as a nullable String with no explicit default, the same
 * settings as the other optional string objects.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object OptionalStringArgumentFourth : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.StringType
            nullable = true
        }
    }
}
