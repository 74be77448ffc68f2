/*
 * Renders F2MScaffoldWithSwipeTitle with the same long title as the start-aligned version but with
 * centerTitle set to true. Its trailing, actions and bottom slots come from the centered fields of
 * the shared instance.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsF2MScaffoldWithSwipeKt21 {
    @Composable
    fun Content() {
        with(ComposableSingletonsF2MScaffoldWithSwipeKt.instance) {
            // No backComposable is passed, so that parameter keeps its default.
            F2MScaffoldWithSwipeTitle(
                title = "a title super super super long",
                subtitle = "a subtitle",
                trailingComposable = centeredTrailingComposable,
                centerTitle = true,
                actions = centeredActions,
                scaffoldBottomComposable = centeredBottomComposable,
            )
        }
    }
}
