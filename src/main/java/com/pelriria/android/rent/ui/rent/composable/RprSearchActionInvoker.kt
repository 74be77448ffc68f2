/*
 * Forwards each invocation to a non-null action, adding no behaviour.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class RprSearchActionInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
