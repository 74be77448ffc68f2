/*
 * Converts parking options between the local-storage model and the data-layer model of the same
 * name, one option at a time or as lists. Each direction builds an empty target with its
 * no-argument constructor and copies fields across inside also. Nested objects go through their
 * own toDataModel or toLocalModel, and the safe call keeps a null nested value null. Both
 * directions copy the same sixteen fields, so a field added to both models must be added to both
 * functions.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.ParkingOption

fun ParkingOption.toDataModel(): com.pelriria.android.core.data.model.ParkingOption {
    // The labelled this@toDataModel names the source option, and the new option is the lambda
    // parameter.
    return com.pelriria.android.core.data.model.ParkingOption().also { option ->
        option.additionalData = this@toDataModel.additionalData
        option.attachment = this@toDataModel.attachment?.toDataModel()
        option.code = this@toDataModel.code
        option.commission = this@toDataModel.commission
        option.deposit = this@toDataModel.deposit?.toDataModel()
        option.highlight = this@toDataModel.highlight
        option.information = this@toDataModel.information
        option.maxQuantity = this@toDataModel.maxQuantity
        option.minQuantity = this@toDataModel.minQuantity
        option.name = this@toDataModel.name
        option.picture = this@toDataModel.picture?.toDataModel()
        option.price = this@toDataModel.price?.toDataModel()
        option.quantity = this@toDataModel.quantity
        option.total = this@toDataModel.total?.toDataModel()
        option.type = this@toDataModel.type
        option.warning = this@toDataModel.warning
    }
}

fun com.pelriria.android.core.data.model.ParkingOption.toLocalModel(): ParkingOption {
    return ParkingOption().also { option ->
        option.additionalData = this@toLocalModel.additionalData
        option.attachment = this@toLocalModel.attachment?.toLocalModel()
        option.code = this@toLocalModel.code
        option.commission = this@toLocalModel.commission
        option.deposit = this@toLocalModel.deposit?.toLocalModel()
        option.highlight = this@toLocalModel.highlight
        option.information = this@toLocalModel.information
        option.maxQuantity = this@toLocalModel.maxQuantity
        option.minQuantity = this@toLocalModel.minQuantity
        option.name = this@toLocalModel.name
        option.picture = this@toLocalModel.picture?.toLocalModel()
        option.price = this@toLocalModel.price?.toLocalModel()
        option.quantity = this@toLocalModel.quantity
        option.total = this@toLocalModel.total?.toLocalModel()
        option.type = this@toLocalModel.type
        option.warning = this@toLocalModel.warning
    }
}

/**
 * Maps element by element and keeps the order, so an empty list gives an empty list.
 */
fun List<ParkingOption>.toDataModel(): List<com.pelriria.android.core.data.model.ParkingOption> {
    return this.map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.ParkingOption>.toLocalModel(): List<ParkingOption> {
    return this.map { it.toLocalModel() }
}
