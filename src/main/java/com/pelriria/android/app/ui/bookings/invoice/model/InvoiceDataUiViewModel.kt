/*
 * Holds a title, with an optional subtitle and invoice flag, for display.
 */
package com.pelriria.android.app.ui.bookings.invoice.model

data class InvoiceDataUiViewModel(
    var title: String,
    var subtitle: String? = null,
    var hasInvoice: Boolean? = null,
)
