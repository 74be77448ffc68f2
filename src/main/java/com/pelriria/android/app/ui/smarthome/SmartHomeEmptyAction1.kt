/*
 * A shared no-op () -> Unit callback, and invoking it changes nothing.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeEmptyAction1 : () -> Unit {
    override fun invoke(): Unit {
    }
}
