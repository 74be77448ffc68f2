package com.garrelor.android.features.cod.ui.screen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A car-on-demand order under way: the chosen vehicle, its price and insurance. Parcelable, so it
 * travels in the "codOrderFlow" extra from the home screen to CarOnDemandComposeActivity and on to
 * the subscription steps.
 */
@Parcelize
data class CodOrderFlowUiModel(
    private val orderId: String? = null,
    private val vehicleBrand: String,
    private val vehicleModel: String,
    private val priceWithCurrency: String,
    private val vehicleImageUrl: String? = null,
    private val vehicleId: String,
    private val vehiclePriceId: String,
    private val insuranceId: String? = null,
    private val insurancePricePercentage: Float? = null,
) : Parcelable {
    val orderIdValue: String? get() = orderId
    val vehicleBrandValue: String get() = vehicleBrand
    val vehicleModelValue: String get() = vehicleModel
    val priceWithCurrencyValue: String get() = priceWithCurrency
    val vehicleImageUrlValue: String? get() = vehicleImageUrl
    val vehicleIdValue: String get() = vehicleId
    val priceIdValue: String get() = vehiclePriceId
    val insuranceIdValue: String? get() = insuranceId

    /** Share of the price the insurance adds, as a fraction (0.1 for 10 %). */
    val insuranceRateValue: Float? get() = insurancePricePercentage
}
