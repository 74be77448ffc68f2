/*
 * Holds an eligibility result: flag, formatted permitted amount and raw amount, null until set.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.model

data class EligibilityUiModel(
    val isEligible: Boolean? = null,
    val permittedAmount: String? = null,
    val permittedAmountValue: Int? = null,
)
