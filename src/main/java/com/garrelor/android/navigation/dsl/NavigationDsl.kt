/*
 * Routes a navigation direction to one of three handlers, chosen by what the direction holds, or
 * to a fallback. Register handlers with the chained setters first, because otherwise stores the
 * fallback and dispatches immediately.
 */
package com.garrelor.android.navigation.dsl

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.ScreenDirection
import com.garrelor.android.navigation.ktx.hasDialogFragment
import com.garrelor.android.navigation.ktx.hasFragment
import com.garrelor.android.navigation.ktx.hasIntent

class NavigationDsl(private val direction: NavDirection) {

    /**
     * A null handler for the matching case falls through to the fallback.
     */
    private var onSecondDirection: ((screenDirection: ScreenDirection) -> Unit)? = null
    private var onFirstDirection: ((screenDirection: ScreenDirection) -> Unit)? = null
    private var onThirdDirection: ((screenDirection: ScreenDirection) -> Unit)? = null
    private lateinit var otherDirection: () -> Unit

    private fun dispatch() {
        when {
            // First match wins: a direction with both a dialog fragment and a fragment reaches
            // only onFirstDirection, cast to ScreenDirection.
            direction.hasDialogFragment() -> onFirstDirection
            direction.hasFragment() -> onSecondDirection
            direction.hasIntent() -> onThirdDirection
            else -> null
        }?.invoke(direction as ScreenDirection)
            ?: otherDirection()
    }

    fun otherwise(block: () -> Unit): OtherDirectionDsl {
        otherDirection = block
        dispatch()
        return OtherDirectionDsl.instance
    }

    fun onSecondDirection(block: (screenDirection: ScreenDirection) -> Unit): NavigationDsl {
        onSecondDirection = block
        return this
    }

    fun onFirstDirection(block: (screenDirection: ScreenDirection) -> Unit): NavigationDsl {
        onFirstDirection = block
        return this
    }

    fun onThirdDirection(block: (screenDirection: ScreenDirection) -> Unit): NavigationDsl {
        onThirdDirection = block
        return this
    }

}
