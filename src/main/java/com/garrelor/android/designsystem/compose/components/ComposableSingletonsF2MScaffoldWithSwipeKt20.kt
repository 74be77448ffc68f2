/*
 * Lays out a LazyColumn that fills the width with l spacing on each side, and takes its rows from
 * ComposableSingletonsF2MScaffoldWithSwipeKt20_1.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing

object ComposableSingletonsF2MScaffoldWithSwipeKt20 {
    @Composable
    fun Content() {
        // The content is a singleton object, so the same instance is passed on every
        // recomposition.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.l),
            content = ComposableSingletonsF2MScaffoldWithSwipeKt20_1,
        )
    }
}
