/*
 * Converts parking records between the remote source model and the data model, in both directions
 * and field by field. Each Parking mapper builds the target object first and then fills it inside
 * also. Nested objects go through their own toDataModel or toRemoteModel, and plain values are
 * copied as they are. Nested values that are null stay null, except terms, which becomes an empty
 * list on the data side. The list mappers at the end apply the single-item mappers element by
 * element.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.source.remote.model.CancellationPolicy
import com.pelriria.android.core.data.source.remote.model.ParkingDetail
import com.pelriria.android.core.data.source.remote.model.Tax

import java.util.ArrayList

/**
 * Only remoteId goes through the constructor, and every other field is assigned afterwards on the
 * new object. A data-model field not listed below keeps its constructor default.
 */
fun com.pelriria.android.core.data.source.remote.model.Parking.toDataModel(): Parking {
    return Parking(
        remoteId = remoteId,
    ).also { item ->
        item.car = car?.toDataModel()
        item.customer = customer?.toDataModel()
        item.detail = detail?.toDataModel()
        // options, cancellationPolicies and taxes are converted without a safe call, unlike the
        // nullable nested objects around them.
        item.options = options.toDataModel()
        item.rating = rating?.toDataModel()
        item.status = status
        item.additionalData = additionalData
        item.created = created
        item.currency = currency
        item.discountCode = discountCode
        item.duration = duration?.toDataModel()
        item.from = from?.toDataModel()
        item.key = key
        item.locale = locale
        item.modified = modified
        item.passCode = passCode
        item.payment = payment?.toDataModel()
        item.payout = payout?.toDataModel()
        item.principal = principal?.toDataModel()
        item.reference = reference
        item.site = site
        item.specialOffer = specialOffer?.toDataModel()
        item.statusReason = statusReason
        // A missing remote terms list becomes an empty list, so the data model never holds null
        // terms. A round trip through toRemoteModel therefore sends an empty terms list where null
        // was received.
        item.terms = terms?.toDataModel() ?: emptyList()
        item.to = to?.toDataModel()
        item.v = v
        item.voucher = voucher?.toDataModel()
        // Copying into a new ArrayList gives the data model its own mutable list rather than the
        // list the mapper returns.
        item.cancellationPolicies = ArrayList<com.pelriria.android.core.data.model.CancellationPolicy>().apply {
            addAll(cancellationPolicies.toDataModel())
        }
        item.taxes = ArrayList<com.pelriria.android.core.data.model.Tax>().apply {
            addAll(taxes.toDataModel())
        }
    }
}

/**
 * Mirrors the remote-to-data mapper. The remote Parking is built with no arguments, so remoteId is
 * set as an ordinary property further down.
 */
fun Parking.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Parking {
    return com.pelriria.android.core.data.source.remote.model.Parking().also { item ->
        item.car = car?.toRemoteModel()
        item.customer = customer?.toRemoteModel()
        item.detail = detail?.toRemoteModel()
        item.setOptions(options.toRemoteModel())
        item.rating = rating?.toRemoteModel()
        item.status = status
        item.additionalData = additionalData
        item.created = created
        item.currency = currency
        item.discountCode = discountCode
        item.duration = duration?.toRemoteModel()
        item.from = from?.toRemoteModel()
        item.key = key
        item.locale = locale
        item.modified = modified
        item.passCode = passCode
        item.payment = payment?.toRemoteModel()
        item.payout = payout?.toRemoteModel()
        item.principal = principal?.toRemoteModel()
        item.reference = reference
        item.remoteId = remoteId
        item.site = site
        item.specialOffer = specialOffer?.toRemoteModel()
        item.statusReason = statusReason
        // terms is non-null on the data side, so it is mapped without a safe call.
        item.terms = terms.toRemoteModel()
        item.to = to?.toRemoteModel()
        item.v = v
        item.voucher = voucher?.toRemoteModel()
        // The ArrayList is typed with the remote CancellationPolicy imported at the top, not the
        // data-model class of the same name.
        item.cancellationPolicies = ArrayList<CancellationPolicy>().apply {
            addAll(cancellationPolicies.toRemoteModel())
        }
        item.taxes = ArrayList<Tax>().apply {
            addAll(taxes.toRemoteModel())
        }
    }
}

/**
 * Every nested field is mapped with a safe call, so a null field on the remote side stays null in
 * the data model and no default is put in its place.
 */
fun ParkingDetail.toDataModel(): com.pelriria.android.core.data.model.ParkingDetail {
    return com.pelriria.android.core.data.model.ParkingDetail().also { item ->
        item.pass = pass?.toDataModel()
        item.balance = balance?.toDataModel()
        item.days = days?.toDataModel()
        item.discount = discount?.toDataModel()
        item.gesture = gesture?.toDataModel()
        item.grandTotal = grandTotal?.toDataModel()
        item.options = options?.toDataModel()
        item.paid = paid?.toDataModel()
        item.taxes = taxes?.toDataModel()
        item.totalOnSite = totalOnSite?.toDataModel()
        item.totalOnline = totalOnline?.toDataModel()
        item.totalTaxExcl = totalTaxExcl?.toDataModel()
    }
}

/**
 * Reverse of the mapper above, with the same rule that null fields stay null.
 */
fun com.pelriria.android.core.data.model.ParkingDetail.toRemoteModel(): ParkingDetail {
    return ParkingDetail().also { item ->
        item.pass = pass?.toRemoteModel()
        item.balance = balance?.toRemoteModel()
        item.days = days?.toRemoteModel()
        item.discount = discount?.toRemoteModel()
        item.gesture = gesture?.toRemoteModel()
        item.grandTotal = grandTotal?.toRemoteModel()
        item.options = options?.toRemoteModel()
        item.paid = paid?.toRemoteModel()
        item.taxes = taxes?.toRemoteModel()
        item.totalOnSite = totalOnSite?.toRemoteModel()
        item.totalOnline = totalOnline?.toRemoteModel()
        item.totalTaxExcl = totalTaxExcl?.toRemoteModel()
    }
}

/**
 * map keeps order and size, so an empty list maps to an empty list.
 */
fun List<com.pelriria.android.core.data.source.remote.model.Parking>.toDataModel(): List<Parking> =
    map { it.toDataModel() }

fun List<Parking>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Parking> =
    map { it.toRemoteModel() }
