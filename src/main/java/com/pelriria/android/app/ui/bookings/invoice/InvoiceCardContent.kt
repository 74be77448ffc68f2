/*
 * Renders a white, full-width clickable card for an invoice, fills it with invoiceCardBody and
 * routes taps to InvoiceCardOnClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.Free2MoveCard

internal object InvoiceCardContent {
    @Composable
    fun invoiceCard() {
        Free2MoveCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp
                ),
            color = Color.White,
            onClick = InvoiceCardOnClick,
            content = invoiceCardBody
        )
    }
}
