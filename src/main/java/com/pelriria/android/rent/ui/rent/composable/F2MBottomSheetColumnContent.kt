/*
 * Lays out optional content in a full-size Column, then calls a padding lambda with bottom-only
 * PaddingValues built from a dp amount.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class F2MBottomSheetColumnContent(
    private val content: @Composable() (() -> Unit)?,
    private val padding: @Composable() (PaddingValues.() -> Unit),
    private val bottomPadding: Float,
) {

    @Composable
    fun composeColumnContent() {
        // The padding lambda runs even when content is null, so the bottom inset is still emitted.
        Column(modifier = Modifier.fillMaxSize()) {
            // Content
            content?.invoke()
            // Padding
            padding(PaddingValues(bottom = bottomPadding.dp))
        }
    }
}
