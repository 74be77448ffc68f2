/*
 * Wraps the shared cardContent from ComposableSingletonsF2MScaffoldWithSwipeKt.instance in a
 * Material Card that fills the width, inset by the theme's l spacing on each side.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing

object ComposableSingletonsF2MScaffoldWithSwipeKt2 {
    @Composable
    fun Content() {
        // fillMaxWidth comes before padding, so the inset is taken out of the full width rather
        // than added around it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.l),
            content = ComposableSingletonsF2MScaffoldWithSwipeKt.instance.cardContent,
        )
    }
}
