/*
 * Maps an invoice between its remote and data models, field by field. Nested values such as the
 * copy, totals, holder, voucher and payment are converted by their own mappers, and a null stays
 * null. Inbound, remoteId goes into the constructor.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.source.remote.model.Invoice as ListedInvoice

fun ListedInvoice.toDataModel(): Invoice = Invoice(remoteId = remoteId)
        .also {
            it.additionalData = additionalData
            it.copy = copy?.toDataModel()
            it.grandTotal = grandTotal?.toDataModel()
            it.key = key
            it.modelHolder = modelHolder?.toDataModel()
            it.number = number
            it.status = status
            it.type = type
            it.voucher = voucher?.toDataModel()
            it.created = created
            it.modified = modified
            it.payment = payment?.toDataModel()
        }

fun Invoice.toRemoteModel(): ListedInvoice =
        ListedInvoice()
                .also {
                    it.additionalData = additionalData
                    it.copy = copy?.toRemoteModel()
                    it.grandTotal = grandTotal?.toRemoteModel()
                    it.key = key
                    it.modelHolder = modelHolder?.toRemoteModel()
                    it.number = number
                    it.status = status
                    it.type = type
                    it.voucher = voucher?.toRemoteModel()
                    it.created = created
                    it.modified = modified
                    // Outbound, remoteId is set as a property because the remote invoice is built
                    // with no arguments.
                    it.remoteId = remoteId
                    it.payment = payment?.toRemoteModel()
                }

/**
 * Keeps the input order, and an empty list maps to an empty list.
 */
fun List<ListedInvoice>.toDataModel() = map { it.toDataModel() }

fun List<Invoice>.toRemoteModel() = map { it.toRemoteModel() }
