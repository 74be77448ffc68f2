package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.CodOrderFlowDomainModel
import com.pelriria.android.core.data.model.CodOrderFlowDataModel

fun CodOrderFlowDomainModel.toDataModel() : CodOrderFlowDataModel {
    return CodOrderFlowDataModel(
        userId = userIdAlias,
        orderId = orderIdAlias,
        vehicleBrand = vehicleBrandAlias,
        vehicleModel = vehicleModelAlias,
        priceWithCurrency = priceWithCurrencyAlias,
        vehicleUrl = vehicleImageUrlAlias,
        vehicleId = vehicleIdAlias,
        priceId = priceIdAlias,
        insuranceId = insuranceIdAlias,
        insuranceRate = insuranceRateAlias
    )
}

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
