/*
 * A callback wrapper whose invoke does nothing but call onClick.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

internal class GetInTouchScreenContactLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
