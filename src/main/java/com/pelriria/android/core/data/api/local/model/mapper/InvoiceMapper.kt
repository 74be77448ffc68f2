/*
 * Converts invoices between the local storage model and the data model in both directions, field
 * by field, with list versions that map each element in order. Nested objects go through their own
 * mappers via safe calls, so a null nested value stays null.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Invoice

/**
 * remoteId goes in through the data model's constructor, while the local direction assigns it
 * after creation along with the timestamps.
 */
fun Invoice.toDataModel() = com.pelriria.android.core.data.model.Invoice(
    remoteId = remoteId
).also { invoice ->
    invoice.additionalData = additionalData
    invoice.copy = copy?.toDataModel()
    invoice.grandTotal = grandTotal?.toDataModel()
    invoice.key = key
    invoice.modelHolder = modelHolder?.toDataModel()
    invoice.number = number
    invoice.status = status
    invoice.type = type
    invoice.voucher = voucher?.toDataModel()
}.also { invoice ->
    invoice.created = created
    invoice.modified = modified
}

fun List<Invoice>.toDataModel() = map { it.toDataModel() }

fun com.pelriria.android.core.data.model.Invoice.toLocalModel() = Invoice().also { invoice ->
    invoice.copy = copy?.toLocalModel()
    invoice.grandTotal = grandTotal?.toLocalModel()
    invoice.key = key
    invoice.modelHolder = modelHolder?.toLocalModel()
    invoice.number = number
    invoice.status = status
    invoice.type = type
    invoice.voucher = voucher?.toLocalModel()
    invoice.additionalData = additionalData
}.also {
    it.created = created
    it.modified = modified
    it.remoteId = remoteId
}

fun List<com.pelriria.android.core.data.model.Invoice>.toLocalModel() = map { it.toLocalModel() }
