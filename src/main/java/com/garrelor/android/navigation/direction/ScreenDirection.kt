package com.garrelor.android.navigation.direction

import com.garrelor.android.navigation.ktx.emptyNavDirectionContext

/**
 * Direction toward a screen, carrying its arguments and its navigation context.
 */
interface ScreenDirection : NavDirection {
    /**
     * Screen arguments; typed as Object so any payload fits, and never null.
     */
    val arguments: Any

    /**
     * Returns the context of the current navigation.
     */
    val navContext: NavDirectionContext
        get() = emptyNavDirectionContext
}
