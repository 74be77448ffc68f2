/*
 * Renders a two-step form where the user enters incomes and then expenses, and hands both to a
 * navigation callback when the second step is validated. EligibilityScreen owns the current step
 * in saveable state. For that step it picks the labels from string resources and the field values
 * from the view model's LiveData, then passes them to EligibilityComposable. EligibilityComposable
 * wraps the form in a scaffold with a back button and a step indicator, and routes the shared
 * field and button events of IncomesExpensesSection to step-specific handlers. Typed text goes to
 * the view model and comes back as observed state, so the fields show what the view model holds.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2MCircularStepperIndicatorDescribed
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.F2MTextField
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityViewModel
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityViewModelImp
import org.koin.androidx.compose.koinViewModel

/**
 * Preview of the card alone in its income variant; with empty values the button renders disabled.
 */
@Preview
@Composable
private fun IncomesSectionPreview() {
    F2MTheme {
        IncomesExpensesSection(
            modifier = Modifier,
            firstFieldLabel = "",
            firstFieldValue = "",
            secondFieldLabel = "",
            secondFieldValue = "",
            buttonLabel = "",
            onNextClicked = {},
            onFirstFieldChanged = {},
            onSecondFieldChanged = {},
            isIncome = true
        )
    }
}

/**
 * Stateless layout for one step: it decides, per step, which callback a shared field or button
 * event reaches. Step 1 sends field edits to the income handlers and the button to onFabClicked.
 * Step 2 sends them to the expense handlers and the button to onValidateClicked. For any other
 * step value, these events do nothing.
 */
@Composable
internal fun EligibilityComposable(
    modifier: Modifier = Modifier,
    step: Int,
    onBackClicked: () -> Unit,
    onFabClicked: () -> Unit,
    onNextClicked: () -> Unit,
    subtitle: String,
    firstFieldLabel: String,
    firstFieldValue: String,
    secondFieldLabel: String,
    secondFieldValue: String,
    buttonLabel: String,
    onValidateClicked: () -> Unit,
    onSalaryIncomesChanged: (String) -> Unit,
    onLoansExpensesChanged: (String) -> Unit,
    onOtherIncomesChanged: (String) -> Unit,
    onOtherExpensesChanged: (String) -> Unit
) {

    // The header indicator shows step out of stepCount, so step 2 reads as the last of two steps.
    F2MScaffoldWithSwipe(
        modifier = modifier.fillMaxSize().semantics { },
        title = AnnotatedString(stringResource(R.string.unicorn_cod_financialsituation_title)),
        fabContent = {
            // Goes back one step, or leaves the flow from the first step
            backFab(onClick = { if (step > 1) onBackClicked() else onNextClicked() })
        },
        headerContent = {
            F2MCircularStepperIndicatorDescribed(
                modifier = Modifier.padding(top = 8.dp),
                currentStep = step,
                totalSteps = stepCount,
                description = subtitle,
                contentDescription = "IncomesExpensesProgression"
            )
        }
    ) {

        // The card is the same on both steps; only the labels, values and callbacks change, and
        // isIncome picks the identifiers used by tests and accessibility.
        IncomesExpensesSection(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.contentPadding
            ),
            firstFieldLabel = firstFieldLabel,
            firstFieldValue = firstFieldValue,
            secondFieldLabel = secondFieldLabel,
            secondFieldValue = secondFieldValue,
            buttonLabel = buttonLabel,
            onNextClicked = {
                when (step) {
                    // In EligibilityScreen this callback increments step, moving from 1 to 2.
                    1 -> onFabClicked()
                    // On the last step the button submits both models instead of advancing.
                    2 -> onValidateClicked()
                }
            },
            onFirstFieldChanged = {
                when (step) {
                    // On step 1 the first field is salary and the second is other incomes; on step
                    // 2 they are loans and other expenses.
                    1 -> onSalaryIncomesChanged(it)
                    2 -> onLoansExpensesChanged(it)
                }
            },
            onSecondFieldChanged = {
                when (step) {
                    1 -> onOtherIncomesChanged(it)
                    2 -> onOtherExpensesChanged(it)
                }
            },
            isIncome = step == 1
        )

    }
}

/**
 * Preview of the whole screen on step 1, with every callback a no-op.
 */
@Preview
@Composable
private fun EligibilityScreenPreview() {
    F2MTheme {
        EligibilityComposable(
            Modifier,
            1,
            onBackClicked = {},
            onFabClicked = {},
            onNextClicked = {},
            subtitle = "",
            firstFieldLabel = "",
            firstFieldValue = "",
            secondFieldLabel = "",
            secondFieldValue = "",
            buttonLabel = "",
            onValidateClicked = {},
            onSalaryIncomesChanged = {},
            onLoansExpensesChanged = {},
            onOtherIncomesChanged = {},
            onOtherExpensesChanged = {}
        )
    }
}

/**
 * Only steps 1 and 2 have labels, values and routing in this file, so this total must match those
 * branches.
 */
private const val stepCount = 2

/**
 * Entry point of the flow. onFabClicked is called to leave it, either from system back or from the
 * back button on step 1. onNavigateToEligibilityResult receives the collected incomes and expenses
 * when step 2 is validated. The view model defaults to one resolved through Koin.
 */
@Composable
fun EligibilityScreen(
    modifier: Modifier = Modifier,
    onFabClicked: () -> Unit,
    onNavigateToEligibilityResult: (IncomesUiModel, ExpensesUiModel) -> Unit,
    model: EligibilityViewModel = koinViewModel<EligibilityViewModelImp>(),
) {
    // The step survives configuration changes through rememberSaveable; the label and value states
    // below use plain remember because they are reassigned from step on every composition.
    var step by rememberSaveable { mutableStateOf(1) }
    var subtitle by remember { mutableStateOf("") }
    var firstFieldLabel by remember { mutableStateOf("") }
    var secondFieldLabel by remember { mutableStateOf("") }
    var buttonLabel by remember { mutableStateOf("") }
    var firstFieldValue by remember { mutableStateOf("") }
    var secondFieldValue by remember { mutableStateOf("") }
    // Until the LiveData emits, freshly constructed default models supply the field values.
    val incomes by model.incomes.observeAsState(IncomesUiModel())
    val expenses by model.expenses.observeAsState(ExpensesUiModel())

    // System back always leaves the flow through onFabClicked, whatever the step, whereas the
    // on-screen back button first returns from step 2 to step 1.
    BackHandler(
        onBack = { onFabClicked() }
    )

    // Recomputed on each composition from step. For example, on step 2 the first field shows
    // expenses.loansExpenses and the button shows the validate label. A step outside 1 and 2
    // leaves the previous values in place.
    when (step) {
        1 -> {
            subtitle =
                stringResource(R.string.unicorn_cod_financialsituation_subtitle)
            firstFieldLabel =
                stringResource(R.string.unicorn_cod_salary_field)
            secondFieldLabel =
                stringResource(R.string.unicorn_cod_otherincome_field)
            buttonLabel =
                stringResource(R.string.unicorn_cod_salary_next_button)
            firstFieldValue = incomes.salaryIncomes
            secondFieldValue = incomes.otherIncomes
        }
        2 -> {
            subtitle =
                stringResource(R.string.unicorn_cod_financialsituation_subtitle_2)

            firstFieldLabel =
                stringResource(R.string.unicorn_cod_real_estate_expenses_field)

            secondFieldLabel =
                stringResource(R.string.unicorn_cod_otherexpenses_field)


            buttonLabel =
                stringResource(R.string.unicorn_cod_salary_validate_button)

            firstFieldValue = expenses.loansExpenses
            secondFieldValue = expenses.otherExpenses
        }
        else -> {}
    }

    // Rebuilt on each composition, so it passes the incomes and expenses from the latest
    // composition rather than those seen when the screen first appeared.
    val onValidateClicked = {
        onNavigateToEligibilityResult(incomes, expenses)
    }

    // The back button calls onBackClicked above step 1, which lowers step from 2 to 1. On step 1
    // it calls onNextClicked, which leaves the flow. The card button on step 1 calls onFabClicked,
    // which raises step from 1 to 2. Field edits go straight to the view model methods.
    EligibilityComposable(
        modifier,
        step,
        onBackClicked = { step -= 1 },
        onFabClicked = { step += 1 },
        onNextClicked = { onFabClicked() },
        subtitle = subtitle,
        firstFieldLabel = firstFieldLabel,
        firstFieldValue = firstFieldValue,
        secondFieldLabel = secondFieldLabel,
        secondFieldValue = secondFieldValue,
        buttonLabel = buttonLabel,
        onValidateClicked = onValidateClicked,
        onSalaryIncomesChanged = model::onSalaryIncomesChanged,
        onLoansExpensesChanged = model::onLoansExpensesChanged,
        onOtherIncomesChanged = model::onOtherIncomesChanged,
        onOtherExpensesChanged = model::onOtherExpensesChanged
    )
}

/**
 * Card with two numeric fields, each capped at 6 characters, and one button, shared by both steps.
 * The fields show the values passed in, so an edit appears only once the caller feeds the new text
 * back. The button stays disabled until at least one field is non-empty.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun IncomesExpensesSection(
    modifier: Modifier = Modifier,
    firstFieldLabel: String,
    firstFieldValue: String,
    secondFieldLabel: String,
    secondFieldValue: String,
    buttonLabel: String,
    onNextClicked: () -> Unit,
    onFirstFieldChanged: (String) -> Unit,
    onSecondFieldChanged: (String) -> Unit,
    isIncome: Boolean = true
) {
    var firstFieldInput by remember { mutableStateOf("") }
    var hasInput by remember { mutableStateOf(false) }
    var sectionTitle by remember { mutableStateOf("") }

    firstFieldInput = firstFieldValue

    // firstFieldInput is overwritten with firstFieldValue on every composition, and hasInput is true
    // when either the first or the second field has input.
    hasInput = firstFieldInput.isNotEmpty() || secondFieldValue.isNotEmpty()

    // Only used to prefix the content descriptions, giving for example "Incomes-FirstField" on the
    // income step and "Expenses-SecondField" on the expense step.
    sectionTitle = if (isIncome) "Incomes" else "Expenses"

    Card(
        modifier.fillMaxWidth().semantics { },
        backgroundColor = Color.White,
        elevation = 12.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.contentPadding,
                    top = MaterialTheme.spacing.itemSpacing,
                    end = MaterialTheme.spacing.contentPadding,
                    bottom = MaterialTheme.spacing.contentPadding
                )
        ) {

            val focusManager = LocalFocusManager.current

            // The Next keyboard action and every edit both report the text to onFirstFieldChanged;
            // the shown text comes from firstFieldValue, not from firstFieldInput.
            F2MTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.fieldPadding),
                value = firstFieldValue,
                label = firstFieldLabel,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
                onAction = { value -> onFirstFieldChanged(value) },
                onValueChange = { value ->
                    firstFieldInput = value
                    onFirstFieldChanged(value)
                },
                contentDescription = "$sectionTitle-FirstField",
                maxLength = 6
            )

            Spacer(Modifier.height(MaterialTheme.spacing.itemSpacing))

            // The Done action reports the current text again but does not press the button.
            F2MTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.fieldPadding),
                value = secondFieldValue,
                label = secondFieldLabel,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
                onAction = { value -> onSecondFieldChanged(value) },
                onValueChange = { value -> onSecondFieldChanged(value) },
                contentDescription = "$sectionTitle-SecondField",
                maxLength = 6
            )

            Spacer(Modifier.height(MaterialTheme.spacing.itemSpacing))

            // AnimatedContent animates whenever buttonLabel changes, as between the next and
            // validate labels when moving to step 2. On click, focus is cleared with force,
            // closing the keyboard, before onNextClicked runs.
            AnimatedContent(targetState = buttonLabel) { label ->
                defaultButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withId(
                            if (isIncome) "Next" else "Validate")
                    ,
                    enabled = hasInput,
                    text = label,
                    onClick = {
                        focusManager.clearFocus(true)
                        onNextClicked()
                    }
                )


            }


        }
    }
}
