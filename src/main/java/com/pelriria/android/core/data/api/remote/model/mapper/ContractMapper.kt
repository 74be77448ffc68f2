/*
 * Converts contracts, their price details and their subscriptions between the remote API model and
 * the data model, in both directions. Each nested value goes to the toDataModel or toRemoteModel
 * overload chosen by its static type, and only when it is non-null, so missing parts stay null.
 * Remote types are imported, and data types with the same names are written fully qualified.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Contract
import com.pelriria.android.core.data.api.remote.model.ContractDetail
import com.pelriria.android.core.data.api.remote.model.Subscription

/**
 * The data model receives remoteId in its constructor, while the remote direction below sets it as
 * a plain property. Any change to how the identifier is carried has to be made in both functions.
 */
internal fun Contract.toDataModel() = com.pelriria.android.core.data.model.Contract(
        remoteId = remoteId
).also {
    it.customer = this.customer?.toDataModel()
    it.customerServiceAgent = this.customerServiceAgent?.toDataModel()
    it.detail = this.detail?.toDataModel()
    it.offer = this.offer?.toDataModel()
    it.subscription = this.subscription?.toDataModel()
    it.additionalData = this.additionalData
    it.created = this.created
    it.currency = this.currency
    it.discountCode = this.discountCode
    it.duration = this.duration?.toDataModel()
    it.from = this.from?.toDataModel()
    it.key = this.key
    it.locale = this.locale
    it.modified = this.modified
    it.passCode = this.passCode
    it.payment = this.payment?.toDataModel()
    it.payout = this.payout?.toDataModel()
    it.principal = this.principal?.toDataModel()
    it.reference = this.reference
    it.site = this.site
    it.specialOffer = this.specialOffer?.toDataModel()
    it.statusReason = this.statusReason
    // This is the only field in this function with a default: null terms become an empty list, so
    // data-side code gets a list rather than null.
    it.terms = this.terms?.toDataModel() ?: listOf()
    it.to = this.to?.toDataModel()
    it.v = this.v
    it.voucher = this.voucher?.toDataModel()
}

/**
 * Mirrors the function above field for field, plus remoteId, which is not a constructor argument
 * on the remote side.
 */
internal fun com.pelriria.android.core.data.model.Contract.toRemoteModel() = Contract().also {
    it.customer = this.customer?.toRemoteModel()
    it.customerServiceAgent = this.customerServiceAgent?.toRemoteModel()
    it.detail = this.detail?.toRemoteModel()
    it.offer = this.offer?.toRemoteModel()
    it.subscription = this.subscription?.toRemoteModel()
    it.additionalData = this.additionalData
    it.created = this.created
    it.currency = this.currency
    it.discountCode = this.discountCode
    it.duration = this.duration?.toRemoteModel()
    it.from = this.from?.toRemoteModel()
    it.key = this.key
    it.locale = this.locale
    it.modified = this.modified
    it.passCode = this.passCode
    it.payment = this.payment?.toRemoteModel()
    it.payout = this.payout?.toRemoteModel()
    it.principal = this.principal?.toRemoteModel()
    it.reference = this.reference
    it.remoteId = this.remoteId
    it.site = this.site
    it.specialOffer = this.specialOffer?.toRemoteModel()
    it.statusReason = this.statusReason
    // No empty-list default is applied in this direction; the safe call passes a null terms value
    // through as null.
    it.terms = this.terms?.toRemoteModel()
    it.to = this.to?.toRemoteModel()
    it.v = this.v
    it.voucher = this.voucher?.toRemoteModel()
}

/**
 * Each of the twelve fields is mapped independently, and any null one stays null on the data side.
 */
internal fun ContractDetail.toDataModel() = com.pelriria.android.core.data.model.ContractDetail().also {
    it.offer = this.offer?.toDataModel()
    it.balance = this.balance?.toDataModel()
    it.days = this.days?.toDataModel()
    it.discount = this.discount?.toDataModel()
    it.gesture = this.gesture?.toDataModel()
    it.grandTotal = this.grandTotal?.toDataModel()
    it.options = this.options?.toDataModel()
    it.paid = this.paid?.toDataModel()
    it.taxes = this.taxes?.toDataModel()
    it.totalOnSite = this.totalOnSite?.toDataModel()
    it.totalOnline = this.totalOnline?.toDataModel()
    it.totalTaxExcl = this.totalTaxExcl?.toDataModel()
}

/**
 * Inverse of the detail mapping above, field for field.
 */
internal fun com.pelriria.android.core.data.model.ContractDetail.toRemoteModel() = ContractDetail().also {
    it.offer = this.offer?.toRemoteModel()
    it.balance = this.balance?.toRemoteModel()
    it.days = this.days?.toRemoteModel()
    it.discount = this.discount?.toRemoteModel()
    it.gesture = this.gesture?.toRemoteModel()
    it.grandTotal = this.grandTotal?.toRemoteModel()
    it.options = this.options?.toRemoteModel()
    it.paid = this.paid?.toRemoteModel()
    it.taxes = this.taxes?.toRemoteModel()
    it.totalOnSite = this.totalOnSite?.toRemoteModel()
    it.totalOnline = this.totalOnline?.toRemoteModel()
    it.totalTaxExcl = this.totalTaxExcl?.toRemoteModel()
}

/**
 * Both fields are copied unchanged, with no nested conversion.
 */
internal fun Subscription.toDataModel() = com.pelriria.android.core.data.model.Subscription().also {
    it.enabled = this.enabled
    it.nextPayment = this.nextPayment
}

/**
 * Copies the same two fields back to the remote model.
 */
internal fun com.pelriria.android.core.data.model.Subscription.toRemoteModel() = Subscription().also {
    it.enabled = this.enabled
    it.nextPayment = this.nextPayment
}
