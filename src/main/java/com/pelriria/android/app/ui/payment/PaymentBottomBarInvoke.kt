/*
 * Forwards each invocation straight to the wrapped click callback.
 */
package com.pelriria.android.app.ui.payment

class PaymentBottomBarInvoke(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
