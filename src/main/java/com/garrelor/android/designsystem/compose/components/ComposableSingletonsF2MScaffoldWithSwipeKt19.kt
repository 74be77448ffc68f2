/*
 * Draws one row of a lazy list: a full-width outlined button labelled with the row's index,
 * followed by a vertical gap sized by the theme's xl spacing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing

object ComposableSingletonsF2MScaffoldWithSwipeKt19 {
    @Composable
    fun ItemContent(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index only feeds the label, so row 3 shows "Item 3".
        F2MButtonOutlined(
            text = "Item $index",
            modifier = Modifier.fillMaxWidth(),
            onClick = ComposableSingletonsF2MScaffoldWithSwipeKt19_1,
        )
        // The spacer follows every button, including the last row's, so the list also ends with an
        // xl gap.
        Spacer(
            modifier = Modifier
                .height(MaterialTheme.spacing.xl)
        )
    }
}
