/*
 * Describes one mileage option with an Int monthly amount and a price string.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

data class MileageUiModel(
    val id: String,
    val monthlyAmountWithTaxes: Int,
    val title: String,
    val priceToAdd: String
)
