/*
 * Converts contracts, their price breakdown and their subscription settings between the local
 * storage model and the data-layer model, in both directions. Each mapper builds a new target
 * object with also and fills it field by field. Nested objects are handed to the toDataModel or
 * toLocalModel overload for their own type. A null nested value stays null, so a partial contract
 * maps to a partial contract rather than failing. The list overloads at the end apply the
 * single-item mapper to each element, keeping order and size.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Contract
import com.pelriria.android.core.data.api.local.model.ContractDetail
import com.pelriria.android.core.data.api.local.model.Subscription

/**
 * The data-layer contract takes remoteId through its constructor, so the id is fixed before any
 * other field is written; the reverse mapper sets it as a plain property instead.
 */
fun Contract.toDataModel(): com.pelriria.android.core.data.model.Contract
    = com.pelriria.android.core.data.model.Contract(remoteId = remoteId).also {
    it.detail = detail?.toDataModel()
    it.offer = offer?.toDataModel()
    it.subscription = subscription?.toDataModel()
    it.customer = customer?.toDataModel()
    // A null terms list becomes an empty list, so a data-layer contract built here never carries
    // null terms, while the reverse direction keeps null as null.
    it.terms = terms?.toDataModel() ?: emptyList()
    it.customerServiceAgent = customerServiceAgent?.toDataModel()

    // Scalar fields such as status, dates, codes and flags are assigned as they are, with no
    // conversion or validation.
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
    it.terms = terms?.toDataModel() ?: emptyList()
    it.to = to?.toDataModel()
    it.v = v
    it.voucher = voucher?.toDataModel()
    it.checkInComplete = checkInComplete
    it.checkOutComplete = checkOutComplete
}

/**
 * Builds a local contract with the no-argument constructor, so every field, including remoteId, is
 * written afterwards inside also.
 */
fun com.pelriria.android.core.data.model.Contract.toLocalModel(): Contract
    = Contract().also {
    it.detail = detail?.toLocalModel()
    it.offer = offer?.toLocalModel()
    it.subscription = subscription?.toLocalModel()
    it.customer = customer?.toLocalModel()
    it.terms = terms?.toLocalModel()
    it.customerServiceAgent = customerServiceAgent?.toLocalModel()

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
    it.terms = terms?.toLocalModel()
    it.to = to?.toLocalModel()
    it.v = v
    it.voucher = voucher?.toLocalModel()
    it.checkInComplete = checkInComplete
    it.checkOutComplete = checkOutComplete
}

/**
 * Each amount in the breakdown is mapped on its own; a missing component stays null rather than
 * defaulting to zero.
 */
fun ContractDetail.toDataModel(): com.pelriria.android.core.data.model.ContractDetail
    = com.pelriria.android.core.data.model.ContractDetail().also {
    it.offer = offer?.toDataModel()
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

fun com.pelriria.android.core.data.model.ContractDetail.toLocalModel(): ContractDetail
    = ContractDetail().also {
    it.offer = offer?.toLocalModel()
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
 * A subscription has only two scalar fields, and both are copied unchanged in each direction.
 */
fun Subscription.toDataModel(): com.pelriria.android.core.data.model.Subscription
    = com.pelriria.android.core.data.model.Subscription().also {
    it.enabled = enabled
    it.nextPayment = nextPayment
}

fun com.pelriria.android.core.data.model.Subscription.toLocalModel(): Subscription
    = Subscription().also {
    it.enabled = enabled
    it.nextPayment = nextPayment
}

/**
 * An empty list maps to an empty list, and element order is preserved.
 */
fun List<Contract>.toDataModel(): List<com.pelriria.android.core.data.model.Contract>
    = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.Contract>.toLocalModel(): List<Contract>
    = map { it.toLocalModel() }
