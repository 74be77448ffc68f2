/*
 * Draws one default button labelled "Text", full width with medium spacing around it and a click
 * that does nothing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.garrelor.android.designsystem.compose.theme.spacing

private object ComposableSingletonsF2MScaffoldWithSwipeKt24 {
    @Composable
    fun renderTextButton() {
        // Padding follows fillMaxWidth, so it insets the button within the full width.
        defaultButton(
            text = "Text",
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            onClick = {},
        )

    }
}
