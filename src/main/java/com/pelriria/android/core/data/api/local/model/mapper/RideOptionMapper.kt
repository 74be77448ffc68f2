/*
 * Converts ride options between the local storage model and the data model, field by field in both
 * directions, with list variants that map each element in order. Plain fields are assigned as they
 * are, while attachment, deposit, picture, price and total go through their own mappers.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.RideOption
import com.pelriria.android.core.data.api.local.model.RideOption as LocalRideOption

/**
 * Builds a fresh data object with the no-arg constructor and fills it inside also. A null nested
 * value stays null through the safe call instead of being mapped.
 */
fun LocalRideOption.toDataModel() = RideOption().also {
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

fun RideOption.toLocalModel() = LocalRideOption().also {
    it.additionalData = additionalData
    it.attachment = attachment?.toLocalModel()
    it.code = code
    it.commission = commission
    it.deposit = deposit?.toLocalModel()
    it.highlight = highlight
    it.information = information
    it.maxQuantity = maxQuantity
    it.minQuantity = minQuantity
    it.name = name
    it.picture = picture?.toLocalModel()
    it.price = price?.toLocalModel()
    it.quantity = quantity
    it.total = total?.toLocalModel()
    it.type = type
    it.warning = warning
}

fun List<LocalRideOption>.toDataModel() = this.map { it.toDataModel() }
fun List<RideOption>.toLocalModel()   = this.map { it.toLocalModel() }
