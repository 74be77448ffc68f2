package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

internal val SpacingSmall =
    8.dp
internal val FabSize =
    56.dp
internal val IconSize =
    24.dp
private val SpacingTiny =
    12.dp


private val SpacingMedium =
    20.dp

/**
 * F2M Material Floating Action Button (FAB).
 *
 * The Floating Action Button (FAB) is used to perform an action on the screen.
 *
 * @param onClick The Click Action
 * @param modifier The Modifier for the FAB
 * @param interactionSource Hoisted Component's Interactions [MutableInteractionSource]
 * @param shape The shape of the FAB
 * @param containerColor The color-container of the FAB
 * @param contentColor The content-color of the FAB
 * @param elevation The elevation for the FAB to apply
 * @param onLongClick The long-click behaviour for the FAB
 * @param content The Main Content of the FAB
 */
@Composable
fun F2MFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(50),
    containerColor: Color = MaterialTheme.colors.secondary,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Reading the elevation from the same interactionSource passed to F2MSurface lets presses and
    // hovers on this FAB change its elevation; `.value` reads the State, so an elevation change
    // recomposes.
    val tonalElevation = elevation.elevation(interactionSource).value

    // ripple() returns a factory that keeps no state, so one is enough whatever recomposes.
    val indication =
        ripple()

    // Role.Button makes accessibility services announce the FAB as a button; when onLongClick is
    // null, only tap is handled.
    F2MSurface(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        indication = indication,
        onLongClick = onLongClick,
        role = Role.Button
    ) {
        // Content alpha follows contentColor's own alpha, so a translucent contentColor stays
        // translucent in icons and text that apply LocalContentAlpha.
        CompositionLocalProvider(
            LocalContentAlpha provides contentColor.alpha,
        ) {
            ProvideTextStyle(MaterialTheme.typography.button) {
                // The content area is a fixed 56dp square whatever the content's size, with the
                // content centred in it.
                Box(
                    modifier = Modifier.size(
                        FabSize,
                        FabSize
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
        }
    }
}

// Size defaults.
private val MiniFabSize = 48.dp
