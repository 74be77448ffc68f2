/*
 * Wraps a no-argument callback so callers invoke the instance directly.
 */
package com.pelriria.android.rent.ui.rent.composable

class RentSearchDateRangeAction(private val action: () -> Unit) {
    operator fun invoke() {
        action()
    }
}
