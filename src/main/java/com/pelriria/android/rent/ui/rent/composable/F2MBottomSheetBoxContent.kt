/*
 * Wraps an optional composable lambda in a Box that centers it; a null lambda leaves the Box
 * empty.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class F2MBottomSheetBoxContent(
    private val content: @Composable() (() -> Unit)?,
) {
    @Composable
    fun composeBoxContent() {
        Box(contentAlignment = Alignment.Center) {
            content?.invoke()
        }
    }
}
