/*
 * Places a ColumnScope content lambda inside a plain Column, so the caller can use column-scoped
 * modifiers such as weight.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class F2MBottomSheetSizedColumnContent(
    private val content: @Composable() (ColumnScope.() -> Unit),
) {
    @Composable
    fun composeColumnContent() {
        Column {
            // Content
            content()
        }
    }
}
