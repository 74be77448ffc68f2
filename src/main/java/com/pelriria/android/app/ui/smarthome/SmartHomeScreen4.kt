/*
 * A singleton (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package com.pelriria.android.app.ui.smarthome

object SmartHomeScreen4 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
