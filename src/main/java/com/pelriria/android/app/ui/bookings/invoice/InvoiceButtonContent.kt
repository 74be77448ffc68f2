/*
 * Draws the same back floating action button as InvoiceActionButtonContent, but routes its clicks
 * to InvoiceButtonOnClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.compose.components.backFab

internal object InvoiceButtonContent {
    @Composable
    fun invoiceButton()  {
        backFab(
            onClick = InvoiceButtonOnClick
        )
    }
}
