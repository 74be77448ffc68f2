/*
 * Draws placeholder content centered in a Box whose alpha applies to everything inside it. The
 * content is styled with the theme's body1 and colored with the placeholder color for the enabled
 * flag.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal class DecoratedPlaceholderContent(
    private val alpha: Float,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
) {
    @Composable
    internal fun decoratedPlaceholderContent(modifier: Modifier) {
        // The alpha modifier is chained after the caller's modifier, so it covers the whole box.
        // An alpha of 0 still lays the content out but makes it invisible.
        Box(
            modifier = modifier.alpha(alpha = alpha),
            contentAlignment = Alignment.Center,
        ) {
            // Placeholder color for the current enabled state.
            Decoration(
                color = colors.placeholderColor(enabled = enabled).value,
                style = MaterialTheme.typography.body1,
                content = content,
            )
        }
    }
}
