/*
 * Configures a navigation argument as a non-nullable Int that defaults to Int.MIN_VALUE, so a
 * route that omits it still resolves.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object IntArgumentWithMinDefault : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.IntType
            defaultValue = Int.MIN_VALUE
        }
    }
}
