/*
 * Click callback object given to the card in InvoiceCardContent.
 */
package com.pelriria.android.app.ui.bookings.invoice

internal object InvoiceCardOnClick : () -> Unit {
    override fun invoke() {}
}
