/*
 * Holds one stored composable lambda that always renders the same fixed Text label.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsBottomBarClassicKt1 {
    val lambda1: @Composable () -> Unit = {
        Text(text = "Anything you want")
    }
}
