package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

    internal object ComposableSingletonsF2MScaffoldWithSwipeKt3 {
        @Composable
        fun renderButton() {
            // The click passed to backFab is empty.
            backFab(onClick = {
            })
        }
    }
