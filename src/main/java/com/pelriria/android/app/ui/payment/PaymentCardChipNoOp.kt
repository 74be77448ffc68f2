/*
 * A singleton function object whose invocation has no effect at all.
 */
package com.pelriria.android.app.ui.payment

object PaymentCardChipNoOp : () -> Unit {
    override fun invoke() = Unit
}
