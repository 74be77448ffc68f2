/*
 * Converts rent options between the local storage model and the data-layer model in both
 * directions, one object or a whole list at a time. Each direction builds a new target with its
 * no-argument constructor and sets properties inside also. Any property not assigned here keeps
 * that constructor's default, so a field added to either model must be copied in both functions.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.RentOption

fun RentOption.toDataModel(): com.pelriria.android.core.data.model.RentOption = com.pelriria.android.core.data.model.RentOption().also {
    it.additionalData = this.additionalData
    // Nested values go through their own mapper only when present, so a null attachment, deposit,
    // picture, price or total stays null.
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

fun com.pelriria.android.core.data.model.RentOption.toLocalModel() = RentOption().also {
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

fun List<RentOption>.toDataModel() = this.map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.RentOption>.toLocalModel() = this.map { it.toLocalModel() }
