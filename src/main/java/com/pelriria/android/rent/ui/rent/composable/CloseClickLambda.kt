/*
 * Wraps onClose as a Function0, so invoking it runs that callback.
 */
package com.pelriria.android.rent.ui.rent.composable

class CloseClickLambda(
    private val onClose: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = invokeClose()

    fun invokeClose() {
        onClose()
    }

}
