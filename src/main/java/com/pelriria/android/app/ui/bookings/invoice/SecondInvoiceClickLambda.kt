/*
 * A no-op invoice click handler that RenderSecondItemLambda passes in for the second invoice row.
 */
package com.pelriria.android.app.ui.bookings.invoice

import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel

object SecondInvoiceClickLambda {
    fun onInvoiceClick(it: InvoiceUiModel) {
    }
}
