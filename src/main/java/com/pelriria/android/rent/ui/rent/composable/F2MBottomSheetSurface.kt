/*
 * Draws a Material Surface in the given colors and hands the content, padding lambda and bottom
 * padding to F2MBottomSheetColumnContent for the inner Column.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class F2MBottomSheetSurface(
    private val color: Color,
    private val contentColor: Color,
    private val content: @Composable() (() -> Unit)?,
    private val padding: @Composable() (PaddingValues.() -> Unit),
    private val bottomPadding: Float,
) {
    @Composable
    fun composeSurface() {
        // No modifier, shape or elevation is passed, so the Surface uses Material's defaults for
        // those.
        Surface(
            color = color,
            contentColor = contentColor,
        ) {
            F2MBottomSheetColumnContent(
                content = content,
                padding = padding,
                bottomPadding = bottomPadding,
            ).composeColumnContent()
        }
    }
}
