/*
 * Click callback object passed to the back button in InvoiceActionButtonContent.
 */
package com.pelriria.android.app.ui.bookings.invoice

internal object InvoiceActionButtonOnClick : () -> Unit {
    override fun invoke() {}
}
