/*
 * Wraps content in the app theme. Spacing is provided first, then MaterialTheme with the palette,
 * typography and shapes, and finally overscroll effects are switched off inside.
 */
package com.garrelor.android.designsystem.compose.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Suppress("MagicNumber")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Free2MoveTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSpacing provides Spacing(),
    ) {
        MaterialTheme(
            colors = materialColors,
            typography = typography,
            shapes = shapes,
        ) {
            // Providing null turns off overscroll effects for scrollables inside content. Reading
            // this local needs the experimental opt-in.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                content()
            }
        }
    }
}
