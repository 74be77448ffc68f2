/*
 * Hosts a vertical lazy list whose entries all come from BuildInvoiceListLambda.buildInvoiceList,
 * passed as a function reference for the LazyListScope content.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

object RenderLazyListLambda {
    @Composable
    fun renderLazyList() {
        LazyColumn(
            content = BuildInvoiceListLambda::buildInvoiceList,
        )
    }
}
