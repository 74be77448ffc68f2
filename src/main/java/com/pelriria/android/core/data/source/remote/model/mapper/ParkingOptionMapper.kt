/*
 * Converts parking options between the remote model and the data model in both directions, copying
 * each field onto a freshly constructed target. Nested attachment, deposit, picture, price and
 * total objects go through their own mappers, and the list versions apply the single-item mapping
 * to each element.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.ParkingOption

/**
 * The result starts from the no-argument constructor, so a target field not assigned below keeps
 * its constructor default.
 */
fun ParkingOption.toDataModel(): com.pelriria.android.core.data.model.ParkingOption =
    com.pelriria.android.core.data.model.ParkingOption().also {
        it.additionalData = additionalData
        // A null nested object stays null instead of being converted.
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

fun com.pelriria.android.core.data.model.ParkingOption.toRemoteModel(): ParkingOption =
    ParkingOption().also {
        it.additionalData = additionalData
        it.attachment = attachment?.toRemoteModel()
        it.code = code
        it.commission = commission
        it.deposit = deposit?.toRemoteModel()
        it.highlight = highlight
        it.information = information
        it.maxQuantity = maxQuantity
        it.minQuantity = minQuantity
        it.name = name
        it.picture = picture?.toRemoteModel()
        it.price = price?.toRemoteModel()
        it.quantity = quantity
        it.total = total?.toRemoteModel()
        it.type = type
        it.warning = warning
    }

/**
 * Order and size are preserved, and an empty list yields an empty list.
 */
fun List<ParkingOption>.toDataModel(): List<com.pelriria.android.core.data.model.ParkingOption> {
    return map {
        it.toDataModel()
    }
}

fun List<com.pelriria.android.core.data.model.ParkingOption>.toRemoteModel(): List<ParkingOption> {
    return map {
        it.toRemoteModel()
    }
}
