/*
 * Builds a text field on BasicTextField and lays out its icons, label, placeholder and text in the
 * decorationBox. A single remembered MutableInteractionSource is handed both to the field and to
 * the colour lookups, so focus drives the indicator and label colours, the underline thickness and
 * the label animation together. Decoration gives each slot its content colour and, optionally, a
 * text style.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Gives content a colour, and when style is given a text style; alpha (or, without it, the
 * colour's own alpha) becomes the content alpha.
 */
@Composable
internal fun Decoration(
    color: Color,
    style: TextStyle? = null,
    alpha: Float? = null,
    content: @Composable () -> Unit,
) {
    // Wrapped as a lambda so it can serve as ProvideTextStyle's content or be called directly, in
    // either case inside the colour provider below.
    val emphasis = @Composable { DecorationColorAndEmphasisContent(alpha, content, color).provideContentAlpha() }
    CompositionLocalProvider(LocalContentColor provides color) {
        // With style null the surrounding text style is left as it is.
        if (style != null) ProvideTextStyle(style, emphasis) else emphasis()
    }
}

/**
 * The text field the F2M fields are built on: a single field with a label that moves above the
 * text once the field is focused or filled, a placeholder shown while it is empty, optional icons
 * on both sides, and a line under it (a rounded border with showBorder) coloured by state.
 */
@Composable
fun F2MTextFieldWithString(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    showBorder: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    contentDescription: String,
    colors: TextFieldColors = F2MTextFieldDefaults.f2mTextFieldColors(),
) {
    // Remembered so focus history survives recomposition; it must be the same source passed to
    // BasicTextField, or focus would never reach collectIsFocusedAsState.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // The colours check disabled, then error, then focus, so a disabled field with an error still
    // gets the disabled colour.
    val indicatorColor = colors.indicatorColor(enabled, isError, focused, interactionSource).value
    val labelColor = colors.labelColor(enabled, isError, focused, interactionSource).value
    val textColor = colors.textColor().value
    // 0 while the label sits above the text, 1 while it rests in the empty field.
    val labelFraction by animateFloatAsState(if (focused || value.isNotEmpty()) 0f else 1f, label = "label")
    // showBorder draws a rounded outline around the whole field; otherwise only a bottom line is
    // drawn.
    val lineModifier = if (showBorder) {
        Modifier.border(1.dp, indicatorColor, MaterialTheme.shapes.small)
    } else {
        Modifier.drawBehind {
            // 2dp while focused, 1dp otherwise; at density 2 that is 4px against 2px.
            val thickness = (if (focused) 2.dp else 1.dp).toPx()
            // The stroke is centred on the bottom edge, so half its thickness falls below the
            // field's bounds.
            drawLine(indicatorColor, Offset(0f, size.height), Offset(size.width, size.height), thickness)
        }
    }

    // The minimum height keeps the field at least 42dp tall even with one short line. A disabled
    // field draws textColor at alpha 0.4, and singleLine forces maxLines to 1 whatever maxLines
    // says.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .defaultMinSize(minHeight = F2MTextFieldDefaults.fieldHeight)
            .then(lineModifier),
        enabled = enabled,
        textStyle = textStyle.copy(color = if (enabled) textColor else textColor.copy(alpha = 0.4f)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(horizontal = if (showBorder) 12.dp else 0.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leadingIcon != null) {
                    // The leading icon gets its colour from colors by enabled state; the trailing
                    // icon below is called directly and keeps whatever content colour is in
                    // effect.
                    Decoration(color = colors.leadingIconColor(enabled).value, content = leadingIcon)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The weight lets this column take only the width the icons leave, so long text
                // cannot push them out.
                Column(modifier = Modifier.weight(1f)) {
                    if (label != null) {
                        // The label sits above the Box in the column and receives labelFraction,
                        // so its placement and colour follow the animation.
                        DecoratedLabelContent(labelFraction, textColor, labelColor, label).decoratedLabelContent()
                    }
                    Box {
                        if (value.isEmpty() && placeholder != null) {
                            // With a label, the placeholder shows only once the label has moved up.
                            val alpha = if (label == null) 1f else 1f - labelFraction
                            // For example, halfway through the label moving up, labelFraction is
                            // 0.5 and the placeholder is drawn at alpha 0.5.
                            DecoratedPlaceholderContent(alpha, colors, enabled, placeholder)
                                .decoratedPlaceholderContent(Modifier)
                        }
                        // Placed after the placeholder in the Box so typed text draws on top of
                        // it.
                        innerTextField()
                    }
                }
                if (trailingIcon != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                    trailingIcon()
                }
            }
        },
    )
}
