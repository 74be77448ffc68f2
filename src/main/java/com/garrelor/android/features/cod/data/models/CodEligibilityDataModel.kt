/*
 * Pairs an eligibility flag with an amount and its currency.
 */
package com.garrelor.android.features.cod.data.models

data class CodEligibilityDataModel(
    val amount: Int,
    val currency: String,
    val isEligible: Boolean,
)
