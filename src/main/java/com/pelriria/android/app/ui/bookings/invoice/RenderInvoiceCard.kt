/*
 * Renders one lazy-list item as an invoice card for newInvoice("1"), passing an empty trailing
 * lambda.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.renderInvoiceCard() {
    ItemInvoiceCardLinear(
        invoice = newInvoice("1")
    ) {}
}
