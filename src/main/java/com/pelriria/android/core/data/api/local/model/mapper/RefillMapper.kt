/*
 * Converts refill records between the local model (the imported types) and the data-layer model
 * (the fully qualified types), in both directions. Each converter builds an empty target and fills
 * it inside also. Plain values are assigned directly, and each nested object goes through the
 * same-named converter for its type, with safe calls so that a null stays null. The Refill
 * converters use the RefillDetail and Fuel converters here, and the list helpers apply the Refill
 * converters to each element. The two directions mirror each other, so a field added to one must
 * also be added to the other to survive a round trip.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Fuel
import com.pelriria.android.core.data.api.local.model.RefillDetail
import com.pelriria.android.core.data.api.local.model.Refill

/**
 * remoteId is the only value passed to the constructor, and every other field is set on the built
 * object afterwards, so the result is complete only once also returns.
 */
fun Refill.toDataModel(): com.pelriria.android.core.data.model.Refill {
    return com.pelriria.android.core.data.model.Refill(
        remoteId = remoteId
    ).also {
        it.detail = detail?.toDataModel()
        it.price = price?.toDataModel()
        it.quantity = quantity?.toDataModel()
        it.customer = customer?.toDataModel()
        // When a local refill has null terms, the data model gets an empty list instead of null.
        // Going back, toLocalModel converts that empty list rather than restoring null, so null
        // terms do not round-trip unchanged.
        it.terms = terms?.toDataModel() ?: emptyList()
        it.pumpNumber = pumpNumber
        it.fuel = fuel?.toDataModel()
        it.payAtPump = payAtPump
        it.discount = discount?.toDataModel()
        it.status = status
        it.additionalData = additionalData
        it.created = created
        it.currency = currency
        it.discountCode = discountCode
        it.duration = duration?.toDataModel()
        it.from = from?.toDataModel()
        it.key = key
        it.locale = locale
        it.modified = modified
        it.passCode = passCode
        it.payment = payment?.toDataModel()
        it.payout = payout?.toDataModel()
        it.principal = principal?.toDataModel()
        it.reference = reference
        it.site = site
        it.specialOffer = specialOffer?.toDataModel()
        it.statusReason = statusReason
        it.to = to?.toDataModel()
        it.v = v
        it.voucher = voucher?.toDataModel()
        it.checkInComplete = checkInComplete
        it.checkOutComplete = checkOutComplete
    }
}

/**
 * Unlike the forward direction, Refill() is built with no arguments and remoteId is set as a
 * property further down, so that assignment must stay or the local object loses the value.
 */
fun com.pelriria.android.core.data.model.Refill.toLocalModel(): Refill {
    return Refill().also {
        it.detail = detail?.toLocalModel()
        it.price = price?.toLocalModel()
        it.quantity = quantity?.toLocalModel()
        it.customer = customer?.toLocalModel()
        it.terms = terms?.toLocalModel()
        it.pumpNumber = pumpNumber
        it.fuel = fuel?.toLocalModel()
        it.payAtPump = payAtPump
        it.discount = discount?.toLocalModel()
        it.status = status
        it.additionalData = additionalData
        it.created = created
        it.currency = currency
        it.discountCode = discountCode
        it.duration = duration?.toLocalModel()
        it.from = from?.toLocalModel()
        it.key = key
        it.locale = locale
        it.modified = modified
        it.passCode = passCode
        it.payment = payment?.toLocalModel()
        it.payout = payout?.toLocalModel()
        it.principal = principal?.toLocalModel()
        it.reference = reference
        it.remoteId = remoteId
        it.site = site
        it.specialOffer = specialOffer?.toLocalModel()
        it.statusReason = statusReason
        it.to = to?.toLocalModel()
        it.v = v
        it.voucher = voucher?.toLocalModel()
        it.checkInComplete = checkInComplete
        it.checkOutComplete = checkOutComplete
    }
}

/**
 * Every field of RefillDetail is a nested object with its own converter, and a null field stays
 * null rather than taking a default.
 */
fun RefillDetail.toDataModel(): com.pelriria.android.core.data.model.RefillDetail {
    return com.pelriria.android.core.data.model.RefillDetail().also {
        it.balance = balance?.toDataModel()
        it.days = days?.toDataModel()
        it.discount = discount?.toDataModel()
        it.gesture = gesture?.toDataModel()
        it.grandTotal = grandTotal?.toDataModel()
        it.options = options?.toDataModel()
        it.paid = paid?.toDataModel()
        it.taxes = taxes?.toDataModel()
        it.totalOnSite = totalOnSite?.toDataModel()
        it.totalOnline = totalOnline?.toDataModel()
        it.totalTaxExcl = totalTaxExcl?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.RefillDetail.toLocalModel(): RefillDetail {
    return RefillDetail().also {
        it.balance = balance?.toLocalModel()
        it.days = days?.toLocalModel()
        it.discount = discount?.toLocalModel()
        it.gesture = gesture?.toLocalModel()
        it.grandTotal = grandTotal?.toLocalModel()
        it.options = options?.toLocalModel()
        it.paid = paid?.toLocalModel()
        it.taxes = taxes?.toLocalModel()
        it.totalOnSite = totalOnSite?.toLocalModel()
        it.totalOnline = totalOnline?.toLocalModel()
        it.totalTaxExcl = totalTaxExcl?.toLocalModel()
    }
}

/**
 * code, label and quantityUnit are assigned as they are, and only price needs conversion.
 */
fun Fuel.toDataModel(): com.pelriria.android.core.data.model.Fuel {
    return com.pelriria.android.core.data.model.Fuel().also {
        it.code = code
        it.label = label
        it.price = price?.toDataModel()
        it.quantityUnit = quantityUnit
    }
}

fun com.pelriria.android.core.data.model.Fuel.toLocalModel(): Fuel {
    return Fuel().also {
        it.code = code
        it.label = label
        it.price = price?.toLocalModel()
        it.quantityUnit = quantityUnit
    }
}

/**
 * map keeps order and size, so element i of the result comes from element i of the input, and an
 * empty list gives an empty list.
 */
fun List<Refill>.toDataModel(): List<com.pelriria.android.core.data.model.Refill> {
    return map { it.toDataModel() }
}

/**
 * This is the mirror of the list helper above, with the same order and size guarantee and the same
 * empty-list result.
 */
fun List<com.pelriria.android.core.data.model.Refill>.toLocalModel(): List<Refill> {
    return map { it.toLocalModel() }
}
