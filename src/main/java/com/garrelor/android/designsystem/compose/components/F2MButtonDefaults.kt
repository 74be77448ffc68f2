/*
 * Gives buttons fixed heights, an icon size and three padding sets, plus colour factories that
 * read MaterialTheme.colors and so only run inside a composition. The paddings are built from the
 * private constants below, each constant used for both sides of its axis.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared button sizes, paddings and colour factories.
 */
@StabilityInferred(parameters = 0)
object F2MButtonDefaults {
    val heightLarge: Dp = 50.dp
    val heightMedium: Dp = 30.dp
    val iconSize: Dp = 22.dp

    private val LARGE_HORIZONTAL_PADDING = 24.dp
    private val LARGE_VERTICAL_PADDING = 12.dp
    private val MEDIUM_HORIZONTAL_PADDING = 8.dp
    private val MEDIUM_VERTICAL_PADDING = 4.dp
    private val SMALL_HORIZONTAL_PADDING = 8.dp
    private val SMALL_VERTICAL_PADDING = 4.dp

    /**
     * Padding order is start, top, end, bottom, so a large button gets 24 dp on each side and 12
     * dp above and below.
     */
    val largePadding: PaddingValues = PaddingValues(LARGE_HORIZONTAL_PADDING, LARGE_VERTICAL_PADDING, LARGE_HORIZONTAL_PADDING, LARGE_VERTICAL_PADDING)
    val mediumPadding: PaddingValues = PaddingValues(MEDIUM_HORIZONTAL_PADDING, MEDIUM_VERTICAL_PADDING, MEDIUM_HORIZONTAL_PADDING, MEDIUM_VERTICAL_PADDING)
    val smallPadding: PaddingValues = PaddingValues(SMALL_HORIZONTAL_PADDING, SMALL_VERTICAL_PADDING, SMALL_HORIZONTAL_PADDING, SMALL_VERTICAL_PADDING)

    /**
     * The enabled argument picks which colour set is returned; the button's own enabled state then
     * chooses between that set's normal and disabled colours, so the disabled pair of either
     * branch only shows on a disabled button.
     */
    @Composable
    fun buttonColors(enabled: Boolean): ButtonColors {
        val colors = MaterialTheme.colors
        return if (enabled) {
            // Both pairs are built from the same two theme colours, with the second pair at
            // 0.4 alpha.
            ButtonDefaults.buttonColors(
                backgroundColor = colors.primary,
                contentColor = colors.onPrimary,
                disabledBackgroundColor = colors.primary.copy(alpha = 0.4F),
                disabledContentColor = colors.onPrimary.copy(alpha = 0.4F),
            )
        } else {
            // The first two keep Material's defaults. The two theme colours appear here in the
            // reverse order of the enabled branch.
            ButtonDefaults.buttonColors(
                disabledBackgroundColor = colors.onPrimary.copy(alpha = 0.4F),
                disabledContentColor = colors.primary.copy(alpha = 0.4F),
            )
        }
    }

    /**
     * For example, a content colour of Color.White gives white text for an enabled button and
     * white at 40% alpha for a disabled one.
     */
    @Composable
    fun outlinedButtonColors(contentColor: Color): ButtonColors =
        // The background keeps Material's default.
        ButtonDefaults.outlinedButtonColors(
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = 0.4F),
        )
}
