/*
 * Holds the display-ready data for one vehicle offer, mixing preformatted text with Android
 * resource IDs for labels and icons.
 */
package com.garrelor.android.features.cod.ui.screen.discover.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VehicleOfferUiModel(
    val id: String,
    val redirectionUrl: String? = null,
    val imageUrl: String? = null,
    val specialPhotoUrl: String? = null,
    val brand: String,
    val model: String,
    val description: String? = null,
    val monthlyPriceWithCurrency: String? = null,
    val currency: String? = null,
    val monthlyPriceAmount: Int? = null,
    @StringRes val rangeType: Int? = null,
    @DrawableRes val rangeTypeIcon: Int? = null,
    val year: Int? = null,
    @StringRes val transmissionType: Int? = null,
    @StringRes val engineType: Int? = null,
    @DrawableRes val engineTypeIcon: Int? = null,
    val power: Int? = null,
    val powerUnit: String? = null,
    val co2: Int? = null,
    val co2Unit: String? = null,
    val finish: String? = null,
    val nbAvailableCars: Int? = null,
    val dayAvailableCar: Int? = null,
    val interior: List<OtherDetailUiModel>? = null,
    val exterior: List<OtherDetailUiModel>? = null,
    val instantDelivery: Int? = null,
    val mileage: String? = null,
    val commitment: String? = null,
    val subscriptionFeeWithCurrency: String? = null,
)
