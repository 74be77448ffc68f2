/*
 * Converts a pass between the local-storage model and the data-layer model by copying each field.
 * Nested objects such as credit, customer, payment and voucher go through their own mappers. The
 * two directions set remoteId differently: the data Pass takes it as a constructor argument, while
 * the local Pass is created empty and has it assigned like any other field. They also treat terms
 * differently, since it may be null on the local side but is converted without a null check from
 * the data side.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Pass

fun Pass.toDataModel(): com.pelriria.android.core.data.model.Pass {
    // remoteId is fixed at construction, before the also block copies the other fields.
    return com.pelriria.android.core.data.model.Pass(
            remoteId = this.remoteId
    ).also { pass ->
        pass.offer = this.offer
        pass.credit = this.credit?.toDataModel()
        pass.customer = this.customer?.toDataModel()
        // A null local terms list becomes an empty list, so this mapping never leaves terms null
        // on the data pass. For example, a stored pass with no terms maps to listOf().
        pass.terms = this.terms?.toDataModel() ?: listOf()
        pass.status = this.status
        pass.additionalData = this.additionalData
        pass.created = this.created
        pass.currency = this.currency
        pass.discountCode = this.discountCode
        pass.duration = this.duration?.toDataModel()
        pass.expiry = this.expiry
        pass.from = this.from?.toDataModel()
        pass.key = this.key
        pass.locale = this.locale
        pass.modified = this.modified
        pass.passCode = this.passCode
        pass.payment = this.payment?.toDataModel()
        pass.payout = this.payout?.toDataModel()
        pass.principal = this.principal?.toDataModel()
        pass.reference = this.reference
        pass.site = this.site
        pass.specialOffer = this.specialOffer?.toDataModel()
        pass.statusReason = this.statusReason
        pass.terms = terms?.toDataModel() ?: listOf()
        pass.to = this.to?.toDataModel()
        pass.v = this.v
        pass.voucher = this.voucher?.toDataModel()
        pass.checkInComplete = this.checkInComplete
        pass.checkOutComplete = this.checkOutComplete
    }
}

fun com.pelriria.android.core.data.model.Pass.toLocalModel(): Pass {
    return Pass().also { pass ->
        pass.offer = this.offer
        pass.credit = this.credit?.toLocalModel()
        pass.customer = this.customer?.toLocalModel()
        // No safe call here, so this direction relies on the data pass's terms being non-null,
        // which toDataModel ensures by putting in an empty list.
        pass.terms = this.terms.toLocalModel()
        pass.status = this.status
        pass.additionalData = this.additionalData
        pass.created = this.created
        pass.currency = this.currency
        pass.discountCode = this.discountCode
        pass.duration = this.duration?.toLocalModel()
        pass.expiry = this.expiry
        pass.from = this.from?.toLocalModel()
        pass.key = this.key
        pass.locale = this.locale
        pass.modified = this.modified
        pass.passCode = this.passCode
        pass.payment = this.payment?.toLocalModel()
        pass.payout = this.payout?.toLocalModel()
        pass.principal = this.principal?.toLocalModel()
        pass.reference = this.reference
        pass.remoteId = this.remoteId
        pass.site = this.site
        pass.specialOffer = this.specialOffer?.toLocalModel()
        pass.statusReason = this.statusReason
        pass.terms = this.terms.toLocalModel()
        pass.to = this.to?.toLocalModel()
        pass.v = this.v
        pass.voucher = this.voucher?.toLocalModel()
        pass.checkInComplete = this.checkInComplete
        pass.checkOutComplete = this.checkOutComplete
    }
}
