/*
 * Pairs an eligibility flag with the permitted amount, given as a Price.
 */
package com.garrelor.android.features.cod.domain.models

import com.pelriria.android.core.domain.model.Price

public data class CodEligibilityModel(
    val permittedAmount: Price,
    val isEligible: Boolean,
)
