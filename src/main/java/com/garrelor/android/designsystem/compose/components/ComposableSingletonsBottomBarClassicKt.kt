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
     * Empty slot content, passed as leadingContent below, so that slot draws nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * Empty slot content, passed as topContent below, so that slot draws nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {}

    // Sample bottom bars in every layout, with and without the header text.
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Built once and shared by every bar below that takes a header text. Weights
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
                buttonText = "Book",
                onButtonClicked = {},
            )
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                buttonText = "Book",
                onButtonClicked = {},
                headerText = tooltip
            )
            // Each named layout appears twice, first without and then with the header text.
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                leftButtonText = "Book",
                leftButtonClicked = {},
                rightButtonText = "Book",
                rightButtonClicked = {},
                type = BottomBarType.TwoButtonsHalf
            )
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                leftButtonText = "Book",
                leftButtonClicked = {},
                rightButtonText = "Book",
                rightButtonClicked = {},
                type = BottomBarType.TwoButtonsHalf,
                headerText = tooltip
            )
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                leftButtonText = "Book",
                leftButtonClicked = {},
                rightButtonText = "Book",
                rightButtonClicked = {},
                type = BottomBarType.TwoButtons4060
            )
            BottomBarClassic(
                modifier = Modifier.fillMaxWidth(),
                leftButtonText = "Book",
                leftButtonClicked = {},
                rightButtonText = "Book",
                rightButtonClicked = {},
                type = BottomBarType.TwoButtons4060,
                headerText = tooltip
            )
            // TwoButtons5545 appears only here, and only with the header text.
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                buttonText = "Book",
                onButtonClicked = {},
                type = BottomBarType.TwoButtons5545,
                headerText = tooltip,
                leadingContent = `lambda-1`
            )
            BottomBarCustom(
                modifier = Modifier.fillMaxWidth(),
                buttonText = "Book",
                onButtonClicked = {},
                headerText = tooltip,
                topContent = `lambda-2`
            )
        }
    }
}
