/*
 * Renders the scaffold shown when there are no invoices, plugging in the shared content, a title
 * slot and a back callback.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.ScaffoldWithSwipe

internal object EmptyInvoicesScaffoldContent {
    @Composable
    fun emptyInvoicesScaffold() {
        // Omits the refresh and swipe arguments that the invoices scaffold sets explicitly, so
        // this call gets the component's defaults.
        ScaffoldWithSwipe(
            modifier = Modifier,
            title = "Pas de facture",
            subtitle = "Sous titre",
            centerTitle = false,
            content = invoicesContent,
            titleContent = emptyInvoicesScreenTitle,
            onBack = EmptyInvoicesScaffoldOnBack
        )
    }
}
