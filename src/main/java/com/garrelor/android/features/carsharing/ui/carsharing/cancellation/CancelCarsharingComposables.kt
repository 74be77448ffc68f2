/*
 * Shows a cancellation survey where the user picks one reason from a fixed list and, for the last
 * "other" choice, types an explanation before submitting. Each entry pairs a key, which is what
 * gets submitted, with a localized label shown on screen. The selected key, held as remembered
 * state, drives three things: which radio button is checked, whether the explanation field is
 * shown, and whether the bottom submit button is enabled. The submit button exists only when a
 * non-null onSubmit is given. On submit, the callback gets the key plus the typed text, but only
 * when "other" is chosen.
 */
package com.garrelor.android.features.carsharing.ui.carsharing.cancellation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.BottomBarHeight
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.F2MRadioButton
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.features.carsharing.R

/**
 * Passing null for onSubmit leaves the bottom bar empty, so the screen offers no way to submit;
 * onBackClick is wired to the floating back button.
 */
@Composable
fun CancelCarsharingScreen(
    onSubmit: ((reason: String?, otherReason: String?) -> Unit)?,
    onBackClick: () -> Unit,
) {
    // The last reason ("other") asks the user for a free-text explanation
    val reasonsTypes = listOf(
        "carsharing.cancellation.car-not-found" to R.string.unicorn_carsharing_cancel_survey_reason1,
        "carsharing.cancellation.car-no-access" to R.string.unicorn_carsharing_cancel_survey_reason2,
        "carsharing.cancellation.car-damaged" to R.string.unicorn_carsharing_cancel_survey_reason3,
        "carsharing.cancellation.car-dirty" to R.string.unicorn_carsharing_cancel_survey_reason4,
        "carsharing.cancellation.other-transportation" to R.string.unicorn_carsharing_cancel_survey_reason5,
        "carsharing.cancellation.other" to R.string.unicorn_carsharing_cancel_survey_other,
    ).map { it.first to stringResource(it.second) }
    // Destructures the state into the current key and its setter; it starts as null, so the button
    // is disabled until a reason is picked. Plain remember keeps this only across recompositions,
    // not across configuration changes.
    val (selectedReason, onReasonChange) = remember { mutableStateOf<String?>(null) }
    // The typed text stays in this state even when the user switches to another reason, so coming
    // back to "other" shows it again; it is only sent while "other" is selected.
    var otherReason by remember { mutableStateOf(TextFieldValue("")) }

    F2MScaffoldWithSwipeTitle(
        modifier = Modifier.imePadding(),
        title = stringResource(R.string.unicorn_carsharing_cancel_survey_title),
        titleAlpha = if (selectedReason == reasonsTypes.last().first) 1f else .6f,
        onSwipeProgress = {},
        fab = { backFab(onClick = onBackClick) },
        centerTitle = true,
        bottomBar = {
            onSubmit?.let { submit ->
                val text = stringResource(R.string.unicorn_carsharing_cancel_survey_button)
                // "Other" needs at least 4 characters of explanation
                val isEnabled = selectedReason?.run {
                    // Worked cases: selecting "car-dirty" enables the button whatever the text;
                    // "other" with "abc" (3 characters) disables it; "abcd" enables it. When
                    // nothing is selected, run is skipped, the result is null and the elvis turns
                    // it into false.
                    this != reasonsTypes.last().first || otherReason.text.length >= 4
                } ?: false

                // The click handler reads the state as it is when the button is pressed, so the
                // reason and the text sent match what is currently on screen.
                BottomBarCustom(
                    buttonText = text,
                    onButtonClicked = {
                        submit(
                            selectedReason,
                            if (selectedReason == reasonsTypes.last().first) otherReason.text else null,
                        )
                    },
                    isEnabled = isEnabled,
                )
            }
        },
        content = {
            val scrollState = rememberScrollState()

            Column(modifier = Modifier.verticalScroll(scrollState)) {
                Card(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)) {
                    Column(modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium)) {
                        Text(
                            text = stringResource(R.string.unicorn_carsharing_cancel_survey_description),
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                            style = MaterialTheme.typography.subtitle1,
                        )
                        // Each row is built in list order, so the "other" key, being last, is
                        // always the final row. Both the row and its radio button set the same
                        // key, and tapping an already selected row keeps it selected; there is no
                        // way back to null.
                        reasonsTypes.forEach { reason ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = MaterialTheme.spacing.small)
                                    .selectable(reason.first == selectedReason, onClick = { onReasonChange(reason.first) }),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                F2MRadioButton(selected = reason.first == selectedReason, onClick = { onReasonChange(reason.first) })
                                Text(
                                    text = reason.second,
                                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
                                )
                            }
                        }

                        // Remembered so the same requester stays attached to the text field across
                        // recompositions, which the effect below relies on.
                        val focusRequester = remember { FocusRequester() }
                        val focusManager = LocalFocusManager.current

                        // The field enters composition only while the last key is selected;
                        // deselecting it animates the field out and then removes it, and selecting
                        // it again creates a new effect run below.
                        AnimatedVisibility(visible = selectedReason == reasonsTypes.last().first) {
                            OutlinedTextField(
                                value = otherReason,
                                onValueChange = { typedText -> otherReason = typedText },
                                modifier = Modifier
                                    .padding(top = MaterialTheme.spacing.regular)
                                    .padding(horizontal = MaterialTheme.spacing.medium)
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester)
                                    .defaultMinSize(minHeight = 109.dp),
                                textStyle = MaterialTheme.typography.body1,
                                placeholder = { Text(text = stringResource(R.string.unicorn_carsharing_cancel_survey_other)) },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                                shape = RoundedCornerShape(15.dp),
                                colors = TextFieldDefaults.outlinedTextFieldColors(
                                    backgroundColor = Color.White,
                                    focusedBorderColor = surfaceGrey,
                                    unfocusedBorderColor = surfaceGrey,
                                ),
                            )

                            // Focus the field and bring it into view once it appears
                            LaunchedEffect(Unit) {
                                // LaunchedEffect runs after the composition that attached
                                // focusRequester to the field, so the requester is already bound
                                // when focus is requested. Requesting focus through an unattached
                                // requester would throw.
                                focusRequester.requestFocus()
                                // Jumps to the column's maximum scroll offset, as it stands when
                                // this runs, so the newly shown field is brought toward view.
                                scrollState.scrollTo(scrollState.maxValue)
                            }
                        }
                    }
                }
                // Adds blank space equal to BottomBarHeight at the end of the scrolled column,
                // giving the column extra room to scroll past its last item.
                Spacer(modifier = Modifier.height(BottomBarHeight))
            }
        },
    )
}

/**
 * Preview with no-op callbacks; because onSubmit is non-null, the preview includes the disabled
 * submit bar.
 */
@Composable
@Preview
fun PreviewCancelCarsharingScreen() {
    Free2MoveTheme {
        CancelCarsharingScreen(
            onSubmit = { id, otherReason -> },
            onBackClick = {},
        )
    }
}
