/*
 * Draws a back floating action button and routes its clicks to InvoiceActionButtonOnClick, a
 * stateless singleton callback.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.compose.components.backFab

internal object InvoiceActionButtonContent {
    @Composable
    fun invoiceActionButton() {
        backFab(
            onClick = InvoiceActionButtonOnClick
        )
    }
}
