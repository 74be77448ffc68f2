package com.garrelor.android.features.cod.ui.screen.eligibility.composables

import androidx.compose.runtime.Composable

object EligibilityResultComposableSingletons {
	val lambda1: @Composable () -> Unit = {
		EligibilityResultSection(
			isEligible = true,
			amount = "500€",
			showBottomBar = {},
			onContinueClick = {}
			)
	}

	/**
	 * Leaves out amount, so this ineligible case renders with that parameter's default value.
	 */
	val lambda2: @Composable () -> Unit = {
		EligibilityResultSection(
			isEligible = false,
			showBottomBar = {},
			onContinueClick = {}
			)
	}

	val lambda3: @Composable () -> Unit = {
		EligibilityResultComposable(
			title = "This is title",
			onCloseClick = {},
			showCloseButton = false,
			isEligible = true,
			loading = false,
			displayedInstallments = "500 €",
			footerComposable = {},
			showBottomBar = {},
			onContinueClick = {},
			onPayFirstClick = {}
		)
	}

	/**
	 * Ineligible counterpart of lambda3: the installments text is empty and every callback,
	 * including close and pay-first, does nothing.
	 */
	val lambda4: @Composable () -> Unit = {
		EligibilityResultComposable(
				title = "This is title",
				onCloseClick = {},
				showCloseButton = false,
				isEligible = false,
				loading = false,
				displayedInstallments = "",
				footerComposable = {},
				showBottomBar = {},
				onContinueClick = {},
				onPayFirstClick = {}
		)
	}

}
