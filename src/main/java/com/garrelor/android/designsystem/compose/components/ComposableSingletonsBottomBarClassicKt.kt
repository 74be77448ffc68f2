package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsBottomBarClassicKt {
    /**
     * Empty slot content, passed as lButton1 below, so that slot draws nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * Empty slot content, passed as lButton2 below, so that slot draws nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {}

    // Sample bottom bars in every layout, with and without the sponsored message.
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Built once and shared by every bar below that takes a sponsored message. Weights
            // alternate bold and normal, and the spaces sit at the ends of the segments, so
            // dropping one joins "et" to its neighbours.
            val tooltip = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("Parking à paiement partiel, payez ")
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append("50% aujourd’hui ")
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("et")
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(" 50% sur place")
                }
            }
            // No type is passed here or in the last bar, so these show the default layout.
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
            )
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                sponsoredMessage = tooltip
            )
            // Each named layout appears twice, first without and then with the sponsored message.
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                priceButtonText = "Book",
                onActionButtonClick = {},
                type = BottomBarType.TwoButtonsHalf
            )
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                priceButtonText = "Book",
                onActionButtonClick = {},
                type = BottomBarType.TwoButtonsHalf,
                sponsoredMessage = tooltip
            )
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                priceButtonText = "Book",
                onActionButtonClick = {},
                type = BottomBarType.TwoButtons4060
            )
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                priceButtonText = "Book",
                onActionButtonClick = {},
                type = BottomBarType.TwoButtons4060,
                sponsoredMessage = tooltip
            )
            // TwoButtons5545 appears only here, and only with the sponsored message.
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                type = BottomBarType.TwoButtons5545,
                sponsoredMessage = tooltip,
                lButton1 = `lambda-1`
            )
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                message = "Book",
                onPrice = {},
                sponsoredMessage = tooltip,
                lButton2 = `lambda-2`
            )
        }
    }
}
