/*
 * Draws an F2MButtonClose whose click handler is the no-op
 * ComposableSingletonsF2MScaffoldWithSwipeKt22_1.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsF2MScaffoldWithSwipeKt22 {
    @Composable
    fun Content() {
        F2MButtonClose(
            onClick = ComposableSingletonsF2MScaffoldWithSwipeKt22_1,
        )
    }
}
