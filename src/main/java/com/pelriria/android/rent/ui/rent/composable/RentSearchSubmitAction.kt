/*
 * Holds a no-argument callback that runs when the instance is invoked.
 */
package com.pelriria.android.rent.ui.rent.composable

class RentSearchSubmitAction(private val action: () -> Unit) {
    operator fun invoke() {
        action()
    }
}
