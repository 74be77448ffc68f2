/*
 * Builds the sign-up screen in Compose, with one-way data flow. SignUpScreen collects the form
 * view model's uiState and passes it down as a read-only model through SignUpBody, SignUpContent
 * and SignUpForm. Each edit goes back up as a callback to a setter on the form view model, and
 * every new emission recomposes the fields. Validation and submission are split across two view
 * models: the form view model checks the inputs, and only then does SignUpViewModel receive them.
 * Back, skip and loyalty actions go to the caller, while the terms, login and GDPR links go to the
 * form view model.
 */
package com.pelriria.android.app.ui.user.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.F2MCheckbox
import com.garrelor.android.designsystem.compose.components.LoyaltyEventPointTag
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.F2MSwitch
import com.garrelor.android.designsystem.compose.components.HyperLinkText
import com.garrelor.android.designsystem.compose.components.ErrorLabel
import com.garrelor.android.designsystem.compose.components.F2MTextField
import com.garrelor.android.designsystem.compose.components.ValidableTextField
import com.garrelor.android.designsystem.compose.components.F2MPasswordField
import com.garrelor.android.designsystem.compose.components.F2MPhoneField
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R

/**
 * Draws the GDPR link as one clickable text. ClickableText passes onClick the index of the tapped
 * character, and the whole string is one underlined run, so every tap inside it reaches onClick.
 */
@Composable
private fun GDPRHyperlink(
    modifier: Modifier,
    onClick: (offset: Int) -> Unit
) {
    // The resource string is the entire link text; there is no surrounding plain text.
    val urlText = stringResource(id = R.string.unicorn_gdpr_link_data_processing_page)
    val tvModifier = modifier.withId("tvGDPR")

    val linkText = buildAnnotatedString {
        append(urlText)
        // Inside the builder, length is the length built so far, so after the append the underline
        // covers the whole string. For a 20-character string that is 0 until 20. An empty string
        // gives 0 until 0, so nothing is underlined.
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start = 0, end = length)
    }

    // The button typography from the theme is copied with only the color changed, to white at 80%
    // opacity.
    ClickableText(
        text = linkText,
        style = MaterialTheme.typography.button.copy(
            color = Color.White.copy(alpha = 0.8f)
        ),
        modifier = tvModifier,
        onClick = onClick
    )
}

/**
 * Lays out the screen without holding form state. It has a back FAB header, an optional loyalty
 * tag, an optional skip FAB, and a scrolling column with the form card and the GDPR link. Every
 * callback defaults to a no-op, so a caller needs to supply only the model.
 */
@Composable
private fun SignUpBody(
    model: SignUpFormUiModel,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onReferralChange: (String) -> Unit = {},
    onB2bChange: (Boolean) -> Unit = {},
    onNewsletterChange: (Boolean) -> Unit = {},
    onTermsChange: (Boolean) -> Unit = {},
    onCountryPickerClick: () -> Unit = {},
    onValidateClick: () -> Unit = {},
    onTermsClick: (offset: Int) -> Unit = {},
    onLoginClick: (offset: Int) -> Unit = {},
    onGdprClick: (offset: Int) -> Unit = {},
    onSkipClick: (() -> Unit)? = null,
    onBackClick: () -> Unit = {},
    onLoyaltyProgramInfoClick: () -> Unit = {},
) {
    // `imePadding` shrinks the scaffold above the soft keyboard so the lower fields stay
    // reachable. Swipe is off, so the default no-op `onRefresh` is never relied on.
    F2MScaffoldWithSwipe(
        modifier = Modifier.imePadding(),
        title = stringResource(id = R.string.unicorn_registration_newaccount_title),
        headerContent = { backFab(onClick = onBackClick) },
        swipeRefreshEnabled = false,
        bottomContent = {
            // The loyalty badge only shows when the remote flag is on
            if (Firebase.remoteConfig.getBoolean("isLoyaltyProgramEnabled")) {
                // Remote Config is read when this slot composes. A change in the flag does not
                // trigger recomposition, and an unset key reads as false.
                LoyaltyEventPointTag(
                    points = model.loyaltyEventPoint,
                    modifier = Modifier.padding(top = MaterialTheme.spacing.tagSpacing),
                    onLoyaltyClick = onLoyaltyProgramInfoClick
                )
            }
        },
        fabContent = onSkipClick?.let { action ->
            @Composable {
                // This slot exists only when onSkipClick is non-null. The let above turns a null
                // handler into a null fabContent, so the scaffold gets no skip button at all.
                hollowButton(
                    text = stringResource(id = R.string.unicorn_registration_newaccount_button_skip),
                    modifier = Modifier.wrapContentWidth(),
                    onClick = action,
                    backgroundColor = Color.White,
                    testTag = "skip_button"
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The GDPR, skip, back and loyalty callbacks are handled at this level. Only the
                // form-related callbacks are passed into the card.
                Free2MoveCard(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.spacing20)) {
                    SignUpContent(
                        model = model,
                        onEmailChange = onEmailChange,
                        onPasswordChange = onPasswordChange,
                        onFirstNameChange = onFirstNameChange,
                        onLastNameChange = onLastNameChange,
                        onPhoneChange = onPhoneChange,
                        onReferralChange = onReferralChange,
                        onB2bChange = onB2bChange,
                        onNewsletterChange = onNewsletterChange,
                        onTermsChange = onTermsChange,
                        onCountryPickerClick = onCountryPickerClick,
                        onValidateClick = onValidateClick,
                        onTermsClick = onTermsClick,
                        onLoginClick = onLoginClick,
                    )
                }
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
                // This is the last item of the scrolling column. The navigation-bar inset is added
                // to the 20 bottom spacing so that the link can scroll clear of the system bar.
                GDPRHyperlink(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = MaterialTheme.spacing.spacing20)
                        .navigationBarsPadding(),
                    onClick = onGdprClick
                )
            }
        },
    )
}

/**
 * Stacks four parts in fixed order: an optional error label, the fields, the validate button and
 * the login link. It decides nothing itself; every action is forwarded unchanged.
 */
@Composable
private fun SignUpContent(
    model: SignUpFormUiModel,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onReferralChange: (String) -> Unit = {},
    onB2bChange: (Boolean) -> Unit = {},
    onNewsletterChange: (Boolean) -> Unit = {},
    onTermsChange: (Boolean) -> Unit = {},
    onCountryPickerClick: () -> Unit = {},
    onValidateClick: () -> Unit = {},
    onTermsClick: (offset: Int) -> Unit = {},
    onLoginClick: (offset: Int) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.spacing20),
    ) {
        // The label shows only when errorMessage is neither null nor empty. During the exit
        // animation the content is still composed with the newer model, where the message may be
        // null. The ?: "" fallback covers that case, so the label fades out with empty text.
        AnimatedVisibility(visible = !model.errorMessage.isNullOrEmpty()) {
            ErrorLabel(
                text = model.errorMessage ?: "",
                modifier = Modifier.fillMaxWidth().padding(bottom = MaterialTheme.spacing.spacing16),
            )
        }
        // The form's 16 start and end padding adds to the column's 20, so the fields sit 36 in
        // from each card edge. The button below is inset only 20.
        SignUpForm(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.spacing16,
                end = MaterialTheme.spacing.spacing16
            ),
            model = model,
            onEmailChange = onEmailChange,
            onPasswordChange = onPasswordChange,
            onFirstNameChange = onFirstNameChange,
            onLastNameChange = onLastNameChange,
            onPhoneChange = onPhoneChange,
            onReferralChange = onReferralChange,
            onB2bChange = onB2bChange,
            onNewsletterChange = onNewsletterChange,
            onTermsChange = onTermsChange,
            onCountryPickerClick = onCountryPickerClick,
            onTermsClick = onTermsClick
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        // The button performs no checks itself. Whether anything is submitted is decided by the
        // onValidateClick handler that SignUpScreen supplies.
        defaultButton(
            text = stringResource(id = R.string.unicorn_registration_newaccount_button_validate),
            modifier = Modifier.fillMaxWidth(),
            onClick = onValidateClick
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing20))
        // styledText is the highlighted part of fullText. The tap offset goes to onLoginClick, and
        // SignUpScreen drops it.
        HyperLinkText(
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
            styledText = stringResource(id = R.string.unicorn_registration_newaccount_highlight_login),
            fullText = stringResource(id = R.string.unicorn_registration_newaccount_text_login),
            onClick = onLoginClick
        )
    }
}

/**
 * Renders the inputs in a fixed order: email, password, first name, last name, phone, referral,
 * B2B switch, newsletter, terms. Fields are separated by 8 spacing, with 12 before the switch and
 * before the newsletter checkbox. It holds no state; values come from model.inputs, and changes
 * leave through the callbacks.
 */
@Composable
private fun SignUpForm(
    modifier: Modifier = Modifier,
    model: SignUpFormUiModel,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onReferralChange: (String) -> Unit = {},
    onB2bChange: (Boolean) -> Unit = {},
    onNewsletterChange: (Boolean) -> Unit = {},
    onTermsChange: (Boolean) -> Unit = {},
    onCountryPickerClick: () -> Unit = {},
    onTermsClick: (offset: Int) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each field reads its text and validation state from its input wrapper; typing goes
        // through the change handler.
        ValidableTextField(
            inputWrapper = model.inputs.email,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.unicorn_registration_login_textfield_email),
            leadingIcon = { Icon(imageVector = Icons.Filled.Email, contentDescription = null) },
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            onValueChange = onEmailChange,
            contentDescription = "Email"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        // The password field receives the same input wrapper pattern as the email field. No
        // keyboard type is passed here.
        F2MPasswordField(
            inputWrapper = model.inputs.password,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.unicorn_registration_login_textfield_password),
            leadingIcon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
            imeAction = ImeAction.Next,
            onValueChange = onPasswordChange,
            contentDescription = "Password"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        // Words capitalization makes the soft keyboard start each word of a name in upper case.
        // The keyboard only suggests this; the stored value is whatever the change handler
        // receives.
        ValidableTextField(
            inputWrapper = model.inputs.firstName,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.unicorn_registration_newaccount_textfield_firstname),
            leadingIcon = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
            onValueChange = onFirstNameChange,
            contentDescription = "FirstName"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        ValidableTextField(
            inputWrapper = model.inputs.lastName,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.unicorn_registration_newaccount_textfield_lastname),
            leadingIcon = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
            onValueChange = onLastNameChange,
            contentDescription = "LastName"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        // The region comes from model.phoneCountryCode, not from the phone input wrapper. The
        // picker icon only calls onCountryPickerClick, and the field shows whatever region the
        // next model carries.
        F2MPhoneField(
            inputWrapper = model.inputs.phone,
            modifier = Modifier.fillMaxWidth(),
            region = model.phoneCountryCode,
            placeholder = stringResource(id = R.string.unicorn_registration_newaccount_textfield_phonenumber),
            pickerIcon = R.drawable.ic_field_telephone,
            imeAction = ImeAction.Next,
            onValueChange = onPhoneChange,
            onPickerClick = onCountryPickerClick,
            contentDescription = "Phone"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        // Unlike the fields above, the referral field is bound to the raw value alone, so it shows
        // no validation state. It sets no IME action either.
        F2MTextField(
            modifier = Modifier.fillMaxWidth(),
            value = model.inputs.referral.value,
            placeholder = stringResource(id = R.string.unicorn_subscription_advantage_code),
            leadingIcon = { Icon(imageVector = Icons.Filled.Star, contentDescription = null) },
            keyboardType = KeyboardType.Text,
            onValueChange = onReferralChange,
            contentDescription = "Referral"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing12))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A toggle is reported through onB2bChange, which SignUpScreen routes to
            // setPrimaryOptIn.
            F2MSwitch(
                modifier = Modifier,
                onCheckedChange = onB2bChange,
                id = "b2b"
            )
            Text(text = stringResource(id = R.string.unicorn_registration_newaccount_b2b))
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing12))
        // The checked state comes from model.inputs.newsletter. A toggle goes to
        // onNewsletterChange, which SignUpScreen routes to setSecondaryOptIn.
        F2MCheckbox(
            selectorWrapper = model.inputs.newsletter,
            modifier = Modifier,
            onCheckedChange = onNewsletterChange,
            content = {
                Text(text = stringResource(id = R.string.unicorn_registration_newaccount_newsletter))
            },
            label = "news"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.spacing8))
        // The checked state comes from model.inputs.terms. The link inside the label reports its
        // tap offset to onTermsClick, which SignUpScreen routes to openTerms.
        F2MCheckbox(
            selectorWrapper = model.inputs.terms,
            modifier = Modifier,
            onCheckedChange = onTermsChange,
            content = {
                HyperLinkText(
                    styledText = stringResource(id = R.string.unicorn_gdpr_cgu_optin_global_highlight),
                    fullText = stringResource(id = R.string.unicorn_gdpr_cgu_optin_global),
                    onClick = onTermsClick
                )
            },
            label = "terms"
        )
    }
}

/**
 * Public entry point that connects the stateless layout to two view models. SignUpFormViewModel
 * owns field values, validation and link navigation, and SignUpViewModel receives the inputs to
 * register. Back, skip and loyalty navigation stay with the caller. A null onSkipClick hides the
 * skip button.
 */
@Composable
fun SignUpScreen(
    formViewModel: SignUpFormViewModel,
    viewModel: SignUpViewModel,
    onSkipClick: (() -> Unit)? = null,
    onBackClick: () -> Unit,
    onLoyaltyProgramInfoClick: () -> Unit,
) {
    // The uiState is collected as Compose state. Each emission replaces model and recomposes the
    // whole tree below with the new values.
    val model by formViewModel.uiState.collectAsState()
    SignUpBody(
        model = model,
        onEmailChange = formViewModel::setEmail,
        onPasswordChange = formViewModel::setPassword,
        onFirstNameChange = formViewModel::setFirstName,
        onLastNameChange = formViewModel::setLastName,
        onPhoneChange = formViewModel::setPhoneNumber,
        onReferralChange = formViewModel::setReferralCode,
        onB2bChange = formViewModel::setPrimaryOptIn,
        onNewsletterChange = formViewModel::setSecondaryOptIn,
        onTermsChange = formViewModel::setTerms,
        onCountryPickerClick = formViewModel::openCountryPicker,
        onValidateClick = {
            if (formViewModel.validateForm()) {
                // The inputs are read from uiState.value at click time, not from the model
                // captured at the last recomposition. They are therefore the latest state,
                // including any change validateForm made. When validateForm returns false, nothing
                // is submitted.
                viewModel.signUpWithInputs(formViewModel.uiState.value.inputs)
            }
        },
        onTermsClick = { formViewModel.openTerms() },
        onLoginClick = { formViewModel.openLogIn() },
        onGdprClick = { formViewModel.openGdpr() },
        onSkipClick = onSkipClick,
        onBackClick = onBackClick,
        onLoyaltyProgramInfoClick = onLoyaltyProgramInfoClick,
    )
}

/**
 * The preview is rendered with French locale resources.
 */
@Preview(locale = "fr")
@Composable
private fun SignUpScreenPreview() {
    Free2MoveTheme {

    }
}
