/*
 * Draws one row of a lazy list: a full-width default button labelled with the row index, then a
 * spacer of the theme's large spacing.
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

internal object ComposableSingletonsF2MScaffoldWithSwipeKt6 {
    @Composable
    fun renderListItem(itemScope: LazyItemScope, index: Int) {
        defaultButton(
            text = "Item $index",
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )

        // Emitted inside each item, so the last row gets a trailing gap too.
        Spacer(Modifier.height(MaterialTheme.spacing.large))
    }
}
