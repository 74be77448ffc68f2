/*
 * Holds the whole step subscription screen state as one immutable value; by default it starts on
 * CreateAccount with the shimmer shown, no steps and no error.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription.model

import com.garrelor.android.features.cod.ui.errors.GenericUiError

data class StepSubscriptionUiModel(
    val steps: List<OneStepUiModel> = emptyList(),
    val currentStep: StepsUi = StepsUi.CreateAccount,
    val displayLoading: Boolean = false,
    val displayShimmer: Boolean = true,
    val error: GenericUiError? = null,
    val modifyCarEnabled: Boolean = false,
    val driverInfoStatus: DriverInfoStatusUi = DriverInfoStatusUi.None,
    val isCompletedButtonEnabled: Boolean = true,
)
