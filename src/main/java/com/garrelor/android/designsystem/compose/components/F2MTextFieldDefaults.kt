/*
 * Supplies the design system's text field sizes, alpha levels and colours, and
 * DefaultTextFieldColors chooses among those colours by field state. A caller gets a
 * TextFieldColors from f2mTextFieldColors. That function fills any colour the caller leaves out
 * from theme values, from the private colour aliases or from earlier parameters, then passes every
 * colour to DefaultTextFieldColors. Each colour method there picks one stored colour from the
 * enabled, error and focus flags it receives and wraps it in rememberUpdatedState. An instance
 * holds only its constructor colours and keeps no other state between calls.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Shared text field sizes and colours. Several colour constants here are aliases of one another.
 */
@StabilityInferred(parameters = 0)
object F2MTextFieldDefaults {
    /**
     * Alpha levels as fractions from 0 to 1 for Color.copy; for example copy(alpha =
     * LOW_EMPHASIS_ALPHA) keeps 42 % of full opacity.
     */
    const val MEDIUM_EMPHASIS_ALPHA = 0.54F
    const val DISABLED_ALPHA = 0.12F
    const val LOW_EMPHASIS_ALPHA = 0.42F

    /**
     * These sizes are in dp, so they follow screen density but not the user's font scale.
     */
    val iconSize: Dp = 24.dp
    val fieldHeight: Dp = 42.dp
    val fieldWidth: Dp = 280.dp

    private val CONTENT_COLOR = surfaceGrey
    /**
     * This is the same colour as CONTENT_COLOR, surfaceGrey, with no alpha applied.
     */
    private val CONTENT_COLOR_ALPHA = CONTENT_COLOR
    /**
     * This is onSurfaceDark, the factory's default for the focused indicator line.
     */
    private val UNDERLINE_COLOR = onSurfaceDark
    /**
     * This resolves to surfaceGrey through CONTENT_COLOR_ALPHA, not to UNDERLINE_COLOR.
     */
    private val UNDERLINE_COLOR_ALPHA = CONTENT_COLOR_ALPHA
    /**
     * This is onSurfaceDark; the factory uses it as the default leading icon colour, not as the
     * cursor colour.
     */
    private val CURSOR_COLOR = onSurfaceDark

    /**
     * This is also surfaceGrey; the factory uses it as the default unfocused and disabled label
     * colour.
     */
    private val DISABLED_UNDERLINE_COLOR = UNDERLINE_COLOR_ALPHA

    /**
     * Builds text field colours. Defaults are resolved top to bottom, and later ones read earlier
     * values: disabledTextColor is built from the (possibly defaulted) textColor, so the order of
     * these parameters matters.
     */
    @Composable
    fun f2mTextFieldColors(
        textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
        disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
        focusedLabelColor: Color = Color.Unspecified,
        backgroundColor: Color = MaterialTheme.colors.surface,
        cursorColor: Color = CONTENT_COLOR,
        errorCursorColor: Color = CONTENT_COLOR_ALPHA,
        disabledIndicatorLineColor: Color = errorCursorColor.copy(ContentAlpha.disabled),
        focusedIndicatorLineColor: Color = UNDERLINE_COLOR,
        unfocusedIndicatorLineColor: Color = MaterialTheme.colors.onSurface,
        errorIndicatorLineColor: Color = UNDERLINE_COLOR_ALPHA,
        leadingIconColor: Color = CURSOR_COLOR,
        disabledLeadingIconColor: Color = errorIndicatorLineColor.copy(ContentAlpha.disabled),
        errorLeadingIconColor: Color = MaterialTheme.colors.onSurface,
        trailingIconColor: Color = UNDERLINE_COLOR_ALPHA,
        disabledTrailingIconColor: Color = trailingIconColor.copy(ContentAlpha.disabled),
        errorTrailingIconColor: Color = MaterialTheme.colors.error,
        unfocusedLabelColor: Color = DISABLED_UNDERLINE_COLOR,
        disabledLabelColor: Color = DISABLED_UNDERLINE_COLOR,
        errorLabelColor: Color = disabledLabelColor.copy(ContentAlpha.disabled),
        placeholderColor: Color = unfocusedLabelColor,
        disabledPlaceholderColor: Color = MaterialTheme.colors.onSurface,
        focusedPlaceholderColor: Color = textColor.copy(ContentAlpha.medium),
        disabledFocusedPlaceholderColor: Color = focusedPlaceholderColor.copy(ContentAlpha.disabled),
    ): TextFieldColors =
        DefaultTextFieldColors(
            textColor = textColor,
            disabledTextColor = disabledTextColor,
            backgroundColor = backgroundColor,
            cursorColor = cursorColor,
            errorCursorColor = errorCursorColor,
            focusedIndicatorColor = focusedIndicatorLineColor,
            unfocusedIndicatorColor = unfocusedIndicatorLineColor,
            disabledIndicatorColor = disabledIndicatorLineColor,
            errorIndicatorColor = errorIndicatorLineColor,
            leadingIconColor = leadingIconColor,
            disabledLeadingIconColor = disabledLeadingIconColor,
            errorLeadingIconColor = errorLeadingIconColor,
            trailingIconColor = trailingIconColor,
            disabledTrailingIconColor = disabledTrailingIconColor,
            errorTrailingIconColor = errorTrailingIconColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            disabledLabelColor = disabledLabelColor,
            errorLabelColor = errorLabelColor,
            placeholderColor = placeholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor,
            focusedPlaceholderColor = focusedPlaceholderColor,
            disabledFocusedPlaceholderColor = disabledFocusedPlaceholderColor,
        )
}

/**
 * Text field colours chosen by state: disabled first, then error, then focus.
 */
@Immutable
class DefaultTextFieldColors(
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val backgroundColor: Color,
    private val cursorColor: Color,
    private val errorCursorColor: Color,
    private val focusedIndicatorColor: Color,
    private val unfocusedIndicatorColor: Color,
    private val disabledIndicatorColor: Color,
    private val errorIndicatorColor: Color,
    private val leadingIconColor: Color,
    private val disabledLeadingIconColor: Color,
    private val errorLeadingIconColor: Color,
    private val trailingIconColor: Color,
    private val disabledTrailingIconColor: Color,
    private val errorTrailingIconColor: Color,
    private val focusedLabelColor: Color,
    private val unfocusedLabelColor: Color,
    private val disabledLabelColor: Color,
    private val errorLabelColor: Color,
    private val placeholderColor: Color,
    private val disabledPlaceholderColor: Color,
    private val focusedPlaceholderColor: Color,
    private val disabledFocusedPlaceholderColor: Color,
) : TextFieldColors {

    /**
     * Returns the single stored background colour whatever the enabled, error and focus flags are.
     */
    @Composable
    override fun backgroundColor(enabled: Boolean, isError: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(backgroundColor)

    /**
     * Focus counts when either the caller's focused flag or the interaction source reports it. For
     * example, enabled, no error, focused false but the source focused gives
     * focusedIndicatorColor.
     */
    @Composable
    override fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        focused: Boolean,
        interactionSource: InteractionSource,
    ): State<Color> {
        // The focus State is read through a delegate, so this composable recomposes when the
        // source gains or loses focus.
        val isFocused by interactionSource.collectIsFocusedAsState()
        // rememberUpdatedState keeps one State across recompositions and only updates its value,
        // so readers holding it see the new colour.
        return rememberUpdatedState(
            when {
                // This check runs first, so enabled false with isError true still yields
                // disabledIndicatorColor.
                !enabled -> disabledIndicatorColor
                isError -> errorIndicatorColor
                focused || isFocused -> focusedIndicatorColor
                else -> unfocusedIndicatorColor
            }
        )
    }

    /**
     * Only the error flag picks the cursor colour; with the factory defaults both cases are
     * surfaceGrey.
     */
    @Composable
    override fun cursorColor(isError: Boolean): State<Color> =
        rememberUpdatedState(if (isError) errorCursorColor else cursorColor)

    /**
     * Chooses only between placeholderColor and disabledPlaceholderColor; focus and error leave
     * the result unchanged.
     */
    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) placeholderColor else disabledPlaceholderColor)

    /**
     * Uses the same precedence and focus merge as indicatorColor. With the factory default
     * focusedLabelColor, a focused, enabled, error-free label gets Color.Unspecified.
     */
    @Composable
    override fun labelColor(
        enabled: Boolean,
        isError: Boolean,
        focused: Boolean,
        interactionSource: InteractionSource,
    ): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> disabledLabelColor
                isError -> errorLabelColor
                focused || isFocused -> focusedLabelColor
                else -> unfocusedLabelColor
            }
        )
    }

    /**
     * Takes no flags, so the same textColor is returned in every state.
     */
    @Composable
    override fun textColor(): State<Color> = rememberUpdatedState(textColor)

    /**
     * With the factory defaults, enabled gives onSurfaceDark and disabled gives surfaceGrey at
     * ContentAlpha.disabled, through errorIndicatorLineColor.
     */
    @Composable
    override fun leadingIconColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) leadingIconColor else disabledLeadingIconColor)

}
