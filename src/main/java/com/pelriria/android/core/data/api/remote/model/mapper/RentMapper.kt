/*
 * Converts rental records between the remote API shape and the app's data model, in both
 * directions, with one pair of extension functions per type: the rent itself, its deposit, its
 * price detail and lists of rents. Each converter builds a new target object and copies fields one
 * at a time. Plain values are copied as they are. Nested objects and lists go to the toDataModel
 * or toRemoteModel overload for their own type, and safe calls turn a null source field into null.
 * The two directions are not mirror images, because only the inbound one swaps some null lists for
 * empty ones.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.CancellationPolicy
import com.pelriria.android.core.data.api.remote.model.Rent
import com.pelriria.android.core.data.api.remote.model.RentDeposit
import com.pelriria.android.core.data.api.remote.model.RentDetail
import com.pelriria.android.core.data.api.remote.model.Tax
import com.pelriria.android.core.data.model.CancellationPolicy as CancellationPolicyModel
import com.pelriria.android.core.data.model.Rent as RentModel
import com.pelriria.android.core.data.model.RentDeposit as RentDepositModel
import com.pelriria.android.core.data.model.RentDetail as RentDetailModel
import com.pelriria.android.core.data.model.Tax as TaxModel

/**
 * ----------------------------------------------------------------------------------------------
 * [Rent]
 * ----------------------------------------------------------------------------------------------
 */
fun Rent.toDataModel(): RentModel = RentModel(
    remoteId = this.remoteId
).also { rent ->
    rent.car = this.car?.toDataModel()
    // The data model takes remoteId through its constructor, so the id is fixed before this block
    // runs; every other field is assigned afterwards, and any field not listed here keeps the
    // model's default.
    rent.customer = this.customer?.toDataModel()
    rent.detail = this.detail?.toDataModel()
    rent.mileage = this.mileage?.toDataModel()
    // options is converted with no safe call, unlike its neighbours, so this line relies on the
    // remote options value never being null.
    rent.options = this.options.toDataModel()
    rent.price = this.price?.toDataModel()
    rent.rating = this.rating?.toDataModel()
    rent.status = this.status
    rent.additionalData = this.additionalData
    rent.created = this.created
    rent.currency = this.currency
    rent.discountCode = this.discountCode
    rent.duration = this.duration?.toDataModel()
    rent.from = this.from?.toDataModel()
    rent.key = this.key
    rent.locale = this.locale
    rent.modified = this.modified
    rent.passCode = this.passCode
    rent.payment = this.payment?.toDataModel()
    rent.payout = this.payout?.toDataModel()
    rent.principal = this.principal?.toDataModel()
    rent.reference = this.reference
    rent.site = this.site
    rent.specialOffer = this.specialOffer?.toDataModel()
    rent.statusReason = this.statusReason
    // A null terms list becomes an empty list here, so data-model consumers never see null terms;
    // the same rule applies to additionalDrivers and insurance below.
    rent.terms = this.terms?.toDataModel() ?: emptyList()
    rent.to = this.to?.toDataModel()
    rent.v = this.v
    rent.voucher = this.voucher?.toDataModel()
    rent.additionalDrivers = this.additionalDrivers?.toDataModel() ?: emptyList()
    rent.additionalMileage = this.additionalMileage?.toDataModel()
    rent.additionalPrice = this.additionalPrice?.toDataModel()
    // The converted policies are copied into a new ArrayList, so the model gets its own mutable
    // list rather than the list returned by the converter.
    rent.cancellationPolicies = ArrayList<CancellationPolicyModel>().also {
        list -> list.addAll(this.cancellationPolicies.toDataModel())
    }
    rent.deposit = this.deposit?.toDataModel()
    // Taxes are only assigned when present; otherwise the default is kept
    this.taxes?.toDataModel()?.let {
        // As with cancellation policies, the converted taxes are copied into a fresh ArrayList
        // owned by the model.
        list -> rent.taxes = ArrayList<TaxModel>().also { it.addAll(list) }
    }
    // Insurance follows the terms rule: null arrives as an empty list.
    rent.insurance = this.insurance?.toDataModel() ?: emptyList()
}

/**
 * The remote Rent is built with no constructor arguments, so remoteId is assigned below along with
 * the other fields instead of at construction.
 */
fun RentModel.toRemoteModel(): Rent = Rent().also { rent ->
    rent.car = this.car?.toRemoteModel()
    rent.customer = this.customer?.toRemoteModel()
    rent.detail = this.detail?.toRemoteModel()
    rent.mileage = this.mileage?.toRemoteModel()
    // Here options is null-safe, so a model with no options yields a remote rent with null
    // options.
    rent.options = this.options?.toRemoteModel()
    rent.price = this.price?.toRemoteModel()
    rent.rating = this.rating?.toRemoteModel()
    rent.status = this.status
    rent.additionalData = this.additionalData
    rent.created = this.created
    rent.currency = this.currency
    rent.discountCode = this.discountCode
    rent.duration = this.duration?.toRemoteModel()
    rent.from = this.from?.toRemoteModel()
    rent.key = this.key
    rent.locale = this.locale
    rent.modified = this.modified
    rent.passCode = this.passCode
    rent.payment = this.payment?.toRemoteModel()
    rent.payout = this.payout?.toRemoteModel()
    rent.principal = this.principal?.toRemoteModel()
    rent.reference = this.reference
    rent.remoteId = this.remoteId
    rent.site = this.site
    rent.specialOffer = this.specialOffer?.toRemoteModel()
    rent.statusReason = this.statusReason
    // In this direction a null terms list stays null instead of becoming empty. A rent that
    // arrives with null terms therefore goes back out with an empty list, because the inbound
    // mapper has already replaced the null.
    rent.terms = this.terms?.toRemoteModel()
    rent.to = this.to?.toRemoteModel()
    rent.v = this.v
    rent.voucher = this.voucher?.toRemoteModel()
    rent.additionalDrivers = this.additionalDrivers?.toRemoteModel()
    rent.additionalMileage = this.additionalMileage?.toRemoteModel()
    rent.additionalPrice = this.additionalPrice?.toRemoteModel()
    // The mapped policies are copied into a new ArrayList, so the remote object does not share a
    // list with the model.
    rent.cancellationPolicies = ArrayList<CancellationPolicy>().also {
            list -> list.addAll(this.cancellationPolicies.toRemoteModel())
    }
    rent.deposit = this.deposit?.toRemoteModel()
    // Taxes are only assigned when present; otherwise the default is kept
    this.taxes?.toRemoteModel()?.let {
            list -> rent.taxes = ArrayList<Tax>().also { it.addAll(list) }
    }
    // A null insurance list stays null outbound, matching terms and additionalDrivers.
    rent.insurance = this.insurance?.toRemoteModel()
}

/**
 * ----------------------------------------------------------------------------------------------
 * [RentDeposit]
 * ----------------------------------------------------------------------------------------------
 */
fun RentDeposit.toDataModel(): RentDepositModel = RentDepositModel().also { deposit ->
    deposit.amount = this.amount?.toDataModel()
    // A deposit's amount, card and params are converted through their own mappers. A null amount,
    // card or params stays null, and the date, status and name values are copied unchanged.
    deposit.card = this.card?.toDataModel()
    deposit.date = this.date
    deposit.status = this.status
    deposit.name = this.name
    deposit.params = this.params?.toDataModel()
}

/**
 * This mirrors the inbound deposit mapper field for field, so a deposit converted there and back
 * keeps the same values, given matching nested mappers.
 */
fun RentDepositModel.toRemoteModel(): RentDeposit = RentDeposit().also { deposit ->
    deposit.amount = this.amount?.toRemoteModel()
    deposit.card = this.card?.toRemoteModel()
    deposit.date = this.date
    deposit.status = this.status
    deposit.name = this.name
    deposit.params = this.params?.toRemoteModel()
}

/**
 * ----------------------------------------------------------------------------------------------
 * [RentDetail]
 * ----------------------------------------------------------------------------------------------
 */
fun RentDetail.toDataModel(): RentDetailModel = RentDetailModel().also { detail ->
    detail.balance = this.balance?.toDataModel()
    // Every price component of the detail is nullable and mapped on its own, so a detail missing
    // some totals converts with just those fields null.
    detail.days = this.days?.toDataModel()
    detail.discount = this.discount?.toDataModel()
    detail.gesture = this.gesture?.toDataModel()
    detail.grandTotal = this.grandTotal?.toDataModel()
    detail.options = this.options?.toDataModel()
    detail.paid = this.paid?.toDataModel()
    detail.taxes = this.taxes?.toDataModel()
    detail.totalOnSite = this.totalOnSite?.toDataModel()
    detail.totalOnline = this.totalOnline?.toDataModel()
    detail.totalTaxExcl = this.totalTaxExcl?.toDataModel()
}

/**
 * This is the outbound mirror of the detail mapper, with the same eleven fields and the same null
 * handling.
 */
fun RentDetailModel.toRemoteModel(): RentDetail = RentDetail().also { detail ->
    detail.balance = this.balance?.toRemoteModel()
    detail.days = this.days?.toRemoteModel()
    detail.discount = this.discount?.toRemoteModel()
    detail.gesture = this.gesture?.toRemoteModel()
    detail.grandTotal = this.grandTotal?.toRemoteModel()
    detail.options = this.options?.toRemoteModel()
    detail.paid = this.paid?.toRemoteModel()
    detail.taxes = this.taxes?.toRemoteModel()
    detail.totalOnSite = this.totalOnSite?.toRemoteModel()
    detail.totalOnline = this.totalOnline?.toRemoteModel()
    detail.totalTaxExcl = this.totalTaxExcl?.toRemoteModel()
}

/**
 * ----------------------------------------------------------------------------------------------
 * [Rent]
 * ----------------------------------------------------------------------------------------------
 */
fun List<Rent>.toDataModel(): List<RentModel> = this.map {
    // Each element goes through the single-rent mapper in order, so the output has the same size
    // and order as the input. An empty list gives an empty list.
    item -> item.toDataModel()
}

/**
 * Each element goes through the single-rent outbound mapper in order. The list itself must be
 * non-null, although the null rules inside each rent still apply.
 */
fun List<RentModel>.toRemoteModel(): List<Rent> = this.map {
    item -> item.toRemoteModel()
}
