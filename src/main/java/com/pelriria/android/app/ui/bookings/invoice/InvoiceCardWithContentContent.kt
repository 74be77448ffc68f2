/*
 * Renders the same white full-width card as InvoiceCardContent, differing only in its body,
 * invoiceCardWithContentBody, and its click callback, InvoiceCardWithContentOnClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.Free2MoveCard

internal object InvoiceCardWithContentContent {
    @Composable
    fun invoiceCardWithContent() {
        Free2MoveCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp
                ),
            color = Color.White,
            onClick = InvoiceCardWithContentOnClick,
            content = invoiceCardWithContentBody
        )
    }
}
