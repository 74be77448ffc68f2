/*
 * Draws one hollow button labelled "Text" on a white background with a click handler that does
 * nothing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsF2MScaffoldWithSwipeKt5 {
    @Composable
    fun renderColoredButton() {
        hollowButton(
            text        = "Text",
            backgroundColor = Color.White,
            onClick = {},
        )
    }
}
