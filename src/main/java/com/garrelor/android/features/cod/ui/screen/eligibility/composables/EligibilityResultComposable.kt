/*
 * Shows the result of an eligibility check: a loader while the view model reports loading, then
 * either a result card or an error box. EligibilityResultScreen gets its view model from Koin
 * using the route arguments and observes three LiveData streams. From them it derives the title,
 * amount and flags and hands them to the stateless EligibilityResultComposable. That composable
 * picks between EligibilityResultSection and GenericErrorBox, and the section changes its text,
 * amount badge and button action by eligibility. Previews render the section alone and inside the
 * scaffold, for both outcomes.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.components.F2MAutoResize
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.TextWithRoundedBorder
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityResultViewModel
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityResultViewModelImp
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.GenericErrorBox

/**
 * Stateless layout: every value and callback comes from the caller. The loader is drawn while
 * isLoading is true, and the body sits in AnimatedVisibility so it animates in once loading ends.
 */
@Composable
internal fun EligibilityResultComposable(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit,
    isLoading: Boolean,
    isEligible: Boolean,
    hasError: Boolean,
    error: GenericUiError? = null,
    amount: String,
    onDiscoverCars: () -> Unit,
    onOtherServices: () -> Unit,
    onRetry: () -> Unit,
    onGoToCodHome: () -> Unit,
) {
    F2MScaffoldWithSwipe(
        modifier = modifier.fillMaxSize().semantics { },
        title = AnnotatedString(title),
        fabContent = { backFab(onClick = onBack) },
        content = {
            if (isLoading) F2mScreenLoader()
            AnimatedVisibility(visible = !isLoading) {
                // An error takes priority over any result. The section is shown only when hasError
                // is false, whatever isEligible holds.
                if (!hasError) {
                    EligibilityResultSection(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        isEligible = isEligible,
                        amount = amount,
                        onDiscoverCars = onDiscoverCars,
                        onOtherServices = onOtherServices,
                    )
                } else {
                    // If hasError is true but error is null, the body stays empty, because the
                    // error box needs a non-null GenericUiError.
                    error?.let {
                        GenericErrorBox(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.medium),
                            it,
                            onGoToCodHome,
                            onRetry,
                        )
                    }
                }
            }
        }
    )
}

/**
 * Turns route arguments into a view model and maps its state onto EligibilityResultComposable. The
 * default model is keyed by remember on all five inputs, so the parameters lambda is rebuilt only
 * when one of them changes.
 */
@Composable
fun EligibilityResultScreen(
    modifier: Modifier = Modifier,
    onFabClicked: () -> Unit,
    onNavigateToOffers: (Int?) -> Unit,
    onNavigateToOtherServices: () -> Unit,
    onGoToCodHome: () -> Unit,
    fleetId: String,
    salaryIncome: Int,
    otherIncome: Int,
    loansExpenses: Int,
    otherExpenses: Int,
    model: EligibilityResultViewModel = getViewModel<EligibilityResultViewModelImp>(
        parameters = remember(fleetId, salaryIncome, otherIncome, loansExpenses, otherExpenses) {
            {
                // The Int inputs are wrapped as strings. For example, salaryIncome 1500 and
                // otherIncome 0 become IncomesUiModel("1500", "0"), and the expenses are wrapped
                // the same way.
                parametersOf(
                    fleetId,
                    IncomesUiModel(salaryIncome.toString(), otherIncome.toString()),
                    ExpensesUiModel(loansExpenses.toString(), otherExpenses.toString()),
                )
            }
        }
    ),
) {
    // observeAsState is called without an initial value, so each of these states is null until its
    // LiveData first emits. The nulls are mapped to defaults when calling the composable below.
    val isLoading = model.isLoading.observeAsState()
    val eligibility = model.eligibility.observeAsState()
    val error = model.error.observeAsState()

    // Stays null until an eligibility result arrives. That keeps the result title from replacing
    // the error or empty title too early.
    val isEligible = eligibility.value?.isEligible
    // With no result yet the amount is an empty string. The section only displays it when
    // eligible, so an empty value is never shown as a badge.
    val amount =
        eligibility.value?.permittedAmount ?: ""
    // The error title applies only while no eligibility result has arrived. Once isEligible is
    // non-null, the block below replaces it, even if an error is also present.
    var title = if (error.value != null) stringResource(R.string.unicorn_cod_eligibilitycheck_errors) else ""
    // Builds the title from one of two string resources, a space, and one of two escaped
    // characters, both chosen by the same eligible flag.
    isEligible?.let { eligible ->
        title = "${stringResource(
            if (eligible) R.string.unicorn_cod_eligibility_title
            else R.string.unicorn_cod_not_eligible_title
        )} ${if (eligible) "\uD83C\uDF89" else "\uD83D\uDE15"}"
    }

    // System back goes through the same callback as the back FAB, so both leave the screen the
    // same way.
    BackHandler { onFabClicked() }

    // Nulls from the observed states get fixed defaults here. A null isLoading counts as true, so
    // the first frame shows the loader. A null isEligible counts as false, and hasError is true
    // exactly when an error value is present.
    EligibilityResultComposable(
        modifier = modifier,
        title = title,
        onBack = { onFabClicked() },
        isLoading = isLoading.value ?: true,
        isEligible = isEligible ?: false,
        hasError = error.value != null,
        error = error.value,
        amount = amount,
        onDiscoverCars = { onNavigateToOffers(eligibility.value?.permittedAmountValue) },
        onOtherServices = onNavigateToOtherServices,
        onRetry = { model.retry() },
        onGoToCodHome = onGoToCodHome,
    )
}

/**
 * The result card, switched on isEligible. When eligible it shows the cost text, an amount badge
 * and a discover-cars button. Otherwise it shows the other-services text and button only, and the
 * amount argument is ignored.
 */
@Composable
internal fun EligibilityResultSection(
    modifier: Modifier = Modifier,
    isEligible: Boolean,
    amount: String = "",
    onDiscoverCars: () -> Unit,
    onOtherServices: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .semantics { },
        backgroundColor = Color.White,
        elevation = 12.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(
                    if (isEligible) R.string.unicorn_cod_eligibility_cost
                    else  R.string.unicorn_cod_not_eligible_other_services
                ),
                modifier = Modifier
                    .withId("EligibilityText"),
                style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
            )
            // The spacer and badge exist only in the eligible case. The not-eligible card
            // therefore goes straight from text to the 30.dp gap before the button.
            if (isEligible) {
                Spacer(modifier = Modifier.size(10.dp))
                // The badge text is the amount, a slash, then the month string. For example,
                // amount "€48" gives "€48/" followed by that string.
                TextWithRoundedBorder(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .withId("EligibilityAmount"),
                    text = AnnotatedString("${amount}/${stringResource(R.string.unicorn_cod_eligibility_month)}"),
                    verticalPadding = 8.dp,
                    textColor = greyBase,
                    textStyle = MaterialTheme.typography.body1,
                    borderColor = greyBase.copy(alpha = 0.2f),
                    backgroundColor = greyBase.copy(alpha = 0.2f),
                )
            }
            Spacer(modifier = Modifier.size(30.dp))
            // One button serves both outcomes. Its label and click action are picked by the same
            // isEligible flag as the text above, so label and action always match.
            defaultButton(
                text = stringResource(
                    if (isEligible) R.string.unicorn_cod_eligibility_discover_cars_button
                    else R.string.unicorn_cod_discover_other_services_button
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .withId("EligibilityButton"),
                resize = F2MAutoResize.Fixed,
                onClick = {
                    if (isEligible) {
                        // The event is tracked before the navigation callback runs, so it is
                        // logged in the same click even if the callback leaves the screen.
                        OldAnalytics.trackEvent("cod_select_discover_our_cars")
                        onDiscoverCars()
                    } else {
                        // The not-eligible path logs its own event name, so the two button actions
                        // can be told apart in analytics.
                        OldAnalytics.trackEvent("cod_discover_other_services")
                        onOtherServices()
                    }
                },
            )
        }
    }
}
// region preview
@Preview
@Composable
private fun EligibleScreenPreview() {
    // Puts the eligible section in the scaffold directly, without loading or error handling, to
    // show the finished layout.
    Free2MoveTheme {
        F2MScaffoldWithSwipe(
            modifier = Modifier.fillMaxWidth(),
            title = AnnotatedString("Eligibility Check"),
            fabContent = { backFab(onClick = {}) },
            content = {
                EligibilityResultSection(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    isEligible = true,
                    amount = "€48",
                    onDiscoverCars = {},
                    onOtherServices = {},
                )
            }
        )
    }
}

/**
 * Eligible section on its own, without the scaffold, with a sample amount.
 */
@Preview(name = "Eligible")
@Composable
private fun EligibleSectionPreview() {
    Free2MoveTheme {
        EligibilityResultSection(
            modifier = Modifier.padding(horizontal = 20.dp),
            isEligible = true,
            amount = "€48",
            onDiscoverCars = {},
            onOtherServices = {},
        )
    }
}

/**
 * No amount is passed, so the default empty string applies. The not-eligible branch never reads
 * it.
 */
@Preview
@Composable
private fun NotEligibleScreenPreview() {
    Free2MoveTheme {
        F2MScaffoldWithSwipe(
            modifier = Modifier.fillMaxWidth(),
            title = AnnotatedString("Eligibility Check"),
            fabContent = { backFab(onClick = {}) },
            content = {
                EligibilityResultSection(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    isEligible = false,
                    onDiscoverCars = {},
                    onOtherServices = {},
                )
            }
        )
    }
}

/**
 * Not-eligible section on its own, without the scaffold.
 */
@Preview(name = "Not Eligible")
@Composable
private fun NotEligibleSectionPreview() {
    Free2MoveTheme {
        EligibilityResultSection(
            modifier = Modifier.padding(horizontal = 20.dp),
            isEligible = false,
            onDiscoverCars = {},
            onOtherServices = {},
        )
    }
}
// endregion preview
