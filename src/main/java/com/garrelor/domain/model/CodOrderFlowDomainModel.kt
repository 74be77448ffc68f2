/*
 * Holds the state of an order flow: user, order, vehicle, price and optional insurance. The price
 * and insurance fields are read-only.
 */
package com.garrelor.domain.model

data class CodOrderFlowDomainModel(
    var userId: String,
    var orderId: String? = null,
    var vehicleBrand: String,
    var vehicleModel: String,
    var priceWithCurrency: String,
    var vehicleImageUrl: String? = null,
    var vehicleId: String,
    val priceId: String,
    val insuranceId: String? = null,
    val insuranceRate: Float? = null,
)
