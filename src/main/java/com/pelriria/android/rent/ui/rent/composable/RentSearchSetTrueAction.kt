/*
 * Same adapter, but each invocation passes true to the callback.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class RentSearchSetTrueAction(
    private val onChange: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onChange.invoke(true)
}
