/*
 * Copies an order-flow record between its Room entity and data model, passing the ten fields
 * positionally in the same order, so both constructors must keep that parameter order.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.CodOrderFlowDataModel
import com.pelriria.android.core.data.source.local.room.entity.CodOrderFlowEntity

fun CodOrderFlowEntity.toDataModel():CodOrderFlowDataModel =
    CodOrderFlowDataModel(userId, orderId, vehicleBrand,vehicleModel, priceWithCurrency,
        vehicleUrl, vehicleId, priceId, insuranceId, insuranceRate
    )

fun CodOrderFlowDataModel.toEntityModel():CodOrderFlowEntity =
    CodOrderFlowEntity(userId, orderId, vehicleBrand,vehicleModel, priceWithCurrency,
        vehicleUrl, vehicleId, priceId, insuranceId, insuranceRate
    )
