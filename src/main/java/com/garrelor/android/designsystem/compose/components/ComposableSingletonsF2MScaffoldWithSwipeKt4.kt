package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

    internal object ComposableSingletonsF2MScaffoldWithSwipeKt3 {
        @Composable
        fun renderButton() {
            // The trailing lambda passed to backFab is empty.
            backFab {
            }
        }
    }
