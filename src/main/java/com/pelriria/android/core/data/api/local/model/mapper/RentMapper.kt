/*
 * Converts rental records between the local storage model and the data-layer model in both
 * directions, copying each field and handing nested objects to their own toDataModel or
 * toLocalModel extensions. Rent, RentDeposit and RentDetail each have a pair of mirror-image
 * converters, and the two list converters at the end map element by element through the
 * single-Rent converters. Nulls mostly pass through unchanged via safe calls, but some list fields
 * are treated differently in each direction, so a round trip can turn a null list into an empty
 * one.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Rent
import com.pelriria.android.core.data.api.local.model.RentDeposit
import com.pelriria.android.core.data.api.local.model.RentDetail

/**
 * The data-model Rent receives remoteId through its constructor, so it exists before the apply
 * block runs; every other field is assigned inside the block.
 */
fun Rent.toDataModel(): com.pelriria.android.core.data.model.Rent {
    // Inside apply, this is the new object being built, so the receiver is kept as source to read
    // from it without a qualified this.
    val source = this
    return com.pelriria.android.core.data.model.Rent(remoteId = source.remoteId).apply {
        price = source.price?.toDataModel()
        additionalMileage = source.additionalMileage?.toDataModel()
        additionalPrice = source.additionalPrice?.toDataModel()
        // A null options, terms, additionalDrivers or insurance list becomes an empty list here,
        // so these four fields never end up null in the result; for example, a stored rent with no
        // options yields options = [].
        options = source.options?.toDataModel() ?: listOf()
        deposit = source.deposit?.toDataModel()
        car = source.car?.toDataModel()
        rating = source.rating?.toDataModel()
        detail = source.detail?.toDataModel()
        customer = source.customer?.toDataModel()
        // Taxes are assigned only when the source has them; otherwise the data model keeps
        // whatever default its constructor gave taxes. When present, the converted list is copied
        // into a new ArrayList.
        source.taxes?.toDataModel()?.let {
            taxes = ArrayList<com.pelriria.android.core.data.model.Tax>().apply { addAll(it) }
        }
        terms = source.terms?.toDataModel() ?: listOf()
        additionalDrivers = source.additionalDrivers?.toDataModel() ?: listOf()
        // Unlike taxes, cancellationPolicies is converted without a safe call and is always
        // assigned, as a fresh ArrayList holding the converted items.
        cancellationPolicies = source.cancellationPolicies
            .toDataModel()
            .let { ArrayList<com.pelriria.android.core.data.model.CancellationPolicy>().apply { addAll(it) }}
        insurance = source.insurance?.toDataModel() ?: listOf()
        mileage = source.mileage?.toDataModel()
        status = source.status
        additionalData = source.additionalData
        created = source.created
        currency = source.currency
        discountCode = source.discountCode
        duration = source.duration?.toDataModel()
        from = source.from?.toDataModel()
        key = source.key
        locale = source.locale
        modified = source.modified
        passCode = source.passCode
        payment = source.payment?.toDataModel()
        payout = source.payout?.toDataModel()
        principal = source.principal?.toDataModel()
        reference = source.reference
        site = source.site
        specialOffer = source.specialOffer?.toDataModel()
        statusReason = source.statusReason
        to = source.to?.toDataModel()
        v = source.v
        // Both voucher and this.voucher resolve to the new Rent inside apply; the explicit this
        // changes nothing.
        this.voucher = source.voucher?.toDataModel()
        checkInComplete = source.checkInComplete
        checkOutComplete = source.checkOutComplete
    }
}

/**
 * The local Rent is built with its no-argument constructor, so remoteId has to be assigned
 * explicitly further down.
 */
fun com.pelriria.android.core.data.model.Rent.toLocalModel(): Rent {
    val source = this
    return Rent().apply {
        price = source.price?.toLocalModel()
        additionalMileage = source.additionalMileage?.toLocalModel()
        additionalPrice = source.additionalPrice?.toLocalModel()
        // The list fields here keep null as null instead of defaulting to empty. As a result, a
        // local rent with null options comes back with an empty list after a trip to the data
        // model and back.
        options = source.options?.toLocalModel()
        deposit = source.deposit?.toLocalModel()
        car = source.car?.toLocalModel()
        rating = source.rating?.toLocalModel()
        detail = source.detail?.toLocalModel()
        customer = source.customer?.toLocalModel()
        // As in the other direction, taxes stays at the new object's default when the source has
        // none.
        source.taxes
            ?.toLocalModel()
            ?.let { taxes = ArrayList<com.pelriria.android.core.data.api.local.model.Tax>().apply { addAll(it) } }
        terms = source.terms?.toLocalModel()
        additionalDrivers = source.additionalDrivers?.toLocalModel()
        cancellationPolicies = source.cancellationPolicies
            .toLocalModel()
            .let { ArrayList<com.pelriria.android.core.data.api.local.model.CancellationPolicy>().apply { addAll(it) }}
        insurance = source.insurance?.toLocalModel()
        mileage = source.mileage?.toLocalModel()
        status = source.status
        additionalData = source.additionalData
        created = source.created
        currency = source.currency
        discountCode = source.discountCode
        duration = source.duration?.toLocalModel()
        from = source.from?.toLocalModel()
        key = source.key
        locale = source.locale
        modified = source.modified
        passCode = source.passCode
        payment = source.payment?.toLocalModel()
        payout = source.payout?.toLocalModel()
        principal = source.principal?.toLocalModel()
        reference = source.reference
        // remoteId is set as a property here because the local constructor does not take it.
        remoteId = source.remoteId
        site = source.site
        specialOffer = source.specialOffer?.toLocalModel()
        statusReason = source.statusReason
        to = source.to?.toLocalModel()
        v = source.v
        this.voucher = source.voucher?.toLocalModel()
        checkInComplete = source.checkInComplete
        checkOutComplete = source.checkOutComplete
    }
}

/**
 * Amount, card and params are nested objects converted with safe calls, while date, status and
 * name are copied as they are.
 */
fun RentDeposit.toDataModel(): com.pelriria.android.core.data.model.RentDeposit {
    val source = this
    return com.pelriria.android.core.data.model.RentDeposit().apply {
        amount = source.amount?.toDataModel()
        card = source.card?.toDataModel()
        date = source.date
        status = source.status
        name = source.name
        params = source.params?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.RentDeposit.toLocalModel(): RentDeposit {
    val source = this
    return RentDeposit().apply {
        amount = source.amount?.toLocalModel()
        card = source.card?.toLocalModel()
        date = source.date
        status = source.status
        name = source.name
        params = source.params?.toLocalModel()
    }
}

/**
 * Every RentDetail field is a nested object converted with a safe call, so a null stays null in
 * both directions.
 */
fun RentDetail.toDataModel(): com.pelriria.android.core.data.model.RentDetail {
    val source = this
    return com.pelriria.android.core.data.model.RentDetail().apply {
        balance = source.balance?.toDataModel()
        days = source.days?.toDataModel()
        discount = source.discount?.toDataModel()
        gesture = source.gesture?.toDataModel()
        grandTotal = source.grandTotal?.toDataModel()
        options = source.options?.toDataModel()
        paid = source.paid?.toDataModel()
        taxes = source.taxes?.toDataModel()
        totalOnSite = source.totalOnSite?.toDataModel()
        totalOnline = source.totalOnline?.toDataModel()
        totalTaxExcl = source.totalTaxExcl?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.RentDetail.toLocalModel(): RentDetail {
    val source = this
    return RentDetail().apply {
        balance = source.balance?.toLocalModel()
        days = source.days?.toLocalModel()
        discount = source.discount?.toLocalModel()
        gesture = source.gesture?.toLocalModel()
        grandTotal = source.grandTotal?.toLocalModel()
        options = source.options?.toLocalModel()
        paid = source.paid?.toLocalModel()
        taxes = source.taxes?.toLocalModel()
        totalOnSite = source.totalOnSite?.toLocalModel()
        totalOnline = source.totalOnline?.toLocalModel()
        totalTaxExcl = source.totalTaxExcl?.toLocalModel()
    }
}

/**
 * The result is pre-sized to the input size and keeps the input order; an empty input gives an
 * empty list.
 */
fun List<Rent>.toDataModel(): List<com.pelriria.android.core.data.model.Rent> {
    return ArrayList<com.pelriria.android.core.data.model.Rent>(size).apply {
        // this@toDataModel is required because an unqualified forEach inside apply would iterate
        // the new, still-empty ArrayList instead of the input.
        this@toDataModel.forEach { add(it.toDataModel()) }
    }
}

fun List<com.pelriria.android.core.data.model.Rent>.toLocalModel(): List<Rent> {
    return ArrayList<Rent>(size).apply {
        // As above, the label selects the input list rather than the destination being filled.
        this@toLocalModel.forEach { add(it.toLocalModel()) }
    }
}
