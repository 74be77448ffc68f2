/*
 * Wraps a no-argument callback in a class so it can be passed as a click handler.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class CityClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
