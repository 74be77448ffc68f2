/*
 * Clears the view model's discount before running the supplied validate callback.
 */
package com.pelriria.android.app.ui.payment

class InvoiceBottomBarValidate(
    private val model: PayViewModel,
    private val onValidate: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.clearDiscount()
        onValidate()
    }
}
