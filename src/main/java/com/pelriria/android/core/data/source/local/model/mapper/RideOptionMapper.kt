/*
 * Translates ride options between the local model and the data model, for single objects and for
 * lists. Both functions create an empty target and copy the same sixteen properties onto it.
 * Scalar values such as code, quantity and the min and max quantity bounds pass through unchanged,
 * with no range check.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.RideOption

fun RideOption.toDataModel(): com.pelriria.android.core.data.model.RideOption = com.pelriria.android.core.data.model.RideOption().also {
    it.additionalData = this.additionalData
    // Safe calls skip conversion when a nested object is absent, leaving the target property null
    // instead of throwing.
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

fun com.pelriria.android.core.data.model.RideOption.toLocalModel() = RideOption().also {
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

/**
 * Converts each element, in order, through the single-object mapper above.
 */
fun List<RideOption>.toDataModel() = this.map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.RideOption>.toLocalModel() = this.map { it.toLocalModel() }
