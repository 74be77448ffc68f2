/*
 * Lays out a full-width lazy column with medium horizontal padding, taking its items from the
 * Items.addListItems builder.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsF2MScaffoldWithSwipeKt7 {
    @Composable
    fun renderLazyColumn() {
        // Only horizontal padding is applied, so rows reach the column's top and bottom edges.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium),
            content = Items.addListItems,
        )
    }
}
