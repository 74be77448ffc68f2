/*
 * Draws one linear invoice card inside a lazy list item, built from newInvoice("0"), and reports
 * selection to InvoiceListItemOnSelected.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object InvoiceListItemContent {
    @Composable
    fun LazyItemScope.invoiceListItem() {
        ItemInvoiceCardLinear(
            invoice = newInvoice("0"),
            onClickInvoice = InvoiceListItemOnSelected
        )
    }
}
