/*
 * Converts carsharing bookings and their nested parts between the local storage model and the
 * app's data model, in both directions, as top-level extension functions. Each converter creates
 * an empty target and fills it field by field inside `also`. Nested objects are handed to their
 * own toDataModel/toLocalModel extensions, mostly behind `?.`, so a null source field stays null.
 * The two directions are not exact mirrors: the local side keeps only the logo slug and the tax
 * names, and some null lists become empty on the way to the data model. The list helpers map each
 * element through the single-object converter.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingTax
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.source.local.model.CarsharingDetail
import com.pelriria.android.core.data.source.local.model.CarsharingPenalty
import com.pelriria.android.core.data.source.local.model.Instructions
import com.pelriria.android.core.data.source.local.model.OverMileage
import com.pelriria.android.core.data.source.local.model.SpecialOffer

import java.util.ArrayList

import kotlin.jvm.JvmName

/**
 * The JVM erases List element types, so this and the List<Carsharing> overload further down would
 * compile to the same signature; the distinct JvmName lets both live in one file.
 */
@JvmName("toDataModelLocalModelCarsharingPenalty")
fun List<CarsharingPenalty>.toDataModel(): List<com.pelriria.android.core.data.model.CarsharingPenalty> {
    return this.map { it.toDataModel() }
}

/**
 * Same erasure clash, here with List<Carsharing>.toLocalModel further down.
 */
@JvmName("toLocalModelDataModelCarsharingPenalty")
fun List<com.pelriria.android.core.data.model.CarsharingPenalty>.toLocalModel(): List<CarsharingPenalty> {
    return this.map { it.toLocalModel() }
}

/**
 * Builds the data model from a stored booking. remoteId is the only constructor argument, and
 * every other field is assigned afterward on the new object, with nested objects going through
 * their own converters.
 */
fun com.pelriria.android.core.data.source.local.model.Carsharing.toDataModel(): Carsharing {
    // The `!!` makes a non-null remoteId a precondition: a stored record without one throws
    // NullPointerException here, and nothing is returned.
    return Carsharing(
        remoteId = remoteId!!
    ).also { carsharingDataModel ->
        carsharingDataModel.car = car?.toDataModel()
        // A missing fleet becomes an empty value, so it does not round-trip as null; toLocalModel
        // writes the empty value back.
        carsharingDataModel.fleet = fleet.orEmpty()
        // The stored logo is wrapped in a new Media. toLocalModel keeps only logo?.slug, so any
        // other Media fields are lost on a round trip.
        carsharingDataModel.logo = Media(logo)
        carsharingDataModel.check = check?.toDataModel()
        carsharingDataModel.customer = customer?.toDataModel()
        carsharingDataModel.customerServiceAgent = customerServiceAgent?.toDataModel()
        carsharingDataModel.departureLimit = departureLimit
        carsharingDataModel.detail = detail?.toDataModel()
        carsharingDataModel.deposit = deposit?.toDataModel()
        carsharingDataModel.discount = discount?.toDataModel()
        carsharingDataModel.distance = distance?.toDataModel()
        carsharingDataModel.instructions = instructions?.toDataModel()
        // When invoices is null, the assignment is skipped and the data model keeps whatever value
        // it was constructed with. Otherwise, the mapped list is copied into a fresh
        // java.util.ArrayList.
        invoices?.toDataModel()?.let {
            carsharingDataModel.invoices = ArrayList(it)
        }
        carsharingDataModel.mileage = mileage?.toDataModel()
        carsharingDataModel.options = options.toDataModel()
        carsharingDataModel.price = price?.toDataModel()
        carsharingDataModel.rating = rating?.toDataModel()
        carsharingDataModel.ride = ride?.toDataModel()
        carsharingDataModel.setRideStartedAt(rideStartedAt)
        // A null status log becomes an empty list rather than null.
        carsharingDataModel.statusLog = statusLog?.toDataModel().orEmpty()
        // Same null-skip and ArrayList copy as for invoices.
        zones?.toDataModel()?.let {
            carsharingDataModel.zones = ArrayList(it)
        }
        carsharingDataModel.status = status
        carsharingDataModel.additionalData = additionalData
        carsharingDataModel.created = created
        carsharingDataModel.currency = currency
        carsharingDataModel.discountCode = discountCode
        carsharingDataModel.duration = duration?.toDataModel()
        carsharingDataModel.from = from?.toDataModel()
        carsharingDataModel.key = key
        carsharingDataModel.locale = locale
        carsharingDataModel.modified = modified
        carsharingDataModel.passCode = passCode
        carsharingDataModel.payment = payment?.toDataModel()
        carsharingDataModel.payout = payout?.toDataModel()
        carsharingDataModel.principal = principal?.toDataModel()
        carsharingDataModel.reference = reference
        carsharingDataModel.site = site
        carsharingDataModel.specialOffer = specialOffer?.toDataModel()
        carsharingDataModel.statusReason = statusReason
        // Null terms, like statusLog and penalties, become an empty list.
        carsharingDataModel.terms = terms?.toDataModel().orEmpty()
        // The stored taxes hold only names, because toLocalModel writes it.name. Each name is
        // rebuilt as CarsharingTax(name), so a tax saved as "VAT" with a rate comes back from this
        // path without that rate. Name and rate travel together only through the separate
        // CarsharingTax converters below.
        carsharingDataModel.taxes = taxes.map {
            CarsharingTax(it)
        }
        carsharingDataModel.penalties = penalties?.toDataModel().orEmpty()
        carsharingDataModel.to = to?.toDataModel()
        carsharingDataModel.v = v
        carsharingDataModel.voucher = voucher?.toDataModel()
        carsharingDataModel.checkInComplete = checkInComplete
        carsharingDataModel.checkOutComplete = checkOutComplete
    }
}

/**
 * Copies each pricing tier (day1 to day7, hour1 to hour6, minute30, minuteOne) plus overMileage,
 * tax and unlock; a null tier stays null.
 */
fun CarsharingDetail.toDataModel(): com.pelriria.android.core.data.model.CarsharingDetail {
    return com.pelriria.android.core.data.model.CarsharingDetail().also { carsharingDetailDataModel ->
        carsharingDetailDataModel.day1 = day1?.toDataModel()
        carsharingDetailDataModel.day2 = day2?.toDataModel()
        carsharingDetailDataModel.day3 = day3?.toDataModel()
        carsharingDetailDataModel.day4 = day4?.toDataModel()
        carsharingDetailDataModel.day5 = day5?.toDataModel()
        carsharingDetailDataModel.day6 = day6?.toDataModel()
        carsharingDetailDataModel.day7 = day7?.toDataModel()
        carsharingDetailDataModel.hour1 = hour1?.toDataModel()
        carsharingDetailDataModel.hour2 = hour2?.toDataModel()
        carsharingDetailDataModel.hour3 = hour3?.toDataModel()
        carsharingDetailDataModel.hour4 = hour4?.toDataModel()
        carsharingDetailDataModel.hour5 = hour5?.toDataModel()
        carsharingDetailDataModel.hour6 = hour6?.toDataModel()
        carsharingDetailDataModel.minute30 = minute30?.toDataModel()
        carsharingDetailDataModel.minuteOne = minuteOne?.toDataModel()
        carsharingDetailDataModel.overMileage = overMileage?.toDataModel()
        carsharingDetailDataModel.tax = tax?.toDataModel()
        carsharingDetailDataModel.unlock = unlock?.toDataModel()
    }
}

/**
 * Mirror of the converter above. The local model's one-minute tier is filled through setMinute1
 * instead of a minuteOne property.
 */
fun com.pelriria.android.core.data.model.CarsharingDetail.toLocalModel(): CarsharingDetail {
    return CarsharingDetail().also { carsharingDetailLocalModel ->
        carsharingDetailLocalModel.day1 = day1?.toLocalModel()
        carsharingDetailLocalModel.day2 = day2?.toLocalModel()
        carsharingDetailLocalModel.day3 = day3?.toLocalModel()
        carsharingDetailLocalModel.day4 = day4?.toLocalModel()
        carsharingDetailLocalModel.day5 = day5?.toLocalModel()
        carsharingDetailLocalModel.day6 = day6?.toLocalModel()
        carsharingDetailLocalModel.day7 = day7?.toLocalModel()
        carsharingDetailLocalModel.hour1 = hour1?.toLocalModel()
        carsharingDetailLocalModel.hour2 = hour2?.toLocalModel()
        carsharingDetailLocalModel.hour3 = hour3?.toLocalModel()
        carsharingDetailLocalModel.hour4 = hour4?.toLocalModel()
        carsharingDetailLocalModel.hour5 = hour5?.toLocalModel()
        carsharingDetailLocalModel.hour6 = hour6?.toLocalModel()
        carsharingDetailLocalModel.minute30 = minute30?.toLocalModel()
        carsharingDetailLocalModel.setMinute1(minuteOne?.toLocalModel())
        carsharingDetailLocalModel.overMileage = overMileage?.toLocalModel()
        carsharingDetailLocalModel.tax = tax?.toLocalModel()
        carsharingDetailLocalModel.unlock = unlock?.toLocalModel()
    }
}

/**
 * Both mileage and price are optional and stay null if absent, here and in the reverse converter.
 */
fun OverMileage.toDataModel(): com.pelriria.android.core.data.model.OverMileage {
    return com.pelriria.android.core.data.model.OverMileage().also { overMileageDataModel ->
        overMileageDataModel.mileage = mileage?.toDataModel()
        overMileageDataModel.price = price?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.OverMileage.toLocalModel(): OverMileage {
    return OverMileage().also { carsharingPenaltyLocalModel ->
        carsharingPenaltyLocalModel.mileage = mileage?.toLocalModel()
        carsharingPenaltyLocalModel.price = price?.toLocalModel()
    }
}

/**
 * Copies both name and rate, in this direction and the next. Unlike the taxes list inside
 * Carsharing, the rate survives here.
 */
fun com.pelriria.android.core.data.source.local.model.CarsharingTax.toDataModel(): CarsharingTax {
    return CarsharingTax().also { carsharingTaxDataModel ->
        carsharingTaxDataModel.name = name
        carsharingTaxDataModel.rate = rate
    }
}

fun CarsharingTax.toLocalModel(): com.pelriria.android.core.data.source.local.model.CarsharingTax {
    return com.pelriria.android.core.data.source.local.model.CarsharingTax().also { carsharingTaxLocalModel ->
        carsharingTaxLocalModel.name = name
        carsharingTaxLocalModel.rate = rate
    }
}

/**
 * The penalty name is copied as is; its price goes through the price converter and stays null if
 * missing.
 */
fun CarsharingPenalty.toDataModel(): com.pelriria.android.core.data.model.CarsharingPenalty {
    return com.pelriria.android.core.data.model.CarsharingPenalty().also { carsharingPenaltyDataModel ->
        carsharingPenaltyDataModel.name = name
        carsharingPenaltyDataModel.price = price?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.CarsharingPenalty.toLocalModel(): CarsharingPenalty {
    return CarsharingPenalty().also { carsharingPenaltyLocalModel ->
        carsharingPenaltyLocalModel.name = name
        carsharingPenaltyLocalModel.price = price?.toLocalModel()
    }
}

/**
 * Instructions, and SpecialOffer below, are flat: each field is copied without conversion, in both
 * directions.
 */
fun Instructions.toDataModel(): com.pelriria.android.core.data.model.Instructions {
    return com.pelriria.android.core.data.model.Instructions().also { instructionsDataModel ->
        instructionsDataModel.from = from
        instructionsDataModel.to = to
    }
}

fun com.pelriria.android.core.data.model.Instructions.toLocalModel(): Instructions {
    return Instructions().also { instructionsLocalModel ->
        instructionsLocalModel.from = from
        instructionsLocalModel.to = to
    }
}

fun SpecialOffer.toDataModel(): com.pelriria.android.core.data.model.SpecialOffer {
    return com.pelriria.android.core.data.model.SpecialOffer().also { specialOfferDataModel ->
        specialOfferDataModel.percentage = percentage
        specialOfferDataModel.tagline = tagline
    }
}

fun com.pelriria.android.core.data.model.SpecialOffer.toLocalModel(): SpecialOffer {
    return SpecialOffer().also { specialOfferLocalModel ->
        specialOfferLocalModel.percentage = percentage
        specialOfferLocalModel.tagline = tagline
    }
}

/**
 * Each element goes through the single-booking converter, so one stored record without remoteId
 * makes the whole call throw.
 */
fun List<com.pelriria.android.core.data.source.local.model.Carsharing>.toDataModel(): List<Carsharing> {
    return this.map { it.toDataModel() }
}

fun List<Carsharing>.toLocalModel(): List<com.pelriria.android.core.data.source.local.model.Carsharing> {
    return this.map { it.toLocalModel() }
}

/**
 * Reverse of toDataModel. Here remoteId is a plain assignment after construction rather than a
 * constructor argument.
 */
fun Carsharing.toLocalModel(): com.pelriria.android.core.data.source.local.model.Carsharing {
    return com.pelriria.android.core.data.source.local.model.Carsharing().also { carsharingLocalModel ->
        carsharingLocalModel.car = car?.toLocalModel()
        carsharingLocalModel.fleet = fleet
        // Only the slug of the Media is stored; toDataModel rebuilds a Media from it.
        carsharingLocalModel.logo = logo?.slug
        carsharingLocalModel.check = check?.toLocalModel()
        carsharingLocalModel.customer = customer?.toLocalModel()
        carsharingLocalModel.customerServiceAgent = customerServiceAgent?.toLocalModel()
        carsharingLocalModel.departureLimit = departureLimit
        carsharingLocalModel.detail = detail?.toLocalModel()
        carsharingLocalModel.deposit = deposit?.toLocalModel()
        carsharingLocalModel.discount = discount?.toLocalModel()
        carsharingLocalModel.distance = distance?.toLocalModel()
        carsharingLocalModel.instructions = instructions?.toLocalModel()
        // On this side, invoices, statusLog, zones, terms and penalties are read without `?.`, so
        // the data model's lists are used as non-null. invoices and zones are copied into new
        // ArrayLists.
        carsharingLocalModel.invoices = ArrayList(invoices.toLocalModel())
        carsharingLocalModel.mileage = mileage?.toLocalModel()
        carsharingLocalModel.options = options.toLocalModel()
        carsharingLocalModel.price = price?.toLocalModel()
        carsharingLocalModel.rating = rating?.toLocalModel()
        carsharingLocalModel.ride = ride?.toLocalModel()
        carsharingLocalModel.rideStartedAt = rideStartedAt
        carsharingLocalModel.statusLog = statusLog.toLocalModel()
        carsharingLocalModel.zones = ArrayList(zones.toLocalModel())
        carsharingLocalModel.status = status
        carsharingLocalModel.additionalData = additionalData
        carsharingLocalModel.created = created
        carsharingLocalModel.currency = currency
        carsharingLocalModel.discountCode = discountCode
        carsharingLocalModel.duration = duration?.toLocalModel()
        carsharingLocalModel.from = from?.toLocalModel()
        carsharingLocalModel.key = key
        carsharingLocalModel.locale = locale
        carsharingLocalModel.modified = modified
        carsharingLocalModel.passCode = passCode
        carsharingLocalModel.payment = payment?.toLocalModel()
        carsharingLocalModel.payout = payout?.toLocalModel()
        carsharingLocalModel.principal = principal?.toLocalModel()
        carsharingLocalModel.reference = reference
        carsharingLocalModel.remoteId = remoteId
        carsharingLocalModel.site = site
        carsharingLocalModel.specialOffer = specialOffer?.toLocalModel()
        carsharingLocalModel.statusReason = statusReason
        carsharingLocalModel.terms = terms.toLocalModel()
        // Keeps only each tax's name and drops its rate; toDataModel rebuilds taxes from these
        // names alone.
        carsharingLocalModel.taxes = taxes.map {
            it.name
        }
        carsharingLocalModel.penalties = penalties.toLocalModel()
        carsharingLocalModel.to = to?.toLocalModel()
        carsharingLocalModel.v = v
        carsharingLocalModel.voucher = voucher?.toLocalModel()
        carsharingLocalModel.checkInComplete = checkInComplete
        carsharingLocalModel.checkOutComplete = checkOutComplete
    }
}
