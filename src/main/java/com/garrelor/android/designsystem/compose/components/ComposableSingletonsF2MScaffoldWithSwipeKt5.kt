package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

    internal object ComposableSingletonsF2MScaffoldWithSwipeKt4 {
        // The float argument is not used by the button.
        @Composable
        fun renderFloatTextItem(i: Float) {
            // Unlike renderTextButton, no width or padding modifier is applied here.
            defaultButton(
                text = "Text",
                onClick = {},
            )
        }
    }
