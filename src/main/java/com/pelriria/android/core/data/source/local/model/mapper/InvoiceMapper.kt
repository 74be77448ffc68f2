/*
 * Converts invoices between the local storage model and the data model. The nested copy, grand
 * total, model holder, voucher and payment go through their own mappers, and the remaining fields
 * are copied directly.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Invoice as CoreInvoice
import com.pelriria.android.core.data.source.local.model.Invoice as PelriRiaCoreInvoice

fun PelriRiaCoreInvoice.toDataModel():CoreInvoice {
    // The data model receives remoteId through its constructor, while the local model gets it as a
    // property below. Both directions keep it, so a remote id such as 42 survives a round trip.
    val invoice = CoreInvoice(remoteId = remoteId)
    invoice.additionalData = additionalData
    invoice.copy = copy?.toDataModel()
    invoice.grandTotal = grandTotal?.toDataModel()
    invoice.key = key
    invoice.modelHolder = modelHolder?.toDataModel()
    invoice.number = number
    invoice.status = status
    invoice.type = type
    invoice.voucher = voucher?.toDataModel()
    invoice.created = created
    invoice.modified = modified
    // Nullable nested values use safe calls, so a null payment stays null.
    invoice.payment = payment?.toDataModel()
    return invoice
}

fun CoreInvoice.toLocalModel(): PelriRiaCoreInvoice{
    val invoice = PelriRiaCoreInvoice()
    invoice.additionalData = additionalData
    invoice.copy = copy?.toLocalModel()
    invoice.grandTotal = grandTotal?.toLocalModel()
    invoice.key = key
    invoice.modelHolder = modelHolder?.toLocalModel()
    invoice.number = number
    invoice.status = status
    invoice.type = type
    invoice.voucher = voucher?.toLocalModel()
    invoice.created = created
    invoice.modified = modified
    invoice.remoteId = remoteId
    invoice.payment = payment?.toLocalModel()
    return invoice
}

fun List<PelriRiaCoreInvoice>.toDataModel():List<CoreInvoice> = map{ it.toDataModel()}

fun List<CoreInvoice>.toLocalModel():List<PelriRiaCoreInvoice> = map{ it.toLocalModel()}
