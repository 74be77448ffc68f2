/*
 * Same white "Text" F2MButton as in ComposableSingletonsF2MScaffoldWithSwipeKt18, but bound to its
 * own no-op handler, ComposableSingletonsF2MScaffoldWithSwipeKt23_1.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsF2MScaffoldWithSwipeKt23 {
    @Composable
    fun Content() {
        F2MButton(
            text = "Text",
            backgroundColor = Color.White,
            onClick = ComposableSingletonsF2MScaffoldWithSwipeKt23_1,
        )
    }
}
