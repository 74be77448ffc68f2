/*
 * Copies an Invoice between its remote and data forms and across lists, sending copy, grandTotal,
 * modelHolder and voucher through their own mappers and leaving them null when absent.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Invoice

/**
 * The data Invoice takes remoteId in its constructor, so it is passed there; every other field is
 * assigned afterwards in the apply block.
 */
fun Invoice.toDataModel() = com.pelriria.android.core.data.model.Invoice(
    remoteId = remoteId,
).apply {
    additionalData = this@toDataModel.additionalData
    copy = this@toDataModel.copy?.toDataModel()
    grandTotal = this@toDataModel.grandTotal?.toDataModel()
    key = this@toDataModel.key
    modelHolder = this@toDataModel.modelHolder?.toDataModel()
    number = this@toDataModel.number
    status = this@toDataModel.status
    type = this@toDataModel.type
    voucher = this@toDataModel.voucher?.toDataModel()
    created = this@toDataModel.created
    modified = this@toDataModel.modified
}

/**
 * The remote Invoice is built empty, so remoteId is assigned inside the apply block along with the
 * other fields.
 */
fun com.pelriria.android.core.data.model.Invoice.toRemoteModel() = Invoice().apply {
    additionalData = this@toRemoteModel.additionalData
    copy = this@toRemoteModel.copy?.toRemoteModel()
    grandTotal = this@toRemoteModel.grandTotal?.toRemoteModel()
    key = this@toRemoteModel.key
    modelHolder = this@toRemoteModel.modelHolder?.toRemoteModel()
    number = this@toRemoteModel.number
    status = this@toRemoteModel.status
    type = this@toRemoteModel.type
    voucher = this@toRemoteModel.voucher?.toRemoteModel()
    created = this@toRemoteModel.created
    modified = this@toRemoteModel.modified
    remoteId = this@toRemoteModel.remoteId
}

fun List<Invoice>.toDataModel() = map(Invoice::toDataModel)

fun List<com.pelriria.android.core.data.model.Invoice>.toRemoteModel() = map(
    com.pelriria.android.core.data.model.Invoice::toRemoteModel
)
