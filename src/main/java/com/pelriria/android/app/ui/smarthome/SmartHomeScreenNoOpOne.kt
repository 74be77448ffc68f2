/*
 * A stateless () -> Unit singleton whose invoke does nothing.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeScreenNoOpOne : Function0<Unit> {
    override fun invoke() {
        noOp()
    }

    private fun noOp() = Unit
}
