/*
 * Converts refill records between the local-storage model and the data-layer model, in both
 * directions, one field at a time. The two directions mirror each other. A nested object goes
 * through its own toDataModel or toLocalModel extension, a null nested object stays null, and
 * plain values are assigned as they are. The refill mappers call the detail and fuel mappers
 * defined here, and the list mappers apply the single-record mappers to each element. The
 * functions keep no state, so they can be called in any order.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.RefillDetail
import com.pelriria.android.core.data.source.local.model.Fuel
import com.pelriria.android.core.data.model.Fuel as FuelDTO
import com.pelriria.android.core.data.source.local.model.Refill as LocalRefill
import com.pelriria.android.core.data.source.local.model.RefillDetail as LocalRefillDetail

/**
 * The data model takes remoteId through its constructor, so remoteId is not among the assignments
 * below. Inside also, the new object is it and the source record is the labelled this.
 */
fun LocalRefill.toDataModel() = Refill(remoteId = remoteId).also {
    it.detail = this@toDataModel.detail?.toDataModel()
    it.price = this@toDataModel.price?.toDataModel()
    it.quantity = this@toDataModel.quantity?.toDataModel()
    it.customer = this@toDataModel.customer?.toDataModel()
    it.terms = this@toDataModel.terms?.toDataModel() ?: listOf()
    it.pumpNumber = this@toDataModel.pumpNumber
    it.fuel = this@toDataModel.fuel?.toDataModel()
    it.payAtPump = this@toDataModel.payAtPump
    it.discount = this@toDataModel.discount?.toDataModel()
    it.status = this@toDataModel.status
    it.additionalData = this@toDataModel.additionalData
    it.created = this@toDataModel.created
    it.currency = this@toDataModel.currency
    it.discountCode = this@toDataModel.discountCode
    it.duration = this@toDataModel.duration?.toDataModel()
    it.from = this@toDataModel.from?.toDataModel()
    it.key = this@toDataModel.key
    it.locale = this@toDataModel.locale
    it.modified = this@toDataModel.modified
    it.passCode = this@toDataModel.passCode
    it.payment = this@toDataModel.payment?.toDataModel()
    it.payout = this@toDataModel.payout?.toDataModel()
    it.principal = this@toDataModel.principal?.toDataModel()
    it.reference = this@toDataModel.reference
    it.site = this@toDataModel.site
    it.specialOffer = this@toDataModel.specialOffer?.toDataModel()
    it.statusReason = this@toDataModel.statusReason
    it.to = this@toDataModel.to?.toDataModel()
    it.v = this@toDataModel.v
    it.voucher = this@toDataModel.voucher?.toDataModel()
    it.checkInComplete = this@toDataModel.checkInComplete
    it.checkOutComplete = this@toDataModel.checkOutComplete
}

fun Refill.toLocalModel() = LocalRefill().also {
    it.detail = this@toLocalModel.detail?.toLocalModel()
    it.price = this@toLocalModel.price?.toLocalModel()
    it.quantity = this@toLocalModel.quantity?.toLocalModel()
    it.customer = this@toLocalModel.customer?.toLocalModel()
    // No safe call is used here, because the data-layer terms is read as non-null. The list goes
    // through the terms mapper as a whole, not element by element in this function.
    it.terms = this@toLocalModel.terms.toLocalModel()
    it.pumpNumber = this@toLocalModel.pumpNumber
    it.fuel = this@toLocalModel.fuel?.toLocalModel()
    it.payAtPump = this@toLocalModel.payAtPump
    it.discount = this@toLocalModel.discount?.toLocalModel()
    it.status = this@toLocalModel.status
    it.additionalData = this@toLocalModel.additionalData
    it.created = this@toLocalModel.created
    it.currency = this@toLocalModel.currency
    it.discountCode = this@toLocalModel.discountCode
    it.duration = this@toLocalModel.duration?.toLocalModel()
    it.from = this@toLocalModel.from?.toLocalModel()
    it.key = this@toLocalModel.key
    it.locale = this@toLocalModel.locale
    it.modified = this@toLocalModel.modified
    it.passCode = this@toLocalModel.passCode
    it.payment = this@toLocalModel.payment?.toLocalModel()
    it.payout = this@toLocalModel.payout?.toLocalModel()
    it.principal = this@toLocalModel.principal?.toLocalModel()
    it.reference = this@toLocalModel.reference
    it.remoteId = this@toLocalModel.remoteId
    it.site = this@toLocalModel.site
    it.specialOffer = this@toLocalModel.specialOffer?.toLocalModel()
    it.statusReason = this@toLocalModel.statusReason
    it.to = this@toLocalModel.to?.toLocalModel()
    it.v = this@toLocalModel.v
    it.voucher = this@toLocalModel.voucher?.toLocalModel()
    it.checkInComplete = this@toLocalModel.checkInComplete
    it.checkOutComplete = this@toLocalModel.checkOutComplete
}

/**
 * Every field of the detail is a nested amount with its own mapper. A null amount stays null, so a
 * partly filled detail keeps its gaps in both directions.
 */
fun LocalRefillDetail.toDataModel() = RefillDetail().also {
    it.balance = this@toDataModel.balance?.toDataModel()
    it.days = this@toDataModel.days?.toDataModel()
    it.discount = this@toDataModel.discount?.toDataModel()
    it.gesture = this@toDataModel.gesture?.toDataModel()
    it.grandTotal = this@toDataModel.grandTotal?.toDataModel()
    it.options = this@toDataModel.options?.toDataModel()
    it.paid = this@toDataModel.paid?.toDataModel()
    it.taxes = this@toDataModel.taxes?.toDataModel()
    it.totalOnSite = this@toDataModel.totalOnSite?.toDataModel()
    it.totalOnline = this@toDataModel.totalOnline?.toDataModel()
    it.totalTaxExcl = this@toDataModel.totalTaxExcl?.toDataModel()
}

fun RefillDetail.toLocalModel() = LocalRefillDetail().also {
    it.balance = this@toLocalModel.balance?.toLocalModel()
    it.days = this@toLocalModel.days?.toLocalModel()
    it.discount = this@toLocalModel.discount?.toLocalModel()
    it.gesture = this@toLocalModel.gesture?.toLocalModel()
    it.grandTotal = this@toLocalModel.grandTotal?.toLocalModel()
    it.options = this@toLocalModel.options?.toLocalModel()
    it.paid = this@toLocalModel.paid?.toLocalModel()
    it.taxes = this@toLocalModel.taxes?.toLocalModel()
    it.totalOnSite = this@toLocalModel.totalOnSite?.toLocalModel()
    it.totalOnline = this@toLocalModel.totalOnline?.toLocalModel()
    it.totalTaxExcl = this@toLocalModel.totalTaxExcl?.toLocalModel()
}

/**
 * The local Fuel and the data-layer Fuel share a name, so the data-layer one is imported as
 * FuelDTO. Only price is a nested object; code, label and quantityUnit are assigned directly.
 */
fun Fuel.toDataModel() = FuelDTO().also {
    it.code = this@toDataModel.code
    it.label = this@toDataModel.label
    it.price = this@toDataModel.price?.toDataModel()
    it.quantityUnit = this@toDataModel.quantityUnit
}

fun FuelDTO.toLocalModel() = Fuel().also {
    it.code = this@toLocalModel.code
    it.label = this@toLocalModel.label
    it.price = this@toLocalModel.price?.toLocalModel()
    it.quantityUnit = this@toLocalModel.quantityUnit
}

/**
 * The order of the elements is kept, and an empty list maps to an empty list. Any failure in the
 * mapping of one element stops the whole conversion.
 */
fun List<LocalRefill>.toDataModel() = map { it.toDataModel() }
fun List<Refill>.toLocalModel() = map { it.toLocalModel() }
