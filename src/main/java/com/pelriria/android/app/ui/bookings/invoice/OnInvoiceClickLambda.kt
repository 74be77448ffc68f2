/*
 * A no-op invoice click handler that RenderItemLambda passes in for the first invoice row.
 */
package com.pelriria.android.app.ui.bookings.invoice

import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel

object OnInvoiceClickLambda {
    fun onInvoiceClick(it: InvoiceUiModel) {
    }
}
