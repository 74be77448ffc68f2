/*
 * Renders a contact form screen whose fields, loading overlays and error box all come from one
 * view model state. GetInTouchComposable obtains the view model, collects its state and a country
 * picker result, and passes plain callbacks down to the stateless GetInTouchScreen. That screen
 * wraps the form in a modal bottom sheet that explains the linked document, and it layers loading
 * spinners over the content according to loadingState. Edits flow up as callbacks into view model
 * setters, and the new state flows back down as GetInTouchUiModel. The isUsUser flag picks texts,
 * the placeholder date order and the sheet's behaviour at each level.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.designsystem.compose.components.F2MCheckbox
import com.garrelor.android.designsystem.compose.components.PopUpBottomSheetComposable
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2MPhoneField
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.ValidableSpinner
import com.garrelor.android.designsystem.compose.components.backFab
import unnamed.GenericErrorBox
import com.garrelor.android.designsystem.compose.components.ValidableTextField
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.visualtransformation.DateTransformation
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchLoadingState
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchUiModel
import com.garrelor.domain.model.Gender
import com.pelriria.android.core.data.source.local.room.entity.Country
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point that connects the view model to the stateless screen, and handles redirection and
 * the country picker result.
 */
@Composable
fun GetInTouchComposable(
    isUsUser: Boolean,
    configurationIdsModel: ConfigurationIdsModel,
    onFabClicked: () -> Unit,
    goToHomeClicked: () -> Unit,
    onFormsSent: () -> Unit,
    onRedirectionUrl: (String) -> Unit,
    getInTouchViewModel: GetInTouchViewModel = koinViewModel {
        // The two values are handed to the view model definition through Koin, which uses them
        // only when it creates a view model for this owner; a later recomposition with different
        // arguments reuses the existing instance.
        parametersOf(isUsUser, configurationIdsModel)
    }
) {
    val context = LocalContext.current
    // Reading this delegate subscribes the composable, so each newly published state recomposes
    // the whole screen.
    val uiState by getInTouchViewModel.getUiState().collectAsState()

    // A redirection URL is acted on only for US users; for any other user a non-null
    // redirectionUrl in the state is ignored here.
    if (isUsUser) {
        uiState.redirectionUrl?.let {
            // Runs in the composition body rather than in an effect, so the call happens on every
            // recomposition in which the state still carries a URL, until clearOrderId leads to a
            // state without one.
            onRedirectionUrl(it)
            getInTouchViewModel.clearOrderId()
        }
    }

    // The launcher is remembered across recompositions, and its callback is the only path by which
    // a picked country reaches the view model.
    val pickCountry = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled picker, or a result whose "result" extra is missing or not a Country,
            // leaves the current country unchanged.
            result.data?.getParcelableExtra<Country>("result")?.let {
                getInTouchViewModel.setCountry(it)
            }
        }
    }

    // Both sendFormAction and onSendFormsClicked end in sendForms: the first is the error box
    // action and the second is the form's submit button.
    GetInTouchScreen(
        model = uiState,
        isUsUser = isUsUser,
        onFirstNameChanged = getInTouchViewModel::setFirstName,
        onLastNameChanged = getInTouchViewModel::setLastName,
        onEmailChanged = getInTouchViewModel::setEmail,
        onPhoneChanged = getInTouchViewModel::setPhoneNumber,
        onBirthDayChanged = getInTouchViewModel::setBirthDay,
        onBackClicked = onFabClicked,
        pickCountry = {
            pickCountry.launch(Intent(context, CountryPickerActivity::class.java).apply {
                // The text resource is resolved through the Activity context at the moment of
                // launch, so it follows the current locale.
                putExtra("hint", context.getText(R.string.title_country))
            })
        },
        onAcceptTerms = getInTouchViewModel::setTermsAccepted,
        openDocument = getInTouchViewModel::openDocument,
        goToHomeClicked = goToHomeClicked,
        sendFormAction = getInTouchViewModel::sendForms,
        onFormsSent = onFormsSent,
        onSendFormsClicked = { getInTouchViewModel.sendForms() },
        onGenderChange = { getInTouchViewModel.setGenderByOrder(it) }
    )

}

/**
 * Stateless screen: everything it shows comes from model and isUsUser, and every user action
 * leaves through a callback parameter.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GetInTouchScreen(
    model: GetInTouchUiModel,
    isUsUser: Boolean,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onBirthDayChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    pickCountry: () -> Unit,
    onAcceptTerms: (Boolean) -> Unit,
    openDocument: () -> Unit,
    goToHomeClicked: () -> Unit,
    sendFormAction: () -> Unit,
    onFormsSent: () -> Unit,
    onSendFormsClicked: () -> Unit,
    onGenderChange: (Int) -> Unit
) {
    // With skipHalfExpanded the sheet moves only between hidden and fully expanded, so isVisible
    // is true exactly while it is open.
    val modalSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Needed because hide and show are suspending calls that animate the sheet, and click and back
    // handlers are not coroutines.
    val coroutineScope = rememberCoroutineScope()

    // The first back press closes an open sheet, and only a back press with no sheet showing
    // leaves the screen.
    BackHandler(
        onBack = {
            if (modalSheetState.isVisible) {
                coroutineScope.launch {
                    modalSheetState.hide()
                }
            } else {
                onBackClicked()
            }
        }
    )

    // The sheet content is chosen by isUsUser. US users get the fair credit report texts and a
    // button; everyone else gets the privacy policy texts with no button label.
    ModalBottomSheetLayout(
        sheetContent = {
            PopUpBottomSheetComposable(
                title = if (isUsUser) {
                    stringResource(id = R.string.unicorn_cod_fair_credit_report_pop_up_title)
                } else {
                    stringResource(id = R.string.unicorn_cod_privacy_policy_pop_up_title)
                },
                description = if (isUsUser) {
                    stringResource(id = R.string.unicorn_cod_fair_credit_report_pop_up_text)
                } else {
                    stringResource(id = R.string.unicorn_cod_privacy_policy_pop_up_message)
                },
                testTag = if (isUsUser) {
                    "credit_reporting_act"
                } else {
                    "privacy"
                },
                buttonText = if (isUsUser) {
                    stringResource(id = R.string.unicorn_cod_fair_credit_report_pop_up_button)
                } else {
                    null
                },
                buttonClick = {
                    coroutineScope.launch {
                        modalSheetState.hide()
                    }
                    if (isUsUser) {
                        openDocument()
                    }
                },
                onCloseClick = {
                    coroutineScope.launch {
                        modalSheetState.hide()
                    }
                }
            )
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        ),
        sheetBackgroundColor = Color.White
    ) {
        // The title is collapsible only while the form is shown; an error view keeps it fixed.
        F2MScaffoldWithSwipe(
            title = AnnotatedString(stringResource(
                id = if (isUsUser) {
                    R.string.unicorn_cod_get_intouch_screen_title_us
                } else {
                    R.string.unicorn_cod_get_intouch_screen_title
                }
            )),
            snackbarMessage = if (model.loadingState == GetInTouchLoadingState.ErrorLoadingPdf) {
                stringResource(id = R.string.leg_alert_general_error)
            } else {
                null
            },
            fabContent = { backFab(onClick = onBackClicked) },
            isTitleCollapsible = model.error == null,
        ) {
            // A non-null error replaces the whole form with the error box, whose two actions are
            // going home and retrying through sendFormAction.
            if (model.error != null) {
                GenericErrorBox(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    model.error!!,
                    goToHomeClicked,
                    sendFormAction,
                )
            } else {
                // The form gets every field callback unchanged, and only the terms link is
                // rerouted here to open the bottom sheet.
                GetInTouchContent(
                    isUsUser = isUsUser,
                    formModel = model,
                    onFirstNameChanged = onFirstNameChanged,
                    onLastNameChanged = onLastNameChanged,
                    onEmailChanged = onEmailChanged,
                    onPhoneChanged = onPhoneChanged,
                    onBirthDayChanged = onBirthDayChanged,
                    pickCountry = pickCountry,
                    onAcceptTerms = onAcceptTerms,
                    // Opens the bottom sheet describing the linked document
                    onTermsLinkClicked = {
                        coroutineScope.launch {
                            // The Int given to onTermsLinkClicked is not read, so every link shows
                            // the same sheet.
                            modalSheetState.show()
                        }
                    },
                    onSendFormsClicked = onSendFormsClicked,
                    onGenderChange = onGenderChange
                )
            }
        }

        // The three spinner overlays draw the same centred indicator above the scaffold; each is
        // keyed to one loadingState value, so at most one is visible at a time.
        AnimatedVisibility(
            visible = model.loadingState == GetInTouchLoadingState.SimpleLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // fillMaxSize with centred alignment places the indicator in the middle of the whole
            // sheet layout, on top of the form.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        // Spinner for the LoadingForms state, drawn the same way as the one above.
        AnimatedVisibility(
            visible = model.loadingState == GetInTouchLoadingState.LoadingForms,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        // Spinner for the LoadingFormsUsa state, drawn the same way as the one above.
        AnimatedVisibility(
            visible = model.loadingState == GetInTouchLoadingState.LoadingFormsUsa,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        // This block draws nothing. It exists only to fire onFormsSent once loadingState becomes
        // LoadingFormsSuccess.
        AnimatedVisibility(
            visible = model.loadingState == GetInTouchLoadingState.LoadingFormsSuccess,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Keyed on Unit, the effect runs once each time this content enters composition. A
            // state that stays at success does not call onFormsSent again, but leaving success and
            // returning to it does.
            LaunchedEffect(Unit) {
                onFormsSent()
            }
        }
    }
}

/**
 * Form body. Every field shows the value and validation state held in formModel.inputs and reports
 * edits without keeping local state.
 */
@Composable
private fun GetInTouchContent(
    modifier: Modifier = Modifier,
    isUsUser: Boolean,
    formModel: GetInTouchUiModel,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onBirthDayChanged: (String) -> Unit,
    pickCountry: () -> Unit,
    onAcceptTerms: (Boolean) -> Unit,
    onTermsLinkClicked: (Int) -> Unit,
    onSendFormsClicked: () -> Unit,
    onGenderChange: (Int) -> Unit
) {
    // The whole card scrolls as one, and navigationBarsPadding keeps the last button above the
    // system navigation bar.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .navigationBarsPadding()
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.extraLarge),
            backgroundColor = Color.White,
            elevation = 12.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.extraLarge)
            ) {

                // Gender names are looked up by resource name at runtime
                val genderList = Gender.values().mapNotNull {
                    // Genders with no stringResource are dropped, so the spinner index is a
                    // position in this filtered list and matches Gender order only up to the first
                    // dropped entry. Each name must match a string resource in this package,
                    // because getIdentifier returns 0 for an unknown name.
                    it.stringResource?.let { resource ->
                        AnnotatedString(
                            stringResource(
                                id = LocalContext.current.resources.getIdentifier(
                                    resource,
                                    "string",
                                    LocalContext.current.packageName
                                )
                            )
                        )
                    }

                }

                //GENDER
                ValidableSpinner(
                    modifier = Modifier,
                    spinnerWrapper = formModel.inputs.gender,
                    label = stringResource(id = R.string.unicorn_cod_gender_title),
                    items = genderList,
                    onSelectedIndexChange = { it?.let(onGenderChange) }
                )

                // Spacers between fields use the theme spacing scale: medium between text fields,
                // large around the phone, date and terms blocks.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

                //FIRST NAME
                ValidableTextField(
                    inputWrapper = formModel.inputs.firstName,
                    label = stringResource(id = R.string.unicorn_cod_get_intouch_screen_content_firstname),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Person, contentDescription = null)
                    },
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                    onValueChange = onFirstNameChanged,
                    contentDescription = "get_in_touch_first_name"
                )

                // Same layout as the first-name field above, bound to the lastName input.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

                //LAST NAME
                ValidableTextField(
                    inputWrapper = formModel.inputs.lastName,
                    label = stringResource(id = R.string.unicorn_cod_get_intouch_screen_content_lastname),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Person, contentDescription = null)
                    },
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                    onValueChange = onLastNameChanged,
                    contentDescription = "get_in_touch_last_name"
                )

                // Uses the email keyboard so that the IME offers the @ key. Validation state comes
                // only from formModel.inputs.email.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

                //EMAIL
                ValidableTextField(
                    inputWrapper = formModel.inputs.email,
                    label = stringResource(id = R.string.unicorn_registration_login_textfield_email),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Email, contentDescription = null)
                    },
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                    onValueChange = onEmailChanged,
                    contentDescription = "get_in_touch_email"
                )

                // A larger gap separates the text fields from the phone block that follows.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))

                //PHONE
                F2MPhoneField(
                    inputWrapper = formModel.inputs.phone,
                    modifier = Modifier.fillMaxWidth(),
                    region = formModel.phoneCountryCode,
                    label = stringResource(R.string.unicorn_cod_get_intouch_screen_content_phonenumber),
                    pickerIcon = R.drawable.ic_field_telephone,
                    imeAction = if (isUsUser) ImeAction.Next else ImeAction.Done,
                    onValueChange = onPhoneChanged,
                    onPickerClick = pickCountry,
                    contentDescription = "get_in_touch_phone"
                )

                // Spacing before the birth date field.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))

                //BIRTH DATE
                Box(Modifier) {
                    // The label is the same resource for every user, and only the placeholder
                    // shows a different date order. A Compose visual transformation changes only
                    // what is drawn, so the text is displayed through DateTransformation.
                    ValidableTextField(
                        inputWrapper = formModel.inputs.birthDay,
                        label = stringResource(id = R.string.unicorn_cod_get_intouch_screen_content_birth_date_us),
                        placeholder = if (isUsUser) {
                            "MM-DD-YYYY"
                        } else {
                            "DD-MM-YYYY"
                        },
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                        onValueChange = onBirthDayChanged,
                        visualTransformation = DateTransformation(),
                        contentDescription = "get_in_touch_birthday"
                    )
                }

                // Spacing before the terms checkbox.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))

                //TERMS
                F2MCheckbox(
                    selectorWrapper = formModel.inputs.terms,
                    modifier = Modifier,
                    checked = formModel.inputs.terms.value,
                    onCheckedChange = onAcceptTerms,
                    content = {
                        GetInTouchContentDisclosureContent(isUsUser, onTermsLinkClicked, 0)
                            .DisclosureLinkContent()
                    },
                )

                // Spacing before the submit button.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))

                // The button is not disabled by form state here, so every click reaches
                // onSendFormsClicked, and whether the form is sent is left to the view model.
                defaultButton(
                    text = if (isUsUser) {
                        stringResource(R.string.unicorn_cod_get_intouch_screen_content_subscription_us)
                    } else {
                        stringResource(R.string.unicorn_cod_get_intouch_screen_content_sendrequest)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onSendFormsClicked
                )

            }
        }
    }
}

/**
 * Preview of the US variant on a default GetInTouchUiModel, with every callback a no-op, so it
 * shows the form with no error or spinner that the default state does not already hold.
 */
@Preview
@Composable
private fun PreviewGetInTouchScreen() {

    // The theme wrapper supplies MaterialTheme.spacing and the colours that the screen reads.
    Free2MoveTheme {
        GetInTouchScreen(
            model = GetInTouchUiModel(),
            isUsUser = true,
            onFirstNameChanged = {},
            onLastNameChanged = {},
            onEmailChanged = {},
            onPhoneChanged = {},
            onBirthDayChanged = {},
            onBackClicked = {},
            pickCountry = {},
            onAcceptTerms = {},
            openDocument = {},
            goToHomeClicked = {},
            sendFormAction = {},
            onFormsSent = {},
            onSendFormsClicked = {},
            onGenderChange = {}
        )
    }
}
