/*
 * Draws one white F2MButton labelled "Text" whose click handler is the no-op
 * ComposableSingletonsF2MScaffoldWithSwipeKt18_1, so tapping it changes nothing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsF2MScaffoldWithSwipeKt18 {
    @Composable
    fun Content() {
        F2MButton(
            text = "Text",
            backgroundColor = Color.White,
            onClick = ComposableSingletonsF2MScaffoldWithSwipeKt18_1,
        )
    }
}
