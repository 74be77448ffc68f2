/*
 * Holds ready-made composable lambdas that draw variants of defaultButton with click handlers that
 * do nothing. Each lambda is stored once as an object property, so every read returns the same
 * instance. The variants differ in enabled state, style, expansion, padding, width and leading
 * icon settings. The first two take a BoxScope receiver and get their label from a trailing
 * content block, while the rest pass the label as the first positional argument.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsButtons {
    /**
     * Because the type has a BoxScope receiver, this can only be invoked inside a BoxScope; it is
     * the only variant that sets a test tag and passes an empty buttonIcon lambda.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        defaultButton(
            testTag = ButtonsTags.RedButton,
            isExpanded = true,
            onClick = {},
            buttonIcon = {}
        ) {
            Text(text = "Base Button isExpanded false")
        }
    }
    /**
     * Needs the same BoxScope receiver as lambda-1, but it uses the Primary style and passes no
     * test tag or icon lambda.
     */
    val `lambda-2`: @Composable BoxScope.() -> Unit = {
        defaultButton(isExpanded = true, style = DefaultButtonStyle.Primary, onClick = { }) {
            Text(text = "Base Button Icon btnBlack")
        }
    }
    /**
     * Combines enabled = false with the Tertiary style and leaves isExpanded at defaultButton's
     * default.
     */
    val `lambda-3`: @Composable () -> Unit = {
        defaultButton(
            "Default Button disabled grey",
            enabled = false,
            style = DefaultButtonStyle.Tertiary,
            onClick = {}
        )
    }
    /**
     * Turns expansion off, pins the width to 100.dp through the modifier and passes Material's
     * ButtonDefaults.ContentPadding explicitly.
     */
    val `lambda-4`: @Composable () -> Unit = {
        defaultButton(
            "Fixed size",
            isExpanded = false,
            contentPadding =
                ButtonDefaults
                    .ContentPadding,
            onClick = {},
            modifier =
                Modifier.width(
                    width =
                        100.dp
                )
        )
    }
    /**
     * Disabled, with style and every other optional argument left at defaultButton's defaults.
     */
    val `lambda-5`: @Composable () -> Unit = {
        defaultButton(
            "Default Button disabled",
            enabled = false,
            onClick = {}
        )
    }
    /**
     * Stacks an expanded enabled button above an expanded disabled one, so both states appear
     * together.
     */
    val `lambda-6`: @Composable () -> Unit = {
        Column {
            defaultButton(
                "Default Button enabled",
                isExpanded = true,
                onClick = {}
            )
            // The Column is given no arrangement, so this Spacer alone puts a 5.dp gap between the
            // two buttons.
            Spacer(
                modifier =
                    Modifier.size(
                        size =
                            5.dp
                    )
            )
            defaultButton(
                "Default Button disabled",
                isExpanded = true,
                enabled = false,
                onClick = {}
            )
        }
    }
    /**
     * Disabled like lambda-3 and lambda-5, but with the Secondary style.
     */
    val `lambda-7`: @Composable () -> Unit = {
        defaultButton(
            "Default Button disabled white",
            enabled = false,
            style = DefaultButtonStyle.Secondary,
            onClick = {}
        )
    }
    /**
     * Lambda-8, lambda-9 and lambda-10 all use the Secondary style with the Favorite leading icon;
     * this one also centres the content horizontally.
     */
    val `lambda-8`: @Composable () -> Unit = {
        defaultButton(
            "Boost",
            enabled = true,
            horizontalArrangement = Arrangement.Center,
            leadingIcon = Icons.Rounded.Favorite,
            contentDescription = "Boost",
            style = DefaultButtonStyle.Secondary,
            onClick = {}
        )
    }
    /**
     * Same as lambda-8 without horizontalArrangement, so defaultButton's own arrangement applies.
     */
    val `lambda-9`: @Composable () -> Unit = {
        defaultButton(
            "Boost",
            enabled = true,
            leadingIcon = Icons.Rounded.Favorite,
            contentDescription = "Boost",
            style = DefaultButtonStyle.Secondary,
            onClick = {}
        )
    }
    /**
     * Same as lambda-9 but with iconSize set to 24.dp.
     */
    val `lambda-10`: @Composable () -> Unit = {
        defaultButton(
            "Boost",
            enabled = true,
            leadingIcon = Icons.Rounded.Favorite,
            contentDescription = "Boost",
            iconSize = 24.dp,
            style = DefaultButtonStyle.Secondary,
            onClick = {}
        )
    }
    /**
     * Repeats lambda-8 with the Content style.
     */
    val `lambda-11`: @Composable () -> Unit = {
        defaultButton(
            "Boost",
            enabled = true,
            horizontalArrangement = Arrangement.Center,
            leadingIcon = Icons.Rounded.Favorite,
            contentDescription = "Boost",
            style = DefaultButtonStyle.Content,
            onClick = {}
        )
    }
    /**
     * Repeats lambda-8 with the Primary style.
     */
    val `lambda-12`: @Composable () -> Unit = {
        defaultButton(
            "Boost",
            enabled = true,
            horizontalArrangement = Arrangement.Center,
            leadingIcon = Icons.Rounded.Favorite,
            contentDescription = "Boost",
            style = DefaultButtonStyle.Primary,
            onClick = {}
        )
    }
}
