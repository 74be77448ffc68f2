/*
 * Converts insurance options, singly or as lists, between the local and data models. Both
 * directions assign the same sixteen fields. Attachment, deposit, picture, price and total go
 * through their own converters and stay null when absent. The remaining eleven are assigned
 * unchanged, with no defaults.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.InsuranceOption

fun InsuranceOption.toDataModel() = com.pelriria.android.core.data.model.InsuranceOption().also {
    it.additionalData = this.additionalData
    it.attachment = this.attachment?.toDataModel()
    it.code = this.code
    it.commission = this.commission
    it.deposit = this.deposit?.toDataModel()
    // Highlight is passed through as it is, so a null stays null, unlike the equipment converter,
    // which turns a null into false.
    it.highlight = this.highlight
    it.information = this.information
    it.maxQuantity = this.maxQuantity
    it.minQuantity = this.minQuantity
    it.name = this.name
    it.picture = this.picture?.toDataModel()
    it.price = this.price?.toDataModel()
    it.quantity = this.quantity
    it.total = this.total?.toDataModel() ?: null
    it.type = this.type
    it.warning = this.warning
}

fun com.pelriria.android.core.data.model.InsuranceOption.toLocalModel() = InsuranceOption().also {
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
    it.total = this.total?.toLocalModel() ?: null
    it.type = this.type
    it.warning = this.warning
}

/**
 * The list forms convert each element in order and keep the list's size.
 */
fun List<InsuranceOption>.toDataModel() = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.InsuranceOption>.toLocalModel() = map { it.toLocalModel() }
