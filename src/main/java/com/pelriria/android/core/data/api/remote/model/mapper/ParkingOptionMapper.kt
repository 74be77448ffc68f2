/*
 * Converts a parking option between the API model and the data model in both directions. Scalar
 * fields such as code, name, quantity limits and commission are copied as they are. The
 * attachment, deposit, picture, price and total fields go through their own converters, and a null
 * value stays null. The list helpers map each option in order, so an empty list stays empty.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.ParkingOption

/**
 * Builds a new data object and fills it field by field without validation. For example, a quantity
 * above maxQuantity is copied unchanged.
 */
fun ParkingOption.toDataModel(): com.pelriria.android.core.data.model.ParkingOption {
    val data = com.pelriria.android.core.data.model.ParkingOption()
    data.additionalData = additionalData
    data.attachment = attachment?.toDataModel()
    data.code = code
    data.commission = commission
    data.deposit = deposit?.toDataModel()
    data.highlight = highlight
    data.information = information
    data.maxQuantity = maxQuantity
    data.minQuantity = minQuantity
    data.name = name
    data.picture = picture?.toDataModel()
    data.price = price?.toDataModel()
    data.quantity = quantity
    data.total = total?.toDataModel()
    data.type = type
    data.warning = warning
    return data
}

/**
 * Field-for-field mirror of toDataModel, so a round trip keeps every field the two models share.
 */
fun com.pelriria.android.core.data.model.ParkingOption.toRemoteModel(): ParkingOption {
    val remote = ParkingOption()
    remote.additionalData = additionalData
    remote.attachment = attachment?.toRemoteModel()
    remote.code = code
    remote.commission = commission
    remote.deposit = deposit?.toRemoteModel()
    remote.highlight = highlight
    remote.information = information
    remote.maxQuantity = maxQuantity
    remote.minQuantity = minQuantity
    remote.name = name
    remote.picture = picture?.toRemoteModel()
    remote.price = price?.toRemoteModel()
    remote.quantity  = quantity
    remote.total = total?.toRemoteModel()
    remote.type = type
    remote.warning = warning
    return remote
}

/**
 * Maps each option in order, keeping the list size and leaving an empty list empty.
 */
fun List<ParkingOption>.toDataModel(): List<com.pelriria.android.core.data.model.ParkingOption> {
    return map { item -> item.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.ParkingOption>.toRemoteModel(): List<ParkingOption> {
    return map { item -> item.toRemoteModel() }
}
