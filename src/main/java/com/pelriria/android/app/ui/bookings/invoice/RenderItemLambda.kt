/*
 * Renders the first invoice row, built by newInvoice("0"), and wires its taps to the empty
 * OnInvoiceClickLambda.onInvoiceClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object RenderItemLambda {
    @Composable
    fun LazyItemScope.renderItem() {
        ItemInvoiceCardLinear(
            invoice = newInvoice("0"), // Mock invoice data
            onClickInvoice = OnInvoiceClickLambda::onInvoiceClick,
        )
    }
}
