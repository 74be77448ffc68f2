/*
 * Selection callback that receives the InvoiceUiModel of the tapped linear invoice card.
 */
package com.pelriria.android.app.ui.bookings.invoice

import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel

internal object InvoiceListItemOnSelected : (InvoiceUiModel) -> Unit {
    override fun invoke(it: InvoiceUiModel) {
    }
}
