/*
 * Click callback object given to the card in InvoiceCardWithContentContent.
 */
package com.pelriria.android.app.ui.bookings.invoice

internal object InvoiceCardWithContentOnClick : () -> Unit {
    override fun invoke() {}
}
