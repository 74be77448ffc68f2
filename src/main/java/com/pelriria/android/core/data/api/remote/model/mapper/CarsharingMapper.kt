package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Carsharing
import com.pelriria.android.core.data.api.remote.model.CarsharingDetail
import com.pelriria.android.core.data.api.remote.model.CarsharingTax
import com.pelriria.android.core.data.api.remote.model.Instructions
import com.pelriria.android.core.data.api.remote.model.OverMileage
import com.pelriria.android.core.data.api.remote.model.SpecialOffer

/**
 * Builds the data-layer Carsharing from the remote one: remoteId goes into the constructor, and
 * every other property is assigned afterwards. Nested objects are converted through their own
 * toDataModel overloads. A null nested value stays null, except for the few lists that are given
 * an empty default below.
 */
fun Carsharing.toDataModel(): com.pelriria.android.core.data.model.Carsharing {
    val result = com.pelriria.android.core.data.model.Carsharing(
        remoteId = remoteId
    )
    result.car = car?.toDataModel()
    result.check = check?.toDataModel()
    result.customer = customer?.toDataModel()
    result.customerServiceAgent = customerServiceAgent?.toDataModel()
    result.departureLimit = departureLimit
    result.detail = detail?.toDataModel()
    result.discount = discount?.toDataModel()
    result.distance = distance?.toDataModel()
    result.instructions = instructions?.toDataModel()
    // The converted invoices are copied into a new ArrayList. When the remote invoices are null,
    // result.invoices is not assigned and keeps the data model's default.
    invoices?.toDataModel()?.let { result.invoices = ArrayList(it) }
    result.mileage = mileage?.toDataModel()
    // options is converted with no safe call, so this line relies on the remote options never
    // being null. The reverse mapping replaces a null with an empty list instead.
    result.options = options.toDataModel()
    result.price = price?.toDataModel()
    result.rating = rating?.toDataModel()
    result.rideStartedAt = rideStartedAt
    result.status = status
    // A null statusLog becomes an empty list here, but toRemoteModel passes null through. A remote
    // null therefore comes back as an empty list after a round trip.
    result.statusLog = statusLog?.toDataModel() ?: emptyList()
    // Zones follow the same rule as invoices: they are copied into a fresh ArrayList only when
    // present.
    zones?.toDataModel()?.let { result.zones = ArrayList(it) }

    result.additionalData = additionalData
    result.created = created
    result.currency = currency
    result.discountCode = discountCode
    result.duration = duration?.toDataModel()
    result.from = from?.toDataModel()
    result.key = key
    result.locale = locale
    result.modified = modified
    result.passCode = passCode
    result.payment = payment?.toDataModel()
    result.payout = payout?.toDataModel()
    result.principal = principal?.toDataModel()
    result.reference = reference
    result.site = site
    result.specialOffer = specialOffer?.toDataModel()
    result.statusReason = statusReason
    // Terms default to an empty list, as statusLog does. The reverse mapping keeps null, so the
    // two directions are not symmetric for this field.
    result.terms = terms?.toDataModel() ?: emptyList()
    result.to = to?.toDataModel()
    result.v = v
    result.voucher = voucher?.toDataModel()

    return result
}

/**
 * Mirrors toDataModel field by field, calling each nested type's toRemoteModel. Unlike the data
 * model, the remote Carsharing is built with its no-argument constructor, so remoteId is set as a
 * property further down.
 */
fun com.pelriria.android.core.data.model.Carsharing.toRemoteModel(): Carsharing {
    val result = Carsharing()
    result.car = car?.toRemoteModel()
    result.check = check?.toRemoteModel()
    result.customer = customer?.toRemoteModel()
    result.customerServiceAgent = customerServiceAgent?.toRemoteModel()
    result.departureLimit = departureLimit
    result.detail = detail?.toRemoteModel()
    result.discount = discount?.toRemoteModel()
    result.distance = distance?.toRemoteModel()
    result.instructions = instructions?.toRemoteModel()
    // Invoices are wrapped in a new ArrayList only when the source list is non-null. Otherwise the
    // remote object's default is left in place.
    invoices?.toRemoteModel()?.let { result.invoices = ArrayList(it) }
    result.mileage = mileage?.toRemoteModel()
    // A null options list is sent as an empty list, never as null.
    result.options = options?.toRemoteModel() ?: emptyList()
    result.price = price?.toRemoteModel()
    result.rating = rating?.toRemoteModel()
    result.rideStartedAt = rideStartedAt
    result.status = status
    // statusLog is passed through as null when absent. It is not replaced with an empty list as it
    // is in the other direction.
    result.statusLog = statusLog?.toRemoteModel()
    zones?.toRemoteModel()?.let { result.zones = ArrayList(it) }

    result.additionalData = additionalData
    result.created = created
    result.currency = currency
    result.discountCode = discountCode
    result.duration = duration?.toRemoteModel()
    result.from = from?.toRemoteModel()
    result.key = key
    result.locale = locale
    result.modified = modified
    result.passCode = passCode
    result.payment = payment?.toRemoteModel()
    result.payout = payout?.toRemoteModel()
    result.principal = principal?.toRemoteModel()
    result.reference = reference
    // remoteId is assigned here because the remote constructor takes no arguments.
    result.remoteId = remoteId
    result.site = site
    result.specialOffer = specialOffer?.toRemoteModel()
    result.statusReason = statusReason
    result.terms = terms?.toRemoteModel()
    result.to = to?.toRemoteModel()
    result.v = v
    result.voucher = voucher?.toRemoteModel()

    return result
}

/**
 * Converts each priced time slot, from day1–day7 and hour1–hour6 through to the per-minute slots,
 * along with the over-mileage, tax and unlock entries. Any slot that is missing remotely stays
 * null in the result.
 */
fun CarsharingDetail.toDataModel(): com.pelriria.android.core.data.model.CarsharingDetail {
    val result = com.pelriria.android.core.data.model.CarsharingDetail()
    result.day1 = day1?.toDataModel()
    result.day2 = day2?.toDataModel()
    result.day3 = day3?.toDataModel()
    result.day4 = day4?.toDataModel()
    result.day5 = day5?.toDataModel()
    result.day6 = day6?.toDataModel()
    result.day7 = day7?.toDataModel()
    result.hour1 = hour1?.toDataModel()
    result.hour2 = hour2?.toDataModel()
    result.hour3 = hour3?.toDataModel()
    result.hour4 = hour4?.toDataModel()
    result.hour5 = hour5?.toDataModel()
    result.hour6 = hour6?.toDataModel()
    result.minute30 = minute30?.toDataModel()
    result.minuteOne = minuteOne?.toDataModel()
    result.overMileage = overMileage?.toDataModel()
    result.tax = tax?.toDataModel()
    result.unlock = unlock?.toDataModel()
    return result
}

fun com.pelriria.android.core.data.model.CarsharingDetail.toRemoteModel(): CarsharingDetail {
    val result = CarsharingDetail()
    result.day1 = day1?.toRemoteModel()
    result.day2 = day2?.toRemoteModel()
    result.day3 = day3?.toRemoteModel()
    result.day4 = day4?.toRemoteModel()
    result.day5 = day5?.toRemoteModel()
    result.day6 = day6?.toRemoteModel()
    result.day7 = day7?.toRemoteModel()
    result.hour1 = hour1?.toRemoteModel()
    result.hour2 = hour2?.toRemoteModel()
    result.hour3 = hour3?.toRemoteModel()
    result.hour4 = hour4?.toRemoteModel()
    result.hour5 = hour5?.toRemoteModel()
    result.hour6 = hour6?.toRemoteModel()
    result.minute30 = minute30?.toRemoteModel()
    // The data model's minuteOne is stored in the remote property minute1, so the two sides use
    // different names for this slot.
    result.minute1 = minuteOne?.toRemoteModel()
    result.overMileage = overMileage?.toRemoteModel()
    result.tax = tax?.toRemoteModel()
    result.unlock = unlock?.toRemoteModel()
    return result
}

/**
 * Both parts of the over-mileage charge, the mileage and its price, are converted separately and
 * may each be null.
 */
fun OverMileage.toDataModel(): com.pelriria.android.core.data.model.OverMileage {
    val result = com.pelriria.android.core.data.model.OverMileage()
    result.mileage = mileage?.toDataModel()
    result.price = price?.toDataModel()
    return result
}

fun com.pelriria.android.core.data.model.OverMileage.toRemoteModel(): OverMileage {
    val result = OverMileage()
    result.mileage = mileage?.toRemoteModel()
    result.price = price?.toRemoteModel()
    return result
}

/**
 * The tax name and rate are copied unchanged, with no conversion.
 */
fun CarsharingTax.toDataModel(): com.pelriria.android.core.data.model.CarsharingTax {
    val result = com.pelriria.android.core.data.model.CarsharingTax()
    result.name = name
    result.rate = rate
    return result
}

fun com.pelriria.android.core.data.model.CarsharingTax.toRemoteModel(): CarsharingTax {
    val result = CarsharingTax()
    result.name = name
    result.rate = rate
    return result
}

/**
 * from and to are copied as they are, without conversion. Carsharing's own from and to fields, by
 * contrast, go through nested toDataModel calls.
 */
fun Instructions.toDataModel(): com.pelriria.android.core.data.model.Instructions {
    val result = com.pelriria.android.core.data.model.Instructions()
    result.from = from
    result.to = to
    return result
}

fun com.pelriria.android.core.data.model.Instructions.toRemoteModel(): Instructions {
    val result = Instructions()
    result.from = from
    result.to = to
    return result
}

/**
 * The percentage and tagline are copied unchanged in both directions.
 */
fun SpecialOffer.toDataModel(): com.pelriria.android.core.data.model.SpecialOffer {
    val result = com.pelriria.android.core.data.model.SpecialOffer()
    result.percentage = percentage
    result.tagline = tagline
    return result
}

fun com.pelriria.android.core.data.model.SpecialOffer.toRemoteModel(): SpecialOffer {
    val result = SpecialOffer()
    result.percentage = percentage
    result.tagline = tagline
    return result
}

/**
 * The output list is pre-sized to the input size and keeps the input order. For example, a list of
 * 3 bookings yields 3 converted bookings in the same positions, and an empty list yields an empty
 * list.
 */
fun List<Carsharing>.toDataModel(): List<com.pelriria.android.core.data.model.Carsharing> {
    val list = ArrayList<com.pelriria.android.core.data.model.Carsharing>(size)
    forEach { list.add(it.toDataModel()) }
    return list
}

/**
 * This is the reverse of the list mapping above. Each element goes through the single-object
 * toRemoteModel, and order and size are preserved.
 */
fun List<com.pelriria.android.core.data.model.Carsharing>.toRemoteModel(): List<Carsharing> {
    val list = ArrayList<Carsharing>(size)
    forEach { list.add(it.toRemoteModel()) }
    return list
}
