/*
 * Renders the swipe scaffold title component with fixed sample text: isSticky false, a long title,
 * a short subtitle, and empty image, title and trailing content lambdas.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

    private object ComposableSingletonsF2MScaffoldWithSwipeKtTitle {
        @Composable
        fun renderScaffoldWithTitle() {
            F2MScaffoldWithSwipeTitle(
                isSticky = false,
                title = "a title super super super long",
                subtitle = "a subtitle",
                imageContent = {},
                titleContent = {},
            ) {
            }

        }
    }
