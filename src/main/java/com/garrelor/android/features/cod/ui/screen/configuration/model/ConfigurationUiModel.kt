/*
 * Holds configuration screen state: an image, price strings, four option lists each paired with an
 * Int, an optional error and a validate-button flag.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

import com.garrelor.android.features.cod.ui.errors.GenericUiError

/**
 * Defaults give an empty state: blank prices and empty lists paired with -1, which matches no list
 * position.
 */
data class ConfigurationUiModel(
    val imageUrl: String? = null,
    val pricePerMonth: String = "",
    val feesPrice: String = "",
    val commitments: Pair<List<CommitmentUiModel>, Int> = Pair(listOf(), -1),
    val mileages: Pair<List<MileageUiModel>, Int> = Pair(listOf(), -1),
    val assurances: Pair<List<AssuranceUiModel>, Int> = Pair(listOf(), -1),
    val assuranceRates: Pair<List<AssuranceRateUiModel>, Int> = Pair(listOf(), -1),
    val error: GenericUiError? = null,
    val enableValidateButton: Boolean = false
)
