/*
 * Fills a lazy list scope with exactly one item, whose content is invoiceListItemBody.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.lazy.LazyListScope

internal object BuildInvoiceList : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = invoiceListItemBody)
    }
}
