/*
 * Shows a lazy column whose items come from the populateInvoiceList builder.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

internal object InvoiceLazyListContent {
    @Composable
    fun invoiceLazyList() {
        LazyColumn(content = populateInvoiceList)
    }
}
