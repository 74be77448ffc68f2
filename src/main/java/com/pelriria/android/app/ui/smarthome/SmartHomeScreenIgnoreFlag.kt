/*
 * A stateless (Boolean) -> Unit singleton that discards the flag it receives and does nothing.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeScreenIgnoreFlag : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        ignoreFlag(p1)
    }

    private fun ignoreFlag(flag: Boolean) = Unit
}
