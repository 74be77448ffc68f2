/*
 * Draws a Material Surface that fills the width and is at least the given dp wide. Each time
 * layout positions it, its measured pixel height is written into shared MutableState through
 * F2MBottomSheetSizeUpdater and F2MBottomSheetHeightUpdater. The content lambda is placed in a
 * Column through F2MBottomSheetSizedColumnContent.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

internal class F2MBottomSheetSizedSurface(
    private val modifier: Modifier,
    private val width: Float,
    private val state: MutableState<Float>,
    private val shape: Shape,
    private val color: Color,
    private val contentColor: Color,
    private val tonalElevation: Float,
    private val content: @Composable() (ColumnScope.() -> Unit),
) {
    @Composable
    fun composeSizedSurface() {
        val localModifier = modifier
            .fillMaxWidth()
            .widthIn(min = width.dp)
        // Keyed on state, so recompositions reuse the same updater, and a new one is created only
        // when a different state object is passed.
        val watcher = remember(state) { F2MBottomSheetSizeUpdater(state) }
        Surface(
            modifier = localModifier.onGloballyPositioned { watcher.updateSize(it) },
            shape = shape,
            color = color,
            contentColor = contentColor,
            elevation = tonalElevation.dp,
        ) {
            F2MBottomSheetSizedColumnContent(
                content = content,
            ).composeColumnContent()
        }
    }
}
