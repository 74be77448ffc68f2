/*
 * Holds the user, vehicle, price and optional order and insurance identifiers for one order flow,
 * passed between Android components as a Parcelable.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class CodOrderFlowDataModel(
    var userId: String,
    var orderId: String? = null,
    var vehicleBrand: String,
    var vehicleModel: String,
    var priceWithCurrency: String,
    var vehicleUrl: String? = null,
    var vehicleId: String,
    val priceId: String,
    val insuranceId: String? = null,
    val insuranceRate: Float? = null,
) : Model
