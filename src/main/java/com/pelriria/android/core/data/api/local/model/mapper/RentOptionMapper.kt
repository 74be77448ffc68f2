/*
 * Converts rent options between the local model and the data-layer model, in both directions. Each
 * mapper builds a new target with its no-argument constructor and fills it field by field. Nested
 * values go through their own mappers, and each list version applies the single-item mapper to
 * every element.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.RentOption

/*******************************
 * LocalToData content mapper **
 *******************************/

fun RentOption.toDataModel(): com.pelriria.android.core.data.model.RentOption {
    // Plain values such as code, name and the quantity limits are assigned unchanged. Only the
    // five nested values below are converted.
    return com.pelriria.android.core.data.model.RentOption().also {
        it.additionalData = this.additionalData
        // The safe call keeps a null attachment null and skips its mapper. Deposit, picture, price
        // and total follow the same rule.
        it.attachment = this.attachment?.toDataModel()
        it.code = this.code
        it.commission = this.commission
        it.deposit = this.deposit?.toDataModel()
        it.highlight = this.highlight
        it.information = this.information
        it.maxQuantity = this.maxQuantity
        it.minQuantity = this.minQuantity
        it.name = this.name
        it.picture = this.picture?.toDataModel()
        it.price = this.price?.toDataModel()
        it.quantity = this.quantity
        it.total = this.total?.toDataModel()
        it.type = this.type
        it.warning = this.warning
    }
}

/**
 * Keeps order and length, so an empty list gives an empty list.
 */
fun List<RentOption>.toDataModel(): List<com.pelriria.android.core.data.model.RentOption> {
    return this.map { it.toDataModel() }
}


/**
 * Reverses toDataModel over the same sixteen fields, so a field left out of either mapper is lost
 * on a round trip.
 */
fun com.pelriria.android.core.data.model.RentOption.toLocalModel(): RentOption {
    return RentOption().also {
        it.additionalData = this.additionalData
        it.attachment = this.attachment?.toLocalModel()
        it.code = this.code
        it.commission = this.commission
        it.deposit = this.deposit?.toLocalModel()
        it.highlight = this.highlight
        it.information = this.information
        it.maxQuantity = this.maxQuantity
        it.minQuantity = this.minQuantity
        it.name = this.name
        it.picture = this.picture?.toLocalModel()
        it.price = this.price?.toLocalModel()
        it.quantity = this.quantity
        it.total = this.total?.toLocalModel()
        it.type = this.type
        it.warning = this.warning
    }
}

fun List<com.pelriria.android.core.data.model.RentOption>.toLocalModel(): List<RentOption> {
    return this.map { it.toLocalModel() }
}
