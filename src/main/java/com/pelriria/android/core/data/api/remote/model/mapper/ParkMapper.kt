/*
 * Converts parking records between the API model and the app's data model in both directions. Each
 * converter builds a new target object and copies fields one by one. Plain values are passed
 * through, and nested objects are handed to their own converters, with a null nested value staying
 * null. The list helpers run the single-item converters on each element in order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Parking
import com.pelriria.android.core.data.api.remote.model.ParkingDetail

/**
 * The data model takes remoteId in its constructor, so it is passed there. Every other field is
 * assigned afterwards in the also block on the new instance.
 */
fun Parking.toDataModel(): com.pelriria.android.core.data.model.Parking {
    val data = com.pelriria.android.core.data.model.Parking(remoteId = remoteId).also {
        it.car = car?.toDataModel()
        it.customer = customer?.toDataModel()
        it.detail = detail?.toDataModel()
        // options is converted without a null check, so the source value must be non-null by type.
        // The nested objects on the lines around it keep null as null.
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
        // A missing terms value becomes an empty list here, but toRemoteModel passes null through.
        // So a null from the API comes back as an empty list after a round trip.
        it.terms = terms?.toDataModel() ?: emptyList()
        it.to = to?.toDataModel()
        it.v = v
        it.voucher = voucher?.toDataModel()
    }
    // cancellationPolicies and taxes are converted without null checks and wrapped in a new
    // ArrayList. This gives the data object its own list instance rather than the one the
    // converter returned.
    data.cancellationPolicies = ArrayList(cancellationPolicies.toDataModel())
    data.taxes = ArrayList(taxes.toDataModel())
    return data
}

fun com.pelriria.android.core.data.model.Parking.toRemoteModel(): Parking {
    // Unlike the data model, the remote object is built empty, and remoteId is assigned alongside
    // the other fields.
    val remote = Parking()
    remote.car = car?.toRemoteModel()
    remote.customer = customer?.toRemoteModel()
    remote.detail = detail?.toRemoteModel()
    remote.options = options.toRemoteModel()
    remote.rating = rating?.toRemoteModel()
    remote.status = status
    remote.additionalData = additionalData
    remote.created = created
    remote.currency = currency
    remote.discountCode = discountCode
    remote.duration = duration?.toRemoteModel()
    remote.from = from?.toRemoteModel()
    remote.key = key
    remote.locale = locale
    remote.modified = modified
    remote.passCode = passCode
    remote.payment = payment?.toRemoteModel()
    remote.payout = payout?.toRemoteModel()
    remote.principal = principal?.toRemoteModel()
    remote.reference = reference
    remote.remoteId = remoteId
    remote.site = site
    remote.specialOffer = specialOffer?.toRemoteModel()
    remote.statusReason = statusReason
    remote.terms = terms?.toRemoteModel()
    remote.to = to?.toRemoteModel()
    remote.v = v
    remote.voucher = voucher?.toRemoteModel()
    // Mirrors the data direction: both lists are converted and then copied into fresh ArrayList
    // instances.
    remote.cancellationPolicies = ArrayList(cancellationPolicies.toRemoteModel())
    remote.taxes = ArrayList(taxes.toRemoteModel())
    return remote
}

/**
 * Every field of the detail is optional: a null field stays null, and a present one goes through
 * its own converter. Unlike on Parking, taxes is null-checked here.
 */
fun ParkingDetail.toDataModel(): com.pelriria.android.core.data.model.ParkingDetail {
    val data = com.pelriria.android.core.data.model.ParkingDetail().also {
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
    return data
}

fun com.pelriria.android.core.data.model.ParkingDetail.toRemoteModel(): ParkingDetail {
    val remote = ParkingDetail()
    remote.pass = pass?.toRemoteModel()
    remote.balance = balance?.toRemoteModel()
    remote.days = days?.toRemoteModel()
    remote.discount = discount?.toRemoteModel()
    remote.gesture = gesture?.toRemoteModel()
    remote.grandTotal = grandTotal?.toRemoteModel()
    remote.options = options?.toRemoteModel()
    remote.paid = paid?.toRemoteModel()
    remote.taxes = taxes?.toRemoteModel()
    remote.totalOnSite = totalOnSite?.toRemoteModel()
    remote.totalOnline = totalOnline?.toRemoteModel()
    remote.totalTaxExcl = totalTaxExcl?.toRemoteModel()
    return remote
}

/**
 * Converts each item in order, so the result has the same size, and an empty list gives an empty
 * list.
 */
fun List<Parking>.toDataModel(): List<com.pelriria.android.core.data.model.Parking> {
    return map { item -> item.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Parking>.toRemoteModel(): List<Parking> {
    return map { item -> item.toRemoteModel() }
}
