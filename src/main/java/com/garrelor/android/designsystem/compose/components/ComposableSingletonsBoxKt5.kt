/*
 * Draws a stateless block on the theme's body1 text style, with every colour forced to white and
 * vertical spacing taken from the theme's dividerPadding.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garrelor.android.designsystem.compose.theme.spacing

// Expandable content: a divider followed by a line of text.
internal val ComposableSingletonsBoxKt5: @Composable () -> Unit = {
  Column {
    // Padding comes before background, so the white fill covers only the divider itself and not
    // the padded gap around it.
    Divider(
        modifier = Modifier
            .padding(vertical = MaterialTheme.spacing.dividerPadding)
            .background(Color.White)
    )
    // copy keeps body1's font settings and overrides only the colour; the string ends with a
    // trailing space.
    Text(
        text = "Hello i am the expandable content ",
        style = MaterialTheme.typography.body1.copy(color = Color.White),
    )
  }
}
