/*
 * Supplies a lazy list item that renders a linear invoice card for the invoice newInvoice builds
 * from the key "2".
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The trailing lambda fills the card's last parameter.
 */
@Suppress("FunctionName")
internal object InvoicesLambda11 {
    // INSTANCE
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit = {
        ItemInvoiceCardLinear(invoice = newInvoice("2")) { }
    }
}
