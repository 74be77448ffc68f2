/*
 * Function object that runs the wrapped onClick callback every time it is invoked.
 */
package com.pelriria.android.rent.ui.rent.composable

private class ForwardClick1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
