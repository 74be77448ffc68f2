package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object ComposableSingletonsBottomBarClassicKt2 {
    /**
     * Literal sample values; feesPrice is an AnnotatedString without spans, so it renders as plain
     * text.
     */
    val lambda2: @Composable () -> Unit = {
        BottomBarCarInfoContent(
            brandModel = "Peugeot 209",
            price = "310 \u20ac",
            feesPrice = AnnotatedString("premier paiement de 1005 \u20ac")
        )
    }
}
