/*
 * Puts a clickable Box inside a Material Surface, so the Surface gives shape, background, content
 * colour and shadow while the Box turns taps and long presses into the callbacks. The caller owns
 * interactionSource and can watch the pressed state that these same clicks produce.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * A Material surface that handles taps and, when onLongClick is given, long presses, showing
 * indication on the shared interactionSource.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun F2MSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    color: Color,
    contentColor: Color,
    tonalElevation: Dp,
    indication: Indication?,
    onLongClick: (() -> Unit)? = null,
    role: Role? = null,
    content: @Composable () -> Unit,
) {
    // tonalElevation is passed into Material's elevation parameter, which sets the shadow.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = tonalElevation,
    ) {
        // Clicks land on this Box, not on the Surface, and propagateMinConstraints stretches the
        // content to at least the minimum size the Surface passes down.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = indication,
                role = role,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
            propagateMinConstraints = true,
        ) {
            content()
        }
    }
}
