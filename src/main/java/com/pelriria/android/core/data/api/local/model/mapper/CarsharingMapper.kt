/*
 * Converts carsharing bookings and their pricing parts between the local storage model and the
 * data-layer model, in both directions. Each mapper builds a fresh target with a no-argument
 * constructor (or, for a data-layer Carsharing, a constructor taking remoteId) and copies fields
 * inside an also block. Nested objects go through their own toDataModel or toLocalModel
 * extensions, and a null source child leaves the target field null. The two directions treat null
 * lists differently, so a round trip does not always give back the same nulls.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.CarsharingDetail
import com.pelriria.android.core.data.api.local.model.CarsharingTax
import com.pelriria.android.core.data.api.local.model.Instructions
import com.pelriria.android.core.data.api.local.model.OverMileage
import com.pelriria.android.core.data.api.local.model.SpecialOffer
import com.pelriria.android.core.data.model.Carsharing

/**
 * remoteId is the only value passed to the data-layer constructor, and the rest is assigned
 * afterwards. Nested values use safe calls, so a null child stays null, while plain values such as
 * status, key and the timestamps are copied as they are.
 */
internal fun com.pelriria.android.core.data.api.local.model.Carsharing.toDataModel(): Carsharing {
    return Carsharing(
        remoteId = remoteId
    ).also {
        it.car = car?.toDataModel()
        it.check = check?.toDataModel()
        it.customer = customer?.toDataModel()
        it.customerServiceAgent = customerServiceAgent?.toDataModel()
        it.departureLimit = departureLimit
        it.detail = detail?.toDataModel()
        it.discount = discount?.toDataModel()
        it.distance = distance?.toDataModel()
        it.instructions = instructions?.toDataModel()
        // The invoices field is assigned only when the source list is non-null, and the mapped
        // list is copied into a new ArrayList. When the source is null, the target keeps whatever
        // its constructor set.
        invoices?.toDataModel()?.let { list -> it.invoices = ArrayList(list) }
        it.mileage = mileage?.toDataModel()
        // The options mapper is called without a safe call, so the compiler must see options as
        // non-null on the local type.
        it.options = options.toDataModel()
        it.price = price?.toDataModel()
        it.rating = rating?.toDataModel()
        it.ride = ride?.toDataModel()
        it.rideStartedAt = rideStartedAt
        it.statusLog = statusLog?.toDataModel() ?: emptyList()
        // Zones follow the same rule as invoices: they are assigned only when present and copied
        // into a new ArrayList.
        zones?.toDataModel()?.let { list -> it.zones = ArrayList(list) }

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
}

internal fun Carsharing.toLocalModel(): com.pelriria.android.core.data.api.local.model.Carsharing {
    return com.pelriria.android.core.data.api.local.model.Carsharing().also {
        it.car = car?.toLocalModel()
        it.check = check?.toLocalModel()
        it.customer = customer?.toLocalModel()
        it.customerServiceAgent = customerServiceAgent?.toLocalModel()
        it.departureLimit = departureLimit
        it.detail = detail?.toLocalModel()
        it.discount = discount?.toLocalModel()
        it.distance = distance?.toLocalModel()
        it.instructions = instructions?.toLocalModel()
        invoices?.toLocalModel()?.let { list -> it.invoices = ArrayList(list) }
        it.mileage = mileage?.toLocalModel()
        it.options = options?.toLocalModel() ?: emptyList()
        it.price = price?.toLocalModel()
        it.rating = rating?.toLocalModel()
        it.ride = ride?.toLocalModel()
        it.rideStartedAt = rideStartedAt
        it.statusLog = statusLog?.toLocalModel()
        zones?.toLocalModel()?.let { list -> it.zones = ArrayList(list) }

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
}

/**
 * Copies the pricing tiers one by one: seven day rates, six hour rates, the 30-minute and
 * one-minute rates, plus overMileage, tax and unlock. Any tier that is null in the source stays
 * null.
 */
internal fun CarsharingDetail.toDataModel(): com.pelriria.android.core.data.model.CarsharingDetail {
    return com.pelriria.android.core.data.model.CarsharingDetail().also {
        it.day1 = day1?.toDataModel()
        it.day2 = day2?.toDataModel()
        it.day3 = day3?.toDataModel()
        it.day4 = day4?.toDataModel()
        it.day5 = day5?.toDataModel()
        it.day6 = day6?.toDataModel()
        it.day7 = day7?.toDataModel()
        it.hour1 = hour1?.toDataModel()
        it.hour2 = hour2?.toDataModel()
        it.hour3 = hour3?.toDataModel()
        it.hour4 = hour4?.toDataModel()
        it.hour5 = hour5?.toDataModel()
        it.hour6 = hour6?.toDataModel()
        it.minute30 = minute30?.toDataModel()
        it.minuteOne = minuteOne?.toDataModel()
        it.overMileage = overMileage?.toDataModel()
        it.tax = tax?.toDataModel()
        it.unlock = unlock?.toDataModel()
    }
}

internal fun com.pelriria.android.core.data.model.CarsharingDetail.toLocalModel(): CarsharingDetail {
    return CarsharingDetail().also {
        it.day1 = day1?.toLocalModel()
        it.day2 = day2?.toLocalModel()
        it.day3 = day3?.toLocalModel()
        it.day4 = day4?.toLocalModel()
        it.day5 = day5?.toLocalModel()
        it.day6 = day6?.toLocalModel()
        it.day7 = day7?.toLocalModel()
        it.hour1 = hour1?.toLocalModel()
        it.hour2 = hour2?.toLocalModel()
        it.hour3 = hour3?.toLocalModel()
        it.hour4 = hour4?.toLocalModel()
        it.hour5 = hour5?.toLocalModel()
        it.hour6 = hour6?.toLocalModel()
        it.minute30 = minute30?.toLocalModel()
        // On the local type, minuteOne is written through setMinute1 rather than by assigning a
        // property named minuteOne.
        it.setMinute1(minuteOne?.toLocalModel())
        it.overMileage = overMileage?.toLocalModel()
        it.tax = tax?.toLocalModel()
        it.unlock = unlock?.toLocalModel()
    }
}

/**
 * Maps mileage and price independently, so an over-mileage entry may end up with only one of the
 * two set.
 */
internal fun OverMileage.toDataModel(): com.pelriria.android.core.data.model.OverMileage {
    return com.pelriria.android.core.data.model.OverMileage().also {
        it.mileage = mileage?.toDataModel()
        it.price = price?.toDataModel()
    }
}

internal fun com.pelriria.android.core.data.model.OverMileage.toLocalModel(): OverMileage {
    return OverMileage().also {
        it.mileage = mileage?.toLocalModel()
        it.price = price?.toLocalModel()
    }
}

/**
 * Name and rate are copied as they are, with no conversion or check of the rate's range.
 */
internal fun CarsharingTax.toDataModel(): com.pelriria.android.core.data.model.CarsharingTax {
    return com.pelriria.android.core.data.model.CarsharingTax().also {
        it.name = name
        it.rate = rate
    }
}

internal fun com.pelriria.android.core.data.model.CarsharingTax.toLocalModel(): CarsharingTax {
    return CarsharingTax().also {
        it.name = name
        it.rate = rate
    }
}

/**
 * From and to are copied by reference. They are not passed through a nested mapper, unlike the
 * from and to fields of Carsharing.
 */
internal fun Instructions.toDataModel(): com.pelriria.android.core.data.model.Instructions {
    return com.pelriria.android.core.data.model.Instructions().also {
        it.from = from
        it.to = to
    }
}

internal fun com.pelriria.android.core.data.model.Instructions.toLocalModel(): Instructions {
    return Instructions().also {
        it.from = from
        it.to = to
    }
}

/**
 * Percentage and tagline are copied unchanged in both directions.
 */
internal fun SpecialOffer.toDataModel(): com.pelriria.android.core.data.model.SpecialOffer {
    return com.pelriria.android.core.data.model.SpecialOffer().also {
        it.percentage = percentage
        it.tagline = tagline
    }
}

internal fun com.pelriria.android.core.data.model.SpecialOffer.toLocalModel(): SpecialOffer {
    return SpecialOffer().also {
        it.percentage = percentage
        it.tagline = tagline
    }
}

internal fun List<com.pelriria.android.core.data.api.local.model.Carsharing>.toDataModel(): List<Carsharing> {
    return map { it.toDataModel() }
}

internal fun List<Carsharing>.toLocalModel(): List<com.pelriria.android.core.data.api.local.model.Carsharing> {
    return map { it.toLocalModel() }
}
