/*
 * Declares how a text field asks for its colours: each comes back as a State<Color>, computed
 * during composition from the flags passed in. DefaultTextFieldColors implements it.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface TextFieldColors {

    /**
     * Each color comes back as State, so only readers of that State recompose when it changes.
     */
    @Composable
    fun backgroundColor(enabled: Boolean, isError: Boolean, focused: Boolean): State<Color>

    /**
     * Takes an InteractionSource so that an implementation can add the focus seen there to the
     * focused flag.
     */
    @Composable
    fun indicatorColor(enabled: Boolean, isError: Boolean, focused: Boolean, interactionSource: InteractionSource): State<Color>

    @Composable
    fun cursorColor(isError: Boolean): State<Color>

    @Composable
    fun placeholderColor(enabled: Boolean): State<Color>

    @Composable
    fun labelColor(enabled: Boolean, isError: Boolean, focused: Boolean, interactionSource: InteractionSource): State<Color>

    @Composable
    fun textColor(): State<Color>

    @Composable
    fun leadingIconColor(enabled: Boolean): State<Color>
}
