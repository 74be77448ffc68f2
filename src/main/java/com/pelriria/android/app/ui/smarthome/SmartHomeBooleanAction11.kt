/*
 * Ignores its Boolean argument and acts as a shared no-op callback.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeBooleanAction11 : (Boolean) -> Unit {
    override fun invoke(value: Boolean): Unit {
    }
}
