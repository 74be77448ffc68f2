/*
 * Renders the third invoice row from newInvoice("2") and hands its taps to the empty
 * ThirdInvoiceClickLambda.onInvoiceClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object RenderThirdItemLambda {
    @Composable
    fun LazyItemScope.renderItem() {
        ItemInvoiceCardLinear(
            invoice = newInvoice("2"), // Mock invoice data
            onClickInvoice = ThirdInvoiceClickLambda::onInvoiceClick,
        )
    }
}
