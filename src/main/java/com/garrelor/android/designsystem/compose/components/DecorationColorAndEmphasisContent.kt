/*
 * Supplies a content alpha to the wrapped content through LocalContentAlpha. It uses the explicit
 * alpha when one is given, and otherwise the alpha channel of color.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

internal class DecorationColorAndEmphasisContent(
    private val alpha: Float?,
    private val content: @Composable () -> Unit,
    private val color: Color,
) {
    @Composable
    internal fun provideContentAlpha() {
        // An alpha of 0f is not null, so it still overrides the color's own alpha, even for an
        // opaque color.
        if (alpha != null) {
            CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
        } else {
            // Without an explicit alpha, the content color's own alpha is used
            CompositionLocalProvider(LocalContentAlpha provides color.alpha, content = content)
        }
    }
}
