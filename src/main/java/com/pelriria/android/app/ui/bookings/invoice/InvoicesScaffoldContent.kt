/*
 * Renders the titled invoices screen in the swipe scaffold, with buildInvoiceScreenTitle and
 * buildInvoicePageContent as its slots and InvoicesScaffoldOnBack for back.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.ScaffoldWithSwipe

internal object InvoicesScaffoldContent {
    @Composable
    fun invoicesScaffold() {
        ScaffoldWithSwipe(
            modifier = Modifier,
            title = "Factures",
            subtitle = null,
            centerTitle = false,
            titleContent = buildInvoiceScreenTitle,
            content = buildInvoicePageContent,
            onBack = InvoicesScaffoldOnBack,
            isRefreshing = true,
            swipeEnabled = false
        )
    }
}
