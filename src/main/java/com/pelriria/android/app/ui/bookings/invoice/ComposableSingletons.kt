package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lambdas componibles sin captura, compartidas como singletons
 */
internal object ComposableSingletons {
    /**
     * Captures nothing, so this one lambda instance serves every list item that uses it.
     */
    val invoiceItem: @Composable LazyItemScope.() -> Unit = { renderInvoiceCard() }
}
