/*
 * Describes one subscription step row; only the title is required, and the step defaults to
 * Unknown.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription.model

data class OneStepUiModel(
    val title: String,
    val hasIconInfo: Boolean = false,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val step: StepsUi = StepsUi.Unknown,
)
