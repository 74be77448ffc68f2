/*
 * Function object whose invoke just calls the given onClick callback once.
 */
package com.pelriria.android.rent.ui.rent.composable

private class ForwardClick2(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
