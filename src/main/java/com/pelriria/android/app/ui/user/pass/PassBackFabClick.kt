/*
 * Wraps a nullable click callback so invoking it does nothing when it is absent.
 */
package com.pelriria.android.app.ui.user.pass

@Suppress("FunctionName")
internal class PassBackFabClick(
    private val onClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
