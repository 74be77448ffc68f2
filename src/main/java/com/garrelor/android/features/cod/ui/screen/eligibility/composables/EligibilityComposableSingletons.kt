package com.garrelor.android.features.cod.ui.screen.eligibility.composables

import androidx.compose.runtime.Composable

object EligibilityComposableSingletons {
	/**
	 * Fixed labels and no-op callbacks, so typed salary or income values are dropped and pressing
	 * Next triggers nothing.
	 */
	val lambda1: @Composable () -> Unit = {
		showIncomesExpensesSection(
			netSalaryText = "Net Salary after taxes",
			netSalaryExtra = "",
			otherIncomeText = "Other incomes",
			otherIncomeExtra = "",
			buttonText = "Next",
			onClick = {},
			onNetSalaryChange = { acceptText -> },
			onOtherIncomeChange = { acceptText ->}
		)
	}

	/**
	 * Renders step 1 with the same fixed labels; every change and click handler discards its
	 * input.
	 */
	val lambda2: @Composable () -> Unit = {
		showEligibility(
			step = 1,
			onBackClick = {},
			onDoItLaterClick = {},
			onContinueClick = {},
			title = "Your Incomes",
			netSalaryText = "Salary",
			netSalaryExtra = "",
			otherIncomeText = "Other Incomes",
			otherIncomeExtra = "",
			buttonText = "Next",
			onClick = {},
			onNetSalaryChange = { acceptText -> },
			onOtherIncomeChange = { acceptText ->},
			onMaximumCodLeaseChange = { acceptText ->},
			onEstimatedRateChange = { acceptText ->}

		)
	}
}
