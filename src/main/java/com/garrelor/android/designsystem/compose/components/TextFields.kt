/*
 * Wraps F2MTextFieldWithString in one composable that turns flat parameters into label and
 * placeholder slots, keyboard options and IME actions. It also tags the field and its texts with
 * ids built from contentDescription. Edits pass through a length check before they reach the
 * caller, and focus changes are reported together with the current value. Done and Next first
 * clear or move focus, then pass the value to onAction. The previews render default, bordered,
 * error, disabled and icon variants inside Free2MoveTheme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.WarningColor
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * This wrapper holds no text state of its own: value is passed straight through, and onValueChange
 * only reports text that passes the maxLength check. contentDescription is required because every
 * test id below is built from it. For example, "Login" yields "Login-TextField" and
 * "Login-TextFieldHint".
 */
@Composable
fun F2MTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: String = "",
    placeholder: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    autoCorrect: Boolean = false,
    maxLines: Int = 1,
    isError: Boolean = false,
    showBorder: Boolean = false,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    onAction: (String) -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onFocusChange: (FocusState, String) -> Unit = { _: FocusState, _: String -> },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentDescription: String,
    maxLength: Int = Int.MAX_VALUE
) {
    // The focus manager is read here, during composition, because the keyboard action lambdas run
    // later, outside composition, where CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    // With maxLength 5, "abcde" reaches the caller and "abcdef" is dropped, so the caller keeps
    // its old value. The default Int.MAX_VALUE applies no cap. onFocusChange and onAction both
    // receive the value this composition was given. singleLine is derived from maxLines: 1 gives a
    // single-line field, while 3 allows wrapping up to three lines. Only onDone and onNext get
    // handlers here.
    F2MTextFieldWithString(
        value = value,
        // Input longer than maxLength is ignored
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier
            .onFocusChanged { onFocusChange(it, value) }
            .withId("$contentDescription-TextField"),
        enabled = enabled,
        textStyle = textStyle,
        label = {
            if (label.isNotEmpty()) {
                // Keyed on the label string, so a change of label text animates old text out and
                // new text in. The lambda parameter holds that string despite its name. An empty
                // label leaves the slot blank.
                AnimatedContent(targetState = label) { targetCount ->
                    Text(
                        modifier = Modifier.withId("$contentDescription-TextFieldHint"),
                        text = targetCount,
                    )
                }
            }
        },
        placeholder = {
            if (!placeholder.isNullOrEmpty()) {
                // Same pattern as the label: a null or empty placeholder draws nothing, and any
                // other placeholder change is animated.
                AnimatedContent(targetState = placeholder) { targetCount ->
                    Text(
                        modifier = Modifier.withId("$contentDescription-TextFieldPlaceHolder"),
                        text = targetCount,
                    )
                }
            }
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        showBorder = showBorder,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            autoCorrect = autoCorrect,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onAction.invoke(value)
            },
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
                onAction.invoke(value)
            }
        ),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        contentDescription = contentDescription
    )
}

/**
 * Stacks four fields in one Column: default, bordered, error and disabled. The bordered one omits
 * onValueChange and relies on the no-op default.
 */
@Preview
@Composable
fun F2MTextFieldStatesPreview() {
    Free2MoveTheme {
        Column {
            // Baseline entry: neither error nor border, with enabled true.
            F2MTextField(
                value = "My default state",
                label = "Label",
                placeholder = "placeholder",
                onValueChange = { },
                isError = false,
                enabled = true,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                contentDescription = "F2MTextFieldStates_Item1"
            )
            F2MTextField(
                value = "My default state",
                label = "Label",
                placeholder = "placeholder",
                isError = false,
                showBorder = true,
                enabled = true,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                contentDescription = "F2MTextFieldStates_Item2"
            )
            // isError true with an error label shows the error styling next to the normal states.
            F2MTextField(
                value = "Wrong state",
                label = "Error Label",
                placeholder = "placeholder",
                onValueChange = { },
                isError = true,
                enabled = true,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                contentDescription = "F2MTextFieldStates_Item3"
            )
            F2MTextField(
                value = "Not interactive",
                label = "Label",
                placeholder = "placeholder",
                onValueChange = { },
                isError = false,
                enabled = false,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                contentDescription = "F2MTextFieldStates_Item4"
            )
        }
    }
}

/**
 * A single disabled field with fixed 16.dp padding instead of the theme spacing.
 */
@Preview
@Composable
fun F2MTextFieldDisabledPreview() {
    Free2MoveTheme {
        F2MTextField(
            value = "Falan Filan",
            label = "Name Surname",
            placeholder = "placeholder",
            enabled = false,
            modifier = Modifier.padding(16.dp),
            contentDescription = "F2MTextFieldDisabled_Item1"
        )
    }
}

/**
 * Shows a trailing Lock icon tinted with WarningColor. Its empty contentDescription leaves the
 * icon itself undescribed.
 */
@Preview
@Composable
fun F2MTextFieldWithIconPreview() {
    Free2MoveTheme {
        F2MTextField(
            value = "Input",
            label = "Name Surname",
            placeholder = "placeholder",
            onValueChange = {},
            modifier = Modifier.padding(16.dp),
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = "",
                    tint = WarningColor
                )
            },
            contentDescription = "F2MTextFieldDisabled_Item1"
        )
    }
}
