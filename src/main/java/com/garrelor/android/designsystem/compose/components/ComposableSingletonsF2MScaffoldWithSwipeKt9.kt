/*
 * Renders the sticky swipe-title scaffold with each slot filled by another sample object: the back
 * fab as image, the white hollow button as title content, and the float-taking button as subtitle
 * content.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

    private object ComposableSingletonsF2MScaffoldWithSwipeKt8 {
        @Composable
        fun renderScaffoldWithSubtitle() {
            F2MScaffoldWithSwipeTitle(
                isSticky = true,
                title = "a title super super super long",
                subtitle = "a subtitle",
                imageContent = { ComposableSingletonsF2MScaffoldWithSwipeKt3.renderButton() },
                titleContent = { ComposableSingletonsF2MScaffoldWithSwipeKt5.renderColoredButton() },
                subtitleContent = { ComposableSingletonsF2MScaffoldWithSwipeKt4.renderFloatTextItem(it) },
            ) {
                // The trailing body is the lazy column of 20 indexed buttons.
                ComposableSingletonsF2MScaffoldWithSwipeKt7.renderLazyColumn()
            }
        }
    }
