/*
 * Pairs a numeric assurance rate with its display and discount texts.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

data class AssuranceRateUiModel(
    val rate: Float,
    val rateDisplayed: String,
    val discount: String,
)
