/*
 * Previews the default and hollow buttons, both loading, stacked in a horizontally centred column.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing

internal object LoaderPreviewContent {
    @Composable
    fun content() {
        // The gap between the buttons comes from the theme's itemSpacing rather than a fixed dp
        // value.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Empty text and a no-op onClick leave isLoading = true as the only meaningful
            // argument.
            defaultButton(
                text = "",
                isLoading = true,
                onClick = {}
            )
            hollowButton(
                text = "",
                isLoading = true,
                onClick = {}
            )
        }
    }
}
