/*
 * Renders one clickable white card that stretches to the full width, with its content slot filled
 * by InvoicesComposableSingletons.`lambda-1`.
 */
package com.pelriria.android.app.ui.bookings.invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.Free2MoveCard

object RenderCardLambda {
    @Composable
    fun renderCard() {
        // Padding is applied after fillMaxWidth, so in a 360 dp wide parent the card is 320 dp
        // wide; clicks reach the empty CardClickLambda.onClick.
        Free2MoveCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            onClick = CardClickLambda::onClick,
            color = Color.White,
            content = InvoicesComposableSingletons.`lambda-1`,
        )
    }
}
