/*
 * Draws a clickable picker row with an optional icon and a line of text, and a bottom indicator
 * line drawn behind the content. The indicator's colour and the icon tint come from
 * F2MTextFieldDefaults colours, chosen from the enabled, error and selected flags. The indicator's
 * thickness follows the focus state collected from a remembered interaction source. Clicks go to
 * onClick only while enabled is true.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.primary

/**
 * Horizontal gap between the icon and the text, added only when an icon is shown.
 */
private val iconSpacing = 8.dp

@Composable
fun F2MPickerTextField(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color = primary,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    @DrawableRes iconRes: Int? = null,
    iconSize: Dp = 24.dp,
    isError: Boolean = false,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    contentDescription: String
) {
    // Remembered so the same source, and so the same focus tracking, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()

    // this is a backing state to track thickness
    val thickness = remember { mutableStateOf(1.dp) }

    // Set again on every recomposition: 2dp while focused, otherwise 1dp. The value is read inside
    // drawBehind, so a change causes a redraw of the indicator.
    thickness.value = if (focused) 2.dp else 1.dp

    // The indicator colour also gets the interaction source, so it can depend on interaction state
    // as well as on the three flags.
    val indicatorColor = F2MTextFieldDefaults.f2mTextFieldColors()
        .indicatorColor(enabled, isError, isSelected, interactionSource).value

    // This value is used only to tint the icon below.
    val backgroundColor = F2MTextFieldDefaults.f2mTextFieldColors()
        .backgroundColor(enabled, isError, isSelected).value

    // defaultMinSize keeps the row at least fieldHeight tall, but taller content can still make it
    // grow.
    Row(
        modifier = modifier
            .defaultMinSize(
                minHeight = F2MTextFieldDefaults.fieldHeight
            )
            .drawBehind {
                // draw bottom indicator
                drawLine(
                    color = indicatorColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    thickness.value.toPx()
                )
            }.semantics { }
            .withId("$contentDescription-PickerText")
            .clickable(
                enabled = enabled,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        // With a null iconRes, neither the icon nor the spacer is added, so the text starts at the
        // row's left edge.
        iconRes?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = backgroundColor,
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.CenterVertically)
            )

            Spacer(modifier = Modifier.width(iconSpacing))
        }
        // Centred vertically, so a row taller than the text, such as one at the minimum field
        // height, keeps the text in the middle.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}
