/*
 * Converts ride options between the remote API model and the data model in both directions, field
 * by field. Plain fields are assigned as they are. The five nested values (attachment, deposit,
 * picture, price, total) go through their own mappers, and a null nested value stays null. The
 * list forms map each element in order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.RideOption

/**
 * Builds a new data-model object with its no-argument constructor and fills it inside also, so the
 * receiver is never changed.
 */
fun RideOption.toDataModel() = com.pelriria.android.core.data.model.RideOption().also {
    it.additionalData = additionalData
    it.attachment = attachment?.toDataModel()
    it.code = code
    it.commission = commission
    it.deposit = deposit?.toDataModel()
    it.highlight = highlight
    it.information = information
    it.maxQuantity = maxQuantity
    it.minQuantity = minQuantity
    it.name = name
    it.picture = picture?.toDataModel()
    it.price = price?.toDataModel()
    it.quantity = quantity
    it.total = total?.toDataModel()
    it.type = type
    it.warning = warning
}

/**
 * This is the mirror of toDataModel and sets the same sixteen fields on a new remote object.
 */
fun com.pelriria.android.core.data.model.RideOption.toRemoteModel(): RideOption {
    val result = RideOption()
    result.additionalData = additionalData
    result.attachment = attachment?.toRemoteModel()
    result.code = code
    result.commission = commission
    result.deposit = deposit?.toRemoteModel()
    result.highlight = highlight
    result.information = information
    result.maxQuantity = maxQuantity
    result.minQuantity = minQuantity
    result.name = name
    result.picture = picture?.toRemoteModel()
    result.price = price?.toRemoteModel()
    result.quantity = quantity
    result.total = total?.toRemoteModel()
    result.type = type
    result.warning = warning
    return result
}

/**
 * An empty list gives an empty list, and element order is kept.
 */
fun List<RideOption>.toDataModel(): List<com.pelriria.android.core.data.model.RideOption> = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.RideOption>.toRemoteModel(): List<RideOption> = map { it.toRemoteModel() }
