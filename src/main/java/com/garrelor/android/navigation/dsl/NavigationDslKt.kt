/*
 * Runs a navigation DSL block on this direction; its result comes from otherwise.
 */
package com.garrelor.android.navigation.dsl

import com.garrelor.android.navigation.direction.NavDirection

inline fun NavDirection.navigate(
    block: NavigationDsl.() -> OtherDirectionDsl
): OtherDirectionDsl {
    return block(NavigationDsl(this))
}
