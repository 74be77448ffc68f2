/*
 * Text-entry composables that render the value and validation state held in an InputWrapper.
 * ValidableTextField is the shared base: it draws F2MTextField, then either an error caption from
 * errorId or optional supporting text. The password and phone fields configure that base and add
 * their own trailing icon or region picker. No field here writes to the InputWrapper; edits and
 * focus changes go out through onValueChange and onFocusChange, so the caller must update the
 * wrapper for the field to change. Previews render each field with an empty wrapper inside the app
 * theme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.visualtransformation.PhoneNumberVisualTransformation
import com.garrelor.android.designsystem.utils.InputWrapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Password input that starts masked and adds an eye button to show or hide the text; the masking
 * applies only to display, so onValueChange still receives the raw characters.
 */
@Composable
@Suppress("ParameterNaming")
fun F2MPasswordField(
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    style: TextStyle = MaterialTheme.typography.body1,
    leadingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    onValueChange: (String) -> Unit = {},
    onFocusChange: (String) -> Unit = {},
    contentDescription: String
) {
    // Kept per composition and never read from inputWrapper, so visibility resets to masked
    // whenever this field leaves and re-enters composition.
    var passwordVisible by remember { mutableStateOf(false) }

    // singleLine false with maxLines 1 still gives F2MTextField a limit of one line, because
    // ValidableTextField uses maxLines whenever singleLine is false.
    ValidableTextField(
        inputWrapper = inputWrapper,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        style = style,
        leadingIcon = leadingIcon,
        trailingIcon = {
            IconButton(
                onClick = { passwordVisible = !passwordVisible },
                modifier = Modifier.size(F2MTextFieldDefaults.iconSize)
            ) {
                // The icon shows the current state: the crossed eye appears while the text is
                // visible, and the open eye while it is masked.
                Icon(
                    painter = painterResource(
                        id = if (passwordVisible) R.drawable.ic_eye_blind_18dp
                        else R.drawable.ic_eye_18dp
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(F2MTextFieldDefaults.iconSize),
                    tint = primary
                )
            }
        },
        keyboardType = KeyboardType.Password,
        singleLine = false,
        maxLines = 1,
        enabled = enabled,
        imeAction = imeAction,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        visualTransformation = if (passwordVisible) VisualTransformation.None
        else PasswordVisualTransformation(),
        contentDescription = contentDescription
    )
}

/**
 * Phone input laid out as a row: a region prefix picker, then a ValidableTextField that formats
 * digits with PhoneNumberVisualTransformation for the same region, so prefix and formatting always
 * agree.
 */
@Composable
@Suppress("LongParameterList", "ParameterNaming")
fun F2MPhoneField(
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier,
    region: String = Locale.getDefault().country,
    label: String = "",
    placeholder: String = "",
    supportingText: String? = null,
    style: TextStyle = MaterialTheme.typography.body1,
    @DrawableRes pickerIcon: Int? = null,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    onValueChange: (String) -> Unit = {},
    onFocusChange: (String) -> Unit = {},
    onPickerClick: () -> Unit = {},
    contentDescription: String
) {
    // The calling code for the region from libphonenumber with a plus sign in front, for example
    // region "FR" gives 33 and the text "+33"; a region the library does not recognise yields 0,
    // giving "+0".
    val phoneRegionPrefix = "+${
        PhoneNumberUtil.getInstance()
            .getCountryCodeForRegion(region)
    }"
    // The text field keeps its default fillMaxWidth modifier, so in this Row it takes the width
    // left after the picker and spacer.
    Row(
        modifier = modifier
    ) {
        // Aligned to the bottom so the picker sits level with the text field's input line rather
        // than its label.
        Column(modifier = Modifier.align(Alignment.Bottom)) {
            // The picker mirrors the input's validation, selected while valid and in error while
            // invalid, and taps go straight to onPickerClick.
            F2MPickerTextField(
                text = phoneRegionPrefix,
                isSelected = inputWrapper.state.isValid(),
                isError = inputWrapper.state.isError(),
                enabled = enabled,
                iconRes = pickerIcon,
                onClick = onPickerClick,
                contentDescription = "$contentDescription-pickerPhoneRegion"
            )

            // Shown under the same condition as the error line in ValidableTextField, so this
            // column grows by a caption line when the field's column does.
            AnimatedVisibility(
                visible = inputWrapper.state
                    .isError() && inputWrapper.errorId != null
            ) {
                inputWrapper.errorId?.let {
                    // Transparent caption text only takes up one line of height and is never
                    // visible, keeping the picker aligned with the field above the error line.
                    Text(
                        text = "Err!",
                        color = Color.Transparent,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }

        // Horizontal gap between picker and field, taken from the theme spacing scale.
        Spacer(Modifier.width(MaterialTheme.spacing.small))

        // Both children get the caller's contentDescription with a distinct suffix, so each part
        // can be found separately.
        ValidableTextField(
            inputWrapper = inputWrapper,
            label = label,
            placeholder = placeholder,
            supportingText = supportingText,
            style = style,
            keyboardType = KeyboardType.Phone,
            enabled = enabled,
            imeAction = imeAction,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            visualTransformation = PhoneNumberVisualTransformation(region),
            contentDescription = "$contentDescription-inputPhoneNumber"
        )
    }
}

/**
 * Preview of the password field with no text and no validation state.
 */
@Composable
@Preview
fun PreviewF2MPasswordField() {
    Free2MoveTheme {
        F2MPasswordField(
            inputWrapper = InputWrapper(""),
            contentDescription = ""
        )
    }
}

/**
 * Preview of the phone field; its region comes from the preview device's default locale.
 */
@Composable
@Preview
fun PreviewF2MPhoneField() {
    Free2MoveTheme {
        F2MPhoneField(
            inputWrapper = InputWrapper(""),
            contentDescription = ""
        )
    }
}

/**
 * Preview of the base field with all defaults, so no icons, label or error.
 */
@Composable
@Preview
fun PreviewValidableTextFieldWithIcon() {
    Free2MoveTheme {
        ValidableTextField(
            inputWrapper = InputWrapper(""),
            contentDescription = ""
        )
    }
}

/**
 * Wraps F2MTextField and adds an error line below it, read from inputWrapper.errorId and capped
 * at two lines.
 */
@Composable
@Suppress("LongParameterList", "ParameterNaming")
fun ValidableTextField(
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier.fillMaxWidth(),
    label: String = "",
    placeholder: String = "",
    supportingText: String? = null,
    style: TextStyle = MaterialTheme.typography.body1,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    singleLine: Boolean = false,
    maxLines: Int = 1,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    onValueChange: (String) -> Unit = {},
    onFocusChange: (String) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentDescription: String
) {
    // Remembered so the same instance reaches indicatorColor on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // A valid input draws its line in the focused colour.
    val focused = inputWrapper.state.isValid()
    // The value passed to F2MTextField as isError and the error line's visibility both come from
    // state.isError(). The error shows only while that is true and errorId is set.
    val valid = inputWrapper.state.isError()

    // The field and the line below it stack vertically; only one of the error caption and
    // supporting text appears at a time, because the error needs state.isError() and the
    // supporting text needs it false.
    Column {
        // onFocusChange from F2MTextField passes two values; only the second, the current text, is
        // forwarded to the caller.
        F2MTextField(
            modifier = modifier,
            value = inputWrapper.value,
            label = label,
            placeholder = placeholder,
            textStyle = style,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            keyboardType = keyboardType,
            capitalization = capitalization,
            maxLines = if (singleLine) 1 else maxLines,
            isError = valid,
            enabled = enabled,
            imeAction = imeAction,
            onValueChange = onValueChange,
            onFocusChange = { _, value -> onFocusChange(value) },
            visualTransformation = visualTransformation,
            contentDescription = contentDescription
        )

        // Fades the error caption in and out instead of switching abruptly, as long as errorId
        // stays set.
        AnimatedVisibility(
            visible = valid && inputWrapper.errorId != null
        ) {
            // During the exit animation errorId may already be null; this check stops
            // stringResource from being called without an id, and the text simply vanishes instead
            // of fading out.
            inputWrapper.errorId?.let {
                // The caption takes its colour from the same indicatorColor call that styles the
                // field, given error and focused flags, so the text matches the field's line
                // colour.
                Text(
                    text = stringResource(it),
                    color = F2MTextFieldDefaults.f2mTextFieldColors()
                        .indicatorColor(enabled, valid, focused, interactionSource).value,
                    style = MaterialTheme.typography.caption,
                    overflow = TextOverflow.Visible,
                    maxLines = 2
                )
            }
        }
        // Without an error line, the supporting text (if any) sits under the field.
        if (!valid && supportingText != null) {
            // Supporting text is plain caption text in the theme's default colour, limited to two
            // lines.
            Text(
                text = supportingText,
                style = MaterialTheme.typography.caption,
                maxLines = 2
            )
        }
    }
}
