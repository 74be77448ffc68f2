/*
 * A singleton empty action, and calling it has no effect.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeEmptyAction12 : () -> Unit {
    override fun invoke(): Unit {
    }
}
