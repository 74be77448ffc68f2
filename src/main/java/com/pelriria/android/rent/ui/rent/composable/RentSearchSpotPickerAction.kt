/*
 * Wraps a no-argument callback so the instance can be called like a function.
 */
package com.pelriria.android.rent.ui.rent.composable

class RentSearchSpotPickerAction(private val action: () -> Unit) {
    operator fun invoke() {
        action()
    }
}
