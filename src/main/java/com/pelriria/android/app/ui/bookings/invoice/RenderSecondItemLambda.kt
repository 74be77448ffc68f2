/*
 * Renders the second invoice row from newInvoice("1") and hands its taps to the empty
 * SecondInvoiceClickLambda.onInvoiceClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object RenderSecondItemLambda {
    @Composable
    fun LazyItemScope.renderItem() {
        ItemInvoiceCardLinear(
            invoice = newInvoice("1"), // Mock invoice data
            onClickInvoice = SecondInvoiceClickLambda::onInvoiceClick,
        )
    }
}
