/*
 * Holds four fixed composable lambdas that draw the eligibility result UI in set states, with
 * empty callbacks. Two draw the bare result section and two draw the full screen, and each pair
 * shows one eligible case and one not-eligible case.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.composables

import androidx.compose.runtime.Composable

object EligibilityResultComposableSingletons {
	val lambda1: @Composable () -> Unit = {
		EligibilityResultSection(
			isEligible = true,
			amount = "500€",
			onDiscoverCars = {},
			onOtherServices = {}
			)
	}

	/**
	 * Leaves out amount, so the section's default value for it applies in the not-eligible case.
	 */
	val lambda2: @Composable () -> Unit = {
		EligibilityResultSection(
			isEligible = false,
			onDiscoverCars = {},
			onOtherServices = {}
			)
	}

	val lambda3: @Composable () -> Unit = {
		EligibilityResultComposable(
			title = "This is title",
			onBack = {},
			isLoading = false,
			isEligible = true,
			hasError = false,
			amount = "500 €",
			onDiscoverCars = {},
			onOtherServices = {},
			onRetry = {},
			onGoToCodHome = {}
		)
	}

	/**
	 * Full screen that is neither loading nor in error, with a not-eligible result and an empty
	 * amount string.
	 */
	val lambda4: @Composable () -> Unit = {
		EligibilityResultComposable(
				title = "This is title",
				onBack = {},
				isLoading = false,
				isEligible = false,
				hasError = false,
				amount = "",
				onDiscoverCars = {},
				onOtherServices = {},
				onRetry = {},
				onGoToCodHome = {}
		)
	}

}
