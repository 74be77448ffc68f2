/*
 * Wraps a back callback as a function object that forwards every call.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

internal class BackClickAction(private val onBack: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onBack()
    }
}
