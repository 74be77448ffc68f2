/*
 * Converts contracts between the local storage model and the data-layer model, in both directions.
 * The local types are imported by simple name, so Contract, ContractDetail and Subscription here
 * mean the local ones, and the data-layer types are written fully qualified. Each converter builds
 * a new target object and assigns its fields one by one. Nested objects go through their own
 * toDataModel or toLocalModel, and a null nested object stays null. The list converters at the end
 * apply the single-item converters to each element.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Contract
import com.pelriria.android.core.data.source.local.model.ContractDetail
import com.pelriria.android.core.data.source.local.model.Subscription

/**
 * The data-layer Contract takes remoteId in its constructor, and every other field is assigned on
 * the new instance afterwards.
 */
fun Contract.toDataModel(): com.pelriria.android.core.data.model.Contract {
    val contract = com.pelriria.android.core.data.model.Contract(
        remoteId = remoteId
    )
    contract.detail = detail?.toDataModel()
    contract.offer = offer?.toDataModel()
    contract.subscription = subscription?.toDataModel()
    contract.customer = customer?.toDataModel()
    // A null terms list on the local side becomes an empty list, so the data model gets a list
    // even when nothing was stored.
    contract.terms = terms?.toDataModel() ?: listOf()
    contract.customerServiceAgent = customerServiceAgent?.toDataModel()
    // Fields that need no conversion, such as status, are assigned directly; only nested objects
    // pass through a converter.
    contract.status = status
    contract.additionalData = additionalData
    contract.created = created
    contract.currency = currency
    contract.discountCode = discountCode
    contract.duration = duration?.toDataModel()
    contract.from = from?.toDataModel()
    contract.key = key
    contract.locale = locale
    contract.modified = modified
    contract.passCode = passCode
    contract.payment = payment?.toDataModel()
    contract.payout = payout?.toDataModel()
    contract.principal = principal?.toDataModel()
    contract.reference = reference
    contract.site = site
    contract.specialOffer = specialOffer?.toDataModel()
    contract.statusReason = statusReason
    contract.terms = terms?.toDataModel() ?: listOf()
    contract.to = to?.toDataModel()
    contract.v = v
    contract.voucher = voucher?.toDataModel()
    contract.checkInComplete = checkInComplete
    contract.checkOutComplete = checkOutComplete

    return contract
}

/**
 * The local Contract is built with no arguments, and remoteId is set later along with the other
 * fields.
 */
fun com.pelriria.android.core.data.model.Contract.toLocalModel(): Contract {
    val contract = Contract()
    contract.detail = detail?.toLocalModel()
    contract.offer = offer?.toLocalModel()
    contract.subscription = subscription?.toLocalModel()
    contract.customer = customer?.toLocalModel()
    // Unlike the nested objects around it, terms is converted without a safe call.
    contract.terms = terms.toLocalModel()
    contract.customerServiceAgent = customerServiceAgent?.toLocalModel()
    contract.status = status
    contract.additionalData = additionalData
    contract.created = created
    contract.currency = currency
    contract.discountCode = discountCode
    contract.duration = duration?.toLocalModel()
    contract.from = from?.toLocalModel()
    contract.key = key
    contract.locale = locale
    contract.modified = modified
    contract.passCode = passCode
    contract.payment = payment?.toLocalModel()
    contract.payout = payout?.toLocalModel()
    contract.principal = principal?.toLocalModel()
    contract.reference = reference
    contract.remoteId = remoteId
    contract.site = site
    contract.specialOffer = specialOffer?.toLocalModel()
    contract.statusReason = statusReason
    contract.terms = terms.toLocalModel()
    contract.to = to?.toLocalModel()
    contract.v = v
    contract.voucher = voucher?.toLocalModel()
    contract.checkInComplete = checkInComplete
    contract.checkOutComplete = checkOutComplete

    return contract
}

/**
 * Each of the twelve nested parts is converted only when present. A missing part stays null in the
 * result, so a partly filled detail keeps its gaps.
 */
fun ContractDetail.toDataModel(): com.pelriria.android.core.data.model.ContractDetail {
    val contractDetail = com.pelriria.android.core.data.model.ContractDetail()
    contractDetail.offer = offer?.toDataModel()
    contractDetail.balance = balance?.toDataModel()
    contractDetail.days = days?.toDataModel()
    contractDetail.discount = discount?.toDataModel()
    contractDetail.gesture = gesture?.toDataModel()
    contractDetail.grandTotal = grandTotal?.toDataModel()
    contractDetail.options = options?.toDataModel()
    contractDetail.paid = paid?.toDataModel()
    contractDetail.taxes = taxes?.toDataModel()
    contractDetail.totalOnSite = totalOnSite?.toDataModel()
    contractDetail.totalOnline = totalOnline?.toDataModel()
    contractDetail.totalTaxExcl = totalTaxExcl?.toDataModel()

    return contractDetail
}

/**
 * This mirrors the conversion above field for field, so a round trip keeps the same set of present
 * and null parts.
 */
fun com.pelriria.android.core.data.model.ContractDetail.toLocalModel(): ContractDetail {
    val contractDetail = ContractDetail()
    contractDetail.offer = offer?.toLocalModel()
    contractDetail.balance = balance?.toLocalModel()
    contractDetail.days = days?.toLocalModel()
    contractDetail.discount = discount?.toLocalModel()
    contractDetail.gesture = gesture?.toLocalModel()
    contractDetail.grandTotal = grandTotal?.toLocalModel()
    contractDetail.options = options?.toLocalModel()
    contractDetail.paid = paid?.toLocalModel()
    contractDetail.taxes = taxes?.toLocalModel()
    contractDetail.totalOnSite = totalOnSite?.toLocalModel()
    contractDetail.totalOnline = totalOnline?.toLocalModel()
    contractDetail.totalTaxExcl = totalTaxExcl?.toLocalModel()

    return contractDetail
}

/**
 * Both subscription fields are copied directly, with no nested conversion.
 */
fun Subscription.toDataModel(): com.pelriria.android.core.data.model.Subscription {
    val subscription = com.pelriria.android.core.data.model.Subscription()
    subscription.enabled = enabled
    subscription.nextPayment = nextPayment

    return subscription
}

fun com.pelriria.android.core.data.model.Subscription.toLocalModel(): Subscription {
    val subscription = Subscription()
    subscription.enabled = enabled
    subscription.nextPayment = nextPayment

    return subscription
}

/**
 * Mapping keeps order and size: an empty list gives an empty list, and the element at index i
 * comes from input index i.
 */
fun List<Contract>.toDataModel(): List<com.pelriria.android.core.data.model.Contract> {
    return map { it.toDataModel() }
}

/**
 * Each element goes through the single-contract toLocalModel above, so an empty terms list and a
 * null remoteId pass through unchanged.
 */
fun List<com.pelriria.android.core.data.model.Contract>.toLocalModel(): List<Contract> {
    return map { it.toLocalModel() }
}
