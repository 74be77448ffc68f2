/*
 * Renders F2MScaffoldWithSwipeTitle with a long title and centerTitle set to false. Its trailing,
 * back, actions and bottom slots come from the start-aligned fields of the shared
 * ComposableSingletonsF2MScaffoldWithSwipeKt.instance.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsF2MScaffoldWithSwipeKt17 {
    @Composable
    fun Content() {
        val state = ComposableSingletonsF2MScaffoldWithSwipeKt.instance
        F2MScaffoldWithSwipeTitle(
            title = "a title super super super long",
            subtitle = "a subtitle",
            trailingComposable = state.startAlignedTrailingComposable,
            centerTitle = false,
            backComposable = state.startAlignedBackComposable,
            actions = state.startAlignedActions,
            scaffoldBottomComposable = state.startAlignedBottomComposable
        )
    }
}
