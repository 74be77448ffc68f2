/*
 * A singleton no-argument callback whose invoke does nothing when called.
 */
package com.pelriria.android.app.ui.smarthome

object SmartHomeScreen6 : Function0<Unit> {
    override fun invoke() {
    }
}
