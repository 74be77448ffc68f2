/*
 * Builds a label text style by blending two theme typography styles according to fraction and
 * recoloring it with textColor, then passes that style, labelColor and the content to Decoration.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp

internal class DecoratedLabelContent(
    private val fraction: Float,
    private val textColor: Color,
    private val labelColor: Color,
    private val content: @Composable () -> Unit,
) {
    @Composable
    internal fun decoratedLabelContent() {
        // Interpolates the label style between its two typography states
        val labelTextStyle = lerp(
            start = MaterialTheme.typography.body1,
            stop = MaterialTheme.typography.subtitle1,
            fraction = fraction,
        )
            .copy(color = textColor)

        Decoration(
            color = labelColor,
            style = labelTextStyle,
            alpha = null,
            content = content,
        )
    }
}
