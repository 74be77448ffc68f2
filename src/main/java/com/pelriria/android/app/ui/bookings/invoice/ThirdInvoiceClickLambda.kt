/*
 * A no-op invoice click handler that RenderThirdItemLambda passes in for the third invoice row.
 */
package com.pelriria.android.app.ui.bookings.invoice

import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel

object ThirdInvoiceClickLambda {
    fun onInvoiceClick(it: InvoiceUiModel) {
    }
}
