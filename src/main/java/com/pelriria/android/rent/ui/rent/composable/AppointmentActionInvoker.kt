/*
 * Wraps an optional action; invoking it does nothing when null.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class AppointmentActionInvoker(
    private val action: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
