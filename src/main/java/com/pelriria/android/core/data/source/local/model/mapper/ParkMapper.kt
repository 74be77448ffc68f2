/*
 * Converts parking records between the local storage model and the data-layer model, in both
 * directions, field by field. Each converter builds an empty target and copies fields into it
 * inside an also block. Nested objects go through their own toDataModel or toLocalModel, and plain
 * values pass through unchanged. The list helpers run the single-record converters over each
 * element. A field added to either model must be copied in both converters here, or it is lost on
 * a round trip.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.ParkingDetail
import com.pelriria.android.core.data.source.local.model.Parking

/**
 * Only remoteId goes through the data model's constructor. Every other field is assigned
 * afterwards, so those properties must be settable after construction.
 */
fun Parking.toDataModel() = com.pelriria.android.core.data.model.Parking(
    remoteId = remoteId
).also {
    it.car = car?.toDataModel()
    it.customer = customer?.toDataModel()
    it.detail = detail?.toDataModel()
    // Unlike most nested fields, options, cancellationPolicies and taxes are mapped without a null
    // check, so the local model must hold them non-null.
    it.options = options.toDataModel()
    it.rating = rating?.toDataModel()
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
    // A null local terms becomes an empty list, so the data model never receives null terms.
    it.terms = terms?.toDataModel() ?: emptyList()
    it.to = to?.toDataModel()
    it.v = v
    it.voucher = voucher?.toDataModel()
    // toCollection(ArrayList()) puts the mapped items into a new mutable ArrayList.
    it.cancellationPolicies = cancellationPolicies.toDataModel().toCollection(ArrayList())
    it.taxes = taxes.toDataModel().toCollection(ArrayList())
    it.checkInComplete = checkInComplete
    it.checkOutComplete = checkOutComplete
}

fun com.pelriria.android.core.data.model.Parking.toLocalModel() = Parking().also {
    // Options are passed through a setter method rather than assigned as a property.
    it.setOptions(options.toLocalModel())
    it.taxes = taxes.toLocalModel().toCollection(ArrayList())
    it.car = car?.toLocalModel()
    it.rating = rating?.toLocalModel()
    it.detail = detail?.toLocalModel()
    it.customer = customer?.toLocalModel()
    // In this direction terms is mapped directly, with no null fallback.
    it.terms = terms.toLocalModel()
    it.cancellationPolicies = cancellationPolicies.toLocalModel().toCollection(ArrayList())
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
    // Here remoteId is copied as an ordinary field, while the opposite converter passes it to the
    // constructor.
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

/**
 * Each amount in the detail stays null when absent. Present amounts are converted one by one, and
 * the reverse converter below mirrors this.
 */
fun ParkingDetail.toDataModel() = com.pelriria.android.core.data.model.ParkingDetail().also {
    it.pass = pass?.toDataModel()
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

fun com.pelriria.android.core.data.model.ParkingDetail.toLocalModel() = ParkingDetail().also {
    it.pass = pass?.toLocalModel()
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

/**
 * map keeps the element order and size, and an empty input gives an empty list.
 */
fun List<Parking>.toDataModel(): List<com.pelriria.android.core.data.model.Parking> {
    return this.map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Parking>.toLocalModel(): List<Parking> {
    return this.map { it.toLocalModel() }
}
