/*
 * Wraps onGpsClick as a Function0, so invoking it runs that callback.
 */
package com.pelriria.android.rent.ui.rent.composable

class GpsClickLambda(
    private val onGpsClick: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = invokeGps()

    fun invokeGps() {
        onGpsClick()
    }

}
