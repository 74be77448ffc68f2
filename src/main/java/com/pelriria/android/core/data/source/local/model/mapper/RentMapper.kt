/*
 * Converts rent records between the local storage model, imported under G-prefixed aliases, and
 * the data model, in both directions. Each function builds a fresh target object and copies fields
 * one by one. Plain values are assigned as they are, while nested objects and lists go through
 * their own toDataModel or toLocalModel extension, so the two directions mirror each other field
 * for field. The Deposit and RentDetail converters handle those nested parts of a rent, and the
 * list helpers at the end apply the single-rent converters to whole collections.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.CancellationPolicy
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.RentDetail
import com.pelriria.android.core.data.model.Tax
import com.pelriria.android.core.data.source.local.model.CancellationPolicy as GCancellationPolicy
import com.pelriria.android.core.data.source.local.model.Deposit as GDeposit
import com.pelriria.android.core.data.source.local.model.Rent as GRent
import com.pelriria.android.core.data.source.local.model.RentDetail as GRentDetail
import com.pelriria.android.core.data.source.local.model.Tax as GTax

/**
 * The remote id is passed into the Rent constructor, while every other field is set afterwards on
 * the new object. A nullable nested object stays null when it is absent. Nullable list fields such
 * as options, terms, additionalDrivers and insurance become empty lists through orEmpty, so
 * readers of the data model never see null for them.
 */
fun GRent.toDataModel(): Rent {
    val r = Rent(remoteId = remoteId)
    r.price = this.price?.toDataModel()
    r.additionalMileage = this.additionalMileage?.toDataModel()
    r.additionalPrice = this.additionalPrice?.toDataModel()
    r.options = this.options?.toDataModel().orEmpty()
    r.deposit = this.deposit?.toDataModel()
    r.car = this.car?.toDataModel()
    r.rating = this.rating?.toDataModel()
    r.detail = this.detail?.toDataModel()
    r.customer = this.customer?.toDataModel()
    // Taxes are only replaced when the local model has some
    this.taxes?.toDataModel()?.let { r.taxes = ArrayList<Tax>().apply { addAll(it) } }
    r.terms = this.terms?.toDataModel().orEmpty()
    r.additionalDrivers = this.additionalDrivers?.toDataModel().orEmpty()
    // Unlike the other lists, this one is read without a null guard. The result is copied into a
    // new mutable list.
    r.cancellationPolicies = ArrayList<CancellationPolicy>().apply { addAll(this@toDataModel.cancellationPolicies.toDataModel()) }
    r.insurance = this.insurance?.toDataModel().orEmpty()
    r.mileage = this.mileage?.toDataModel()
    r.status = this.status
    r.additionalData = this.additionalData
    r.created = this.created
    r.currency = this.currency
    r.discountCode = this.discountCode
    r.duration = this.duration?.toDataModel()
    r.from = this.from?.toDataModel()
    r.key = this.key
    r.locale = this.locale
    r.modified = this.modified
    r.passCode = this.passCode
    r.payment = this.payment?.toDataModel()
    r.payout = this.payout?.toDataModel()
    r.principal = this.principal?.toDataModel()
    r.reference = this.reference
    r.site = this.site
    r.specialOffer = this.specialOffer?.toDataModel()
    r.statusReason = this.statusReason
    r.to = this.to?.toDataModel()
    r.v = this.v
    r.voucher = this.voucher?.toDataModel()
    r.checkInComplete = this.checkInComplete
    r.checkOutComplete = this.checkOutComplete
    return r
}

/**
 * Works in the reverse direction from the converter above: the local object is created empty, and
 * remoteId is assigned like any other field. The list fields are read without a null guard here.
 * Taxes and cancellationPolicies are each copied into a new ArrayList, so the local model gets its
 * own mutable lists rather than whatever the element converters return.
 */
fun Rent.toLocalModel(): GRent {
    val r = GRent()
    r.price = this.price?.toLocalModel()
    r.additionalMileage = this.additionalMileage?.toLocalModel()
    r.additionalPrice = this.additionalPrice?.toLocalModel()
    r.options = this.options.toLocalModel()
    r.deposit = this.deposit?.toLocalModel()
    r.car = this.car?.toLocalModel()
    r.rating = this.rating?.toLocalModel()
    r.detail = this.detail?.toLocalModel()
    r.customer = this.customer?.toLocalModel()
    r.taxes = ArrayList<GTax>().apply { addAll(this@toLocalModel.taxes.toLocalModel()) }
    r.terms = this.terms.toLocalModel()
    r.additionalDrivers = this.additionalDrivers.toLocalModel()
    r.cancellationPolicies = ArrayList<GCancellationPolicy>().apply { addAll(this@toLocalModel.cancellationPolicies.toLocalModel()) }
    r.insurance = this.insurance.toLocalModel()
    r.mileage = this.mileage?.toLocalModel()
    r.status = this.status
    r.additionalData = this.additionalData
    r.created = this.created
    r.currency = this.currency
    r.discountCode = this.discountCode
    r.duration = this.duration?.toLocalModel()
    r.from = this.from?.toLocalModel()
    r.key = this.key
    r.locale = this.locale
    r.modified = this.modified
    r.passCode = this.passCode
    r.payment = this.payment?.toLocalModel()
    r.payout = this.payout?.toLocalModel()
    r.principal = this.principal?.toLocalModel()
    r.reference = this.reference
    r.remoteId = this.remoteId
    r.site = this.site
    r.specialOffer = this.specialOffer?.toLocalModel()
    r.statusReason = this.statusReason
    r.to = this.to?.toLocalModel()
    r.v = this.v
    r.voucher = this.voucher?.toLocalModel()
    r.checkInComplete = this.checkInComplete
    r.checkOutComplete = this.checkOutComplete
    return r
}

/**
 * Copies the deposit's plain values directly and converts amount, card and params only when they
 * are present, leaving them null otherwise. The local-direction function below does the same in
 * reverse.
 */
fun GDeposit.toDataModel(): Deposit {
    val r = Deposit()
    r.amount = this.amount?.toDataModel()
    r.card = this.card?.toDataModel()
    r.date = this.date
    r.status = this.status
    r.name = this.name
    r.params = this.params?.toDataModel()

    return r
}

fun Deposit.toLocalModel(): GDeposit {
    val r = GDeposit()
    r.amount = this.amount?.toLocalModel()
    r.card = this.card?.toLocalModel()
    r.date = this.date
    r.status = this.status
    r.name = this.name
    r.params = this.params?.toLocalModel()

    return r
}

/**
 * Every field of the detail is a nested value that is converted only when present. Unlike in Rent,
 * a null options or taxes stays null here instead of becoming an empty list.
 */
fun GRentDetail.toDataModel(): RentDetail {
    val r = RentDetail()
    r.balance = this.balance?.toDataModel()
    r.days = this.days?.toDataModel()
    r.discount = this.discount?.toDataModel()
    r.gesture = this.gesture?.toDataModel()
    r.grandTotal = this.grandTotal?.toDataModel()
    r.options = this.options?.toDataModel()
    r.paid = this.paid?.toDataModel()
    r.taxes = this.taxes?.toDataModel()
    r.totalOnSite = this.totalOnSite?.toDataModel()
    r.totalOnline = this.totalOnline?.toDataModel()
    r.totalTaxExcl = this.totalTaxExcl?.toDataModel()

    return r
}

fun RentDetail.toLocalModel(): GRentDetail {
    val r = GRentDetail()
    r.balance = this.balance?.toLocalModel()
    r.days = this.days?.toLocalModel()
    r.discount = this.discount?.toLocalModel()
    r.gesture = this.gesture?.toLocalModel()
    r.grandTotal = this.grandTotal?.toLocalModel()
    r.options = this.options?.toLocalModel()
    r.paid = this.paid?.toLocalModel()
    r.taxes = this.taxes?.toLocalModel()
    r.totalOnSite = this.totalOnSite?.toLocalModel()
    r.totalOnline = this.totalOnline?.toLocalModel()
    r.totalTaxExcl = this.totalTaxExcl?.toLocalModel()

    return r
}

/**
 * Converts each rent in turn, so the result has the same size and order as the input; an empty
 * list gives an empty list.
 */
fun List<GRent>.toDataModel(): List<Rent> =
    map { it.toDataModel() }

fun List<Rent>.toLocalModel(): List<GRent> =
    map { it.toLocalModel() }
