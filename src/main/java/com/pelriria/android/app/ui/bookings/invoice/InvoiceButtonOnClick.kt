/*
 * Click callback object supplied to the back button in InvoiceButtonContent.
 */
package com.pelriria.android.app.ui.bookings.invoice

internal object InvoiceButtonOnClick : () -> Unit {
    override fun invoke() {}
}
