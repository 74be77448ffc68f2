/*
 * Holds two fixed composable lambdas that draw the eligibility input UI with hard-coded labels and
 * empty field values. Every callback is an empty lambda, so typing or tapping changes no state.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.composables

import androidx.compose.runtime.Composable

object EligibilityComposableSingletons {
	/**
	 * Draws only the two-field section, with no step number or navigation callbacks.
	 */
	val lambda1: @Composable () -> Unit = {
		IncomesExpensesSection(
			firstFieldLabel = "Net Salary after taxes",
			firstFieldValue = "",
			secondFieldLabel = "Other incomes",
			secondFieldValue = "",
			buttonLabel = "Next",
			onNextClicked = {},
			onFirstFieldChanged = { acceptText -> },
			onSecondFieldChanged = { acceptText ->}
		)
	}

	/**
	 * Draws the full screen at step 1. Its four text-change callbacks each ignore the text they
	 * receive.
	 */
	val lambda2: @Composable () -> Unit = {
		EligibilityComposable(
			step = 1,
			onBackClicked = {},
			onNextClicked = {},
			onFabClicked = {},
			subtitle = "Your Incomes",
			firstFieldLabel = "Salary",
			firstFieldValue = "",
			secondFieldLabel = "Other Incomes",
			secondFieldValue = "",
			buttonLabel = "Next",
			onValidateClicked = {},
			onSalaryIncomesChanged = { acceptText -> },
			onLoansExpensesChanged = { acceptText ->},
			onOtherIncomesChanged = { acceptText ->},
			onOtherExpensesChanged = { acceptText ->}

		)
	}
}
