/*
 * Converts rent options between the remote API model and the data model one field at a time.
 * Nested attachment, deposit, picture, price and total values go through their own mappers, and
 * null stays null. The list functions map each element in order. The two directions differ only in
 * information: inbound, it may be replaced by description.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.RentOption

fun com.pelriria.android.core.data.api.remote.model.RentOption.toDataModel(): RentOption = RentOption().also {
    it.additionalData = additionalData
    it.attachment = attachment?.toDataModel()
    it.code = code
    it.commission = commission
    it.deposit = deposit?.toDataModel()
    it.highlight = highlight
    // Falls back to the description when no information is given
    it.information = information.takeIf { value -> value?.isNotEmpty() == true } ?: description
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

fun RentOption.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.RentOption =
    com.pelriria.android.core.data.api.remote.model.RentOption().also {
        it.additionalData = additionalData
        it.attachment = attachment?.toRemoteModel()
        it.code = code
        it.commission = commission
        it.deposit = deposit?.toRemoteModel()
        it.highlight = highlight
        // Information is copied back as is, and no description is set. A remote option mapped in
        // and back out can therefore carry its description text as information.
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
 * Keeps size and order; an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.api.remote.model.RentOption>.toDataModel(): List<RentOption> =
    map { it.toDataModel() }

fun List<RentOption>.toRemoteModel(): List<com.pelriria.android.core.data.api.remote.model.RentOption> =
    map { it.toRemoteModel() }
