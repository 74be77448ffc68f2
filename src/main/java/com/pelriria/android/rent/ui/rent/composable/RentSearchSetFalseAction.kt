/*
 * Adapts a Boolean callback into a no-argument action that always passes false.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class RentSearchSetFalseAction(
    private val onChange: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onChange.invoke(false)
}
