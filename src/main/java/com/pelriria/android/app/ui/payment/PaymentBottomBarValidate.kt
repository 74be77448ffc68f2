/*
 * Clears the view model's discount first, then runs the supplied validate callback.
 */
package com.pelriria.android.app.ui.payment

class PaymentBottomBarValidate(
    private val model: PayViewModel,
    private val onValidate: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.clearDiscount()
        onValidate()
    }
}
