/*
 * Copies an order flow between its domain and data forms, field by field in both directions. The
 * only renamed field is the vehicle image URL, called vehicleImageUrl in the domain model and
 * vehicleUrl in the data model.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.CodOrderFlowDomainModel
import com.pelriria.android.core.data.model.CodOrderFlowDataModel

fun CodOrderFlowDomainModel.toDataModel() : CodOrderFlowDataModel {
    return CodOrderFlowDataModel(
        userId = userId,
        orderId = orderId,
        vehicleBrand = vehicleBrand,
        vehicleModel = vehicleModel,
        priceWithCurrency = priceWithCurrency,
        vehicleUrl = vehicleImageUrl,
        vehicleId = vehicleId,
        priceId = priceId,
        insuranceId = insuranceId,
        insuranceRate = insuranceRate
    )
}

/**
 * All ten fields carry over unchanged, so converting to data and back yields the same field
 * values.
 */
fun CodOrderFlowDataModel.toDomainModel() : CodOrderFlowDomainModel {
    return CodOrderFlowDomainModel(
        userId = userId,
        orderId = orderId,
        vehicleBrand = vehicleBrand,
        vehicleModel = vehicleModel,
        priceWithCurrency = priceWithCurrency,
        vehicleImageUrl = vehicleUrl,
        vehicleId = vehicleId,
        priceId = priceId,
        insuranceId = insuranceId,
        insuranceRate = insuranceRate
    )
}
