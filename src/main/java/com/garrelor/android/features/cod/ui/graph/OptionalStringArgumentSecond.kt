/*
 * Configures a navigation argument as a String that accepts null and is given no explicit default
 * value.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object OptionalStringArgumentSecond : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.StringType
            nullable = true
        }
    }
}
