/*
 * Converts rental records between the remote model and the app's data model, in both directions,
 * for Rent and its nested Deposit and RentDetail. Each converter builds a fresh target object and
 * assigns its fields one by one. Nested objects go through their own toDataModel or toRemoteModel
 * extensions, and plain values are assigned as they are. A null nested value stays null, except
 * for a few lists on the data side that become empty. Nothing is shared between calls, so the
 * converters can run in any order.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.source.remote.model.CancellationPolicy
import com.pelriria.android.core.data.source.remote.model.Deposit
import com.pelriria.android.core.data.source.remote.model.RentDetail
import com.pelriria.android.core.data.source.remote.model.Tax

/**
 * Amount, card and params are converted only when present, so a missing one stays null instead of
 * getting a default. Date, status and name are assigned unchanged.
 */
fun Deposit.toDataModel(): com.pelriria.android.core.data.model.Deposit =
    com.pelriria.android.core.data.model.Deposit().also { data ->
        data.amount = amount?.toDataModel()
        data.card = card?.toDataModel()
        data.date = date
        data.status = status
        data.name = name
        data.params = params?.toDataModel()
    }

/**
 * This mirrors the remote-to-data deposit converter field for field, so a round trip touches the
 * same six fields.
 */
fun com.pelriria.android.core.data.model.Deposit.toRemoteModel(): Deposit =
    Deposit().also { remote ->
        remote.amount = amount?.toRemoteModel()
        remote.card = card?.toRemoteModel()
        remote.date = date
        remote.status = status
        remote.name = name
        remote.params = params?.toRemoteModel()
    }

/**
 * All eleven fields are nested objects converted through their own mappers, and a null field stays
 * null.
 */
fun RentDetail.toDataModel(): com.pelriria.android.core.data.model.RentDetail =
    com.pelriria.android.core.data.model.RentDetail().also { data ->
        data.balance = balance?.toDataModel()
        data.days = days?.toDataModel()
        data.discount = discount?.toDataModel()
        data.gesture = gesture?.toDataModel()
        data.grandTotal = grandTotal?.toDataModel()
        data.options = options?.toDataModel()
        data.paid = paid?.toDataModel()
        data.taxes = taxes?.toDataModel()
        data.totalOnSite = totalOnSite?.toDataModel()
        data.totalOnline = totalOnline?.toDataModel()
        data.totalTaxExcl = totalTaxExcl?.toDataModel()
    }

/**
 * This is the inverse of the remote-to-data detail converter above, with the same eleven fields
 * and the same null handling.
 */
fun com.pelriria.android.core.data.model.RentDetail.toRemoteModel(): RentDetail =
    RentDetail().also { remote ->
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
    }

/**
 * Only remoteId is passed to the Rent constructor; every other field is assigned afterwards inside
 * also.
 */
fun com.pelriria.android.core.data.source.remote.model.Rent.toDataModel(): Rent =
    Rent(remoteId = remoteId).also { data ->
        data.car = car?.toDataModel()
        data.customer = customer?.toDataModel()
        data.detail = detail?.toDataModel()
        data.mileage = mileage?.toDataModel()
        // Options is converted without a safe call, unlike the nested objects around it.
        data.options = options.toDataModel()
        data.price = price?.toDataModel()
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
        // A null remote terms list becomes an empty list, so data.terms is not left null.
        // Additional drivers and insurance below follow the same rule.
        data.terms = terms?.toDataModel() ?: listOf()
        data.to = to?.toDataModel()
        data.v = v
        data.voucher = voucher?.toDataModel()
        data.additionalDrivers = additionalDrivers?.toDataModel() ?: listOf()
        data.additionalMileage = additionalMileage?.toDataModel()
        data.additionalPrice = additionalPrice?.toDataModel()
        // The converted policies go into a new ArrayList rather than being assigned directly as
        // the mapper's result.
        data.cancellationPolicies = ArrayList<com.pelriria.android.core.data.model.CancellationPolicy>().apply {
            addAll(cancellationPolicies.toDataModel())
        }
        data.deposit = deposit?.toDataModel()
        // Taxes are only replaced when the remote model provides them
        taxes?.toDataModel()?.let {
            data.taxes = ArrayList<com.pelriria.android.core.data.model.Tax>().apply { addAll(it) }
        }
        data.insurance = insurance?.toDataModel() ?: listOf()
    }

/**
 * Here remoteId is assigned as a property, because the remote Rent is built with an empty
 * constructor.
 */
fun Rent.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Rent =
    com.pelriria.android.core.data.source.remote.model.Rent().also { data ->
        data.car = car?.toRemoteModel()
        data.customer = customer?.toRemoteModel()
        data.detail = detail?.toRemoteModel()
        data.mileage = mileage?.toRemoteModel()
        data.options = options.toRemoteModel()
        data.price = price?.toRemoteModel()
        data.rating = rating?.toRemoteModel()
        data.status = status
        data.additionalData = additionalData
        data.created = created
        data.currency = currency
        data.discountCode = discountCode
        data.duration = duration?.toRemoteModel()
        data.from = from?.toRemoteModel()
        data.key = key
        data.locale = locale
        data.modified = modified
        data.passCode = passCode
        data.payment = payment?.toRemoteModel()
        data.payout = payout?.toRemoteModel()
        data.principal = principal?.toRemoteModel()
        data.reference = reference
        data.remoteId = remoteId
        data.site = site
        data.specialOffer = specialOffer?.toRemoteModel()
        data.statusReason = statusReason
        // Terms, additional drivers and insurance are converted without safe calls, unlike the
        // nullable nested objects.
        data.terms = terms.toRemoteModel()
        data.to = to?.toRemoteModel()
        data.v = v
        data.voucher = voucher?.toRemoteModel()
        data.additionalDrivers = additionalDrivers.toRemoteModel()
        data.additionalMileage = additionalMileage?.toRemoteModel()
        data.additionalPrice = additionalPrice?.toRemoteModel()
        data.cancellationPolicies = ArrayList<CancellationPolicy>().apply {
            addAll(cancellationPolicies.toRemoteModel())
        }
        data.deposit = deposit?.toRemoteModel()
        // Taxes are converted unconditionally here, even though the reverse direction only
        // replaces them when present.
        data.taxes = ArrayList<Tax>().apply { addAll(taxes.toRemoteModel()) }
        data.insurance = insurance.toRemoteModel()
    }

/**
 * Maps each element in order, so an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.source.remote.model.Rent>.toDataModel(): List<Rent> =
    map { it.toDataModel() }

/**
 * This is the element-wise inverse of the list converter above, and it keeps the same order and
 * size.
 */
fun List<Rent>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Rent> =
    map { it.toRemoteModel() }
