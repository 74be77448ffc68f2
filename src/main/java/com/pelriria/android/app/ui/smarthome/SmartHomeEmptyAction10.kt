/*
 * A stateless no-op callback that does nothing when invoked.
 */
package com.pelriria.android.app.ui.smarthome

internal object SmartHomeEmptyAction10 : () -> Unit {
    override fun invoke(): Unit {
    }
}
