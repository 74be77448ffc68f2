/*
 * Forwards each invocation straight to the wrapped cancel callback.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class RentSearchCancelAction(
    private val onCancel: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onCancel.invoke()
}
