/*
 * Wraps onBack as a Function0, so invoking it runs that callback.
 */
package com.pelriria.android.rent.ui.rent.composable

class BackClickLambda(
    private val onBack: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = invokeBack()

    fun invokeBack() {
        onBack()
    }

}
