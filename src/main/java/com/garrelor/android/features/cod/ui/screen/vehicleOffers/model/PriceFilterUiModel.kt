/*
 * Holds the currency and price bounds. The current filter bounds default to the full min and max
 * range, meaning no narrowing.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers.model

data class PriceFilterUiModel(
    val currency: String = "EUR",
    val minPrice: Int = 0,
    val maxPrice: Int = 1,
    val currentFilterMinPrice: Int = minPrice,
    val currentFilterMaxPrice: Int = maxPrice
)
