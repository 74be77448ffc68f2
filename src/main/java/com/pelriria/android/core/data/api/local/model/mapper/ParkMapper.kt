/*
 * Converts parking records both ways between the local storage model and the data-layer model,
 * field by field. Each direction builds a new target object, copies plain values as they are, and
 * hands each nested object to its own toDataModel or toLocalModel extension. Safe calls on
 * nullable nested values mean a missing part stays null in the result. The list functions at the
 * end apply the single-record mapping to each element in order.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Parking
import com.pelriria.android.core.data.api.local.model.ParkingDetail
import com.pelriria.android.core.data.model.Parking as DataParking
import com.pelriria.android.core.data.model.ParkingDetail as DataParkingDetail

/**
 * The remote id goes in through the constructor, and every other field is assigned afterwards on
 * the new object.
 */
fun Parking.toDataModel(): DataParking {
    val data = DataParking(remoteId = remoteId)
    data.car = car?.toDataModel()
    data.customer = customer?.toDataModel()
    data.detail = detail?.toDataModel()
    // Options, cancellation policies and taxes are converted without a null check, unlike most
    // fields around them.
    data.options = options.toDataModel()
    data.rating = rating?.toDataModel()
    data.status = status
    data.additionalData = additionalData
    data.created = created
    data.currency = currency
    data.discountCode = discountCode
    data.duration = duration?.toDataModel()
    data.from = from?.toDataModel()
    data.key = key
    data.locale = locale
    data.modified = modified
    data.passCode = passCode
    data.payment = payment?.toDataModel()
    data.payout = payout?.toDataModel()
    data.principal = principal?.toDataModel()
    data.reference = reference
    data.site = site
    data.specialOffer = specialOffer?.toDataModel()
    data.statusReason = statusReason
    // A null terms value becomes an empty list here, while the reverse mapping keeps it null. A
    // record with no terms therefore comes back from a round trip with an empty list rather than
    // null.
    data.terms = terms?.toDataModel() ?: listOf()
    data.to = to?.toDataModel()
    data.v = v
    data.voucher = voucher?.toDataModel()

    // Wrapping the result in ArrayList gives the target its own mutable list, so later edits to it
    // do not reach the list returned by the element mapper.
    data.cancellationPolicies = ArrayList(cancellationPolicies.toDataModel())
    data.taxes = ArrayList(taxes.toDataModel())
    data.checkInComplete = checkInComplete
    data.checkOutComplete = checkOutComplete

    return data
}

/**
 * Starts from an empty local record and sets each field, including remoteId, which the data side
 * receives through its constructor instead.
 */
fun DataParking.toLocalModel(): com.pelriria.android.core.data.api.local.model.Parking {
    val parking = com.pelriria.android.core.data.api.local.model.Parking()

    parking.options = options.toLocalModel()
    parking.taxes = ArrayList(taxes.toLocalModel())
    parking.car = car?.toLocalModel()
    parking.rating = rating?.toLocalModel()
    parking.detail = detail?.toLocalModel()
    parking.customer = customer?.toLocalModel()
    parking.terms = terms?.toLocalModel()
    parking.cancellationPolicies = ArrayList(cancellationPolicies.toLocalModel())
    parking.status = status
    parking.additionalData = additionalData
    parking.created = created
    parking.currency = currency
    parking.discountCode = discountCode
    parking.duration = duration?.toLocalModel()
    parking.from = from?.toLocalModel()
    parking.key = key
    parking.locale = locale
    parking.modified = modified
    parking.passCode = passCode
    parking.payment = payment?.toLocalModel()
    parking.payout = payout?.toLocalModel()
    parking.principal = principal?.toLocalModel()
    parking.reference = reference
    parking.remoteId = remoteId
    parking.site = site
    parking.specialOffer = specialOffer?.toLocalModel()
    parking.statusReason = statusReason
    parking.to = to?.toLocalModel()
    parking.v = v
    parking.voucher = voucher?.toLocalModel()
    parking.checkInComplete = checkInComplete
    parking.checkOutComplete = checkOutComplete

    return parking
}

/**
 * All twelve fields are nullable and converted separately. For example, a detail with only
 * grandTotal set maps to one with only grandTotal set.
 */
fun ParkingDetail.toDataModel(): DataParkingDetail {
    val detail = DataParkingDetail()

    detail.pass = pass?.toDataModel()
    detail.balance = balance?.toDataModel()
    detail.days = days?.toDataModel()
    detail.discount = discount?.toDataModel()
    detail.gesture = gesture?.toDataModel()
    detail.grandTotal = grandTotal?.toDataModel()
    detail.options = options?.toDataModel()
    detail.paid = paid?.toDataModel()
    detail.taxes = taxes?.toDataModel()
    detail.totalOnSite = totalOnSite?.toDataModel()
    detail.totalOnline = totalOnline?.toDataModel()
    detail.totalTaxExcl = totalTaxExcl?.toDataModel()

    return detail
}

/**
 * Reverse of the mapping above, with the same per-field null handling.
 */
fun DataParkingDetail.toLocalModel(): ParkingDetail {
    val detail = ParkingDetail()

    detail.pass = pass?.toLocalModel()
    detail.balance = balance?.toLocalModel()
    detail.days = days?.toLocalModel()
    detail.discount = discount?.toLocalModel()
    detail.gesture = gesture?.toLocalModel()
    detail.grandTotal = grandTotal?.toLocalModel()
    detail.options = options?.toLocalModel()
    detail.paid = paid?.toLocalModel()
    detail.taxes = taxes?.toLocalModel()
    detail.totalOnSite = totalOnSite?.toLocalModel()
    detail.totalOnline = totalOnline?.toLocalModel()
    detail.totalTaxExcl = totalTaxExcl?.toLocalModel()

    return detail
}

/**
 * Keeps size and order, and an empty list maps to an empty list.
 */
fun List<Parking>.toDataModel(): List<DataParking> {
    return this.map { it.toDataModel() }
}

fun List<DataParking>.toLocalModel(): List<Parking> {
    return this.map { it.toLocalModel() }
}
