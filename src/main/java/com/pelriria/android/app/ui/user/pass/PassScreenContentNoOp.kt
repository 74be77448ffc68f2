/*
 * Shared handler that does nothing when it is invoked.
 */
package com.pelriria.android.app.ui.user.pass

private object PassScreenContentNoOp : () -> Unit {
    override fun invoke() = Unit
}
