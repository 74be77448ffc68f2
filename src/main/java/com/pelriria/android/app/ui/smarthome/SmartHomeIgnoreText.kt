/*
 * A stateless (String) -> Unit singleton that discards its text and does nothing.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeIgnoreText : Function1<String, Unit> {
    override fun invoke(p1: String) {
        ignoreText(p1)
    }

    private fun ignoreText(it: String) = Unit
}
