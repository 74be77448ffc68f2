/*
 * Wraps an optional click callback; a null callback makes invocation a no-op.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class AppointmentClickInvoker(
    private val onClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
