/*
 * Converts contracts, their price details and subscriptions between the remote network model and
 * the app's data model, in both directions. Each toDataModel/toRemoteModel pair copies plain
 * fields unchanged and passes each nested object to that object's own mapper of the same name. The
 * safe calls mean that a nested value that is null stays null. The two directions must stay in
 * step: a field mapped one way but not the other is lost on a round trip.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.source.remote.model.ContractDetail
import com.pelriria.android.core.data.source.remote.model.Subscription

/**
 * Only remoteId goes to the data Contract's constructor and every other field is set afterward, so
 * any field left out here keeps the constructor's default.
 */
fun com.pelriria.android.core.data.source.remote.model.Contract.toDataModel(): Contract {
    val contract = Contract(remoteId = this.remoteId)
    contract.customer = this.customer?.toDataModel()
    contract.customerServiceAgent = this.customerServiceAgent?.toDataModel()
    contract.detail = this.detail?.toDataModel()
    contract.offer = this.offer?.toDataModel()
    contract.subscription = this.subscription?.toDataModel()
    // The remote chargeCoupon field is stored as chargeCredit, which matches the reverse mapping
    // in toRemoteModel.
    contract.chargeCredit = this.chargeCoupon?.toDataModel()
    contract.additionalData = this.additionalData
    contract.created = this.created
    contract.currency = this.currency
    contract.discountCode = this.discountCode
    contract.duration = this.duration?.toDataModel()
    contract.from = this.from?.toDataModel()
    contract.key = this.key
    contract.locale = this.locale
    contract.modified = this.modified
    contract.passCode = this.passCode
    contract.payment = this.payment?.toDataModel()
    contract.payout = this.payout?.toDataModel()
    contract.principal = this.principal?.toDataModel()
    contract.reference = this.reference
    contract.site = this.site
    contract.specialOffer = this.specialOffer?.toDataModel()
    contract.statusReason = this.statusReason
    // A null remote terms list becomes an empty list. toRemoteModel maps terms without a safe
    // call.
    contract.terms = this.terms?.toDataModel() ?: emptyList()
    contract.to = this.to?.toDataModel()
    contract.v = this.v
    contract.voucher = this.voucher?.toDataModel()
    return contract
}

/**
 * The remote Contract is built with no arguments, and remoteId is assigned later as an ordinary
 * property, unlike the constructor argument used in the other direction.
 */
fun Contract.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Contract {
    val contract = com.pelriria.android.core.data.source.remote.model.Contract()
    contract.customer = this.customer?.toRemoteModel()
    contract.customerServiceAgent = this.customerServiceAgent?.toRemoteModel()
    contract.detail = this.detail?.toRemoteModel()
    contract.offer = this.offer?.toRemoteModel()
    contract.subscription = this.subscription?.toRemoteModel()
    // The data model's chargeCredit is sent back in the remote chargeCoupon field.
    contract.chargeCoupon = this.chargeCredit?.toRemoteModel()
    contract.additionalData = this.additionalData
    contract.created = this.created
    contract.currency = this.currency
    contract.discountCode = this.discountCode
    contract.duration = this.duration?.toRemoteModel()
    contract.from = this.from?.toRemoteModel()
    contract.key = this.key
    contract.locale = this.locale
    contract.modified = this.modified
    contract.passCode = this.passCode
    contract.payment = this.payment?.toRemoteModel()
    contract.payout = this.payout?.toRemoteModel()
    contract.principal = this.principal?.toRemoteModel()
    contract.reference = this.reference
    contract.remoteId = this.remoteId
    contract.site = this.site
    contract.specialOffer = this.specialOffer?.toRemoteModel()
    contract.statusReason = this.statusReason
    contract.terms = this.terms.toRemoteModel()
    contract.to = this.to?.toRemoteModel()
    contract.v = this.v
    contract.voucher = this.voucher?.toRemoteModel()
    return contract
}

/**
 * Each amount is mapped by its own extension, and an amount missing from the remote detail stays
 * null instead of being filled in.
 */
fun ContractDetail.toDataModel(): com.pelriria.android.core.data.model.ContractDetail {
    val detail = com.pelriria.android.core.data.model.ContractDetail()

    detail.offer = this.offer?.toDataModel()
    detail.balance = this.balance?.toDataModel()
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
    return detail
}

/**
 * Mirrors ContractDetail.toDataModel field for field, so a new detail amount needs a line in both
 * functions.
 */
fun com.pelriria.android.core.data.model.ContractDetail.toRemoteModel(): ContractDetail {
    val detail = ContractDetail()

    detail.offer = this.offer?.toRemoteModel()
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
    return detail
}

/**
 * enabled and nextPayment are copied as they are, without conversion, so nextPayment keeps the
 * remote side's representation.
 */
fun Subscription.toDataModel(): com.pelriria.android.core.data.model.Subscription {
    val subscription = com.pelriria.android.core.data.model.Subscription()

    subscription.enabled = this.enabled
    subscription.nextPayment = this.nextPayment

    return subscription
}

fun com.pelriria.android.core.data.model.Subscription.toRemoteModel(): Subscription {
    val subscription = Subscription()
    subscription.enabled = this.enabled
    subscription.nextPayment = this.nextPayment
    return subscription
}
