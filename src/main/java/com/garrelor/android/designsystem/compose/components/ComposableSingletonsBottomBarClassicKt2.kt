package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object ComposableSingletonsBottomBarClassicKt2 {
    /**
     * Literal sample values; details is an AnnotatedString without spans, so it renders as plain
     * text.
     */
    val lambda2: @Composable () -> Unit = {
        BottomBarCarInfoContent(
            carName = "Peugeot 209",
            price = "310 \u20ac",
            details = AnnotatedString("premier paiement de 1005 \u20ac")
        )
    }
}
