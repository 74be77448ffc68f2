/*
 * Converts refill records between the app's data model and the remote model in both directions,
 * with helpers for the nested detail, fuel product, car, customer and spot types. The Refill and
 * RefillDetail converters assign field by field and convert nested objects with their own mappers,
 * passing nulls through. The direction into the data model reads more than the other direction
 * writes: pump, fuel, payAtPump, station and quantity feed the data model, but toRemoteModel never
 * sets them, so a round trip is not symmetric.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Fuel
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.PhoneNumberVerification
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.source.remote.model.BemoRefill
import com.pelriria.android.core.data.source.remote.model.BemoStation
import com.pelriria.android.core.data.source.remote.model.RCar
import com.pelriria.android.core.data.source.remote.model.RSpot
import com.pelriria.android.core.data.source.remote.model.RefillDetail
import com.pelriria.android.core.data.source.remote.retrofit.api.ResponseCharge
import kotlin.math.roundToInt

/**
 * The result keeps the input order and size, and an empty list gives an empty list.
 */
fun List<Refill>.toRemoteModel(): List<BemoRefill> {
    return map { it.toRemoteModel() }
}

fun List<BemoRefill>.toDataModel(): List<Refill> {
    return map { it.toDataModel() }
}

fun Refill.toRemoteModel(): BemoRefill {
    val remoteRefill = BemoRefill()
    remoteRefill.customer = customer?.toRemoteModel()
    remoteRefill.detail = detail?.toRemoteModel()
    remoteRefill.price = price?.toRemoteModel()
    remoteRefill.status = status
    remoteRefill.additionalData = additionalData
    remoteRefill.created = created
    remoteRefill.currency = currency
    remoteRefill.discountCode = discountCode
    remoteRefill.key = key
    remoteRefill.modified = modified
    remoteRefill.payment = payment?.toRemoteModel()
    remoteRefill.principal = principal?.toRemoteModel()
    remoteRefill.reference = reference
    remoteRefill.remoteId = remoteId
    remoteRefill.v = v
    remoteRefill.discount = discount?.toRemoteModel()

    return remoteRefill
}

fun BemoRefill.toDataModel(): Refill {

    // Only remoteId goes through the constructor, and every other field is assigned afterwards.
    val dataModel = Refill(remoteId = remoteId)
    dataModel.created = created
    dataModel.modified = modified

    dataModel.customer = customer?.toDataModel()
    dataModel.detail = detail?.toDataModel()
    dataModel.price = price?.toDataModel()
    // Status is read from statusCompat, whereas toRemoteModel writes back to status.
    dataModel.status = statusCompat
    dataModel.additionalData = additionalData
    dataModel.currency = currency
    dataModel.discountCode = discountCode
    dataModel.key = key
    dataModel.payment = payment?.toDataModel()
    dataModel.principal = principal?.toDataModel()
    dataModel.reference = reference
    dataModel.v = v
    // Only the converted pump's code is kept, and a missing pump leaves pumpNumber null.
    dataModel.pumpNumber = pump?.toDataModel()?.code
    dataModel.fuel = fuel?.toDBModel()
    dataModel.payAtPump = payAtPump
    // from is always a new Appointment, even when station and fuel are both null, in which case
    // all three fields are null. Its picture comes from the fuel's placeImage, not from the
    // station.
    dataModel.from = Appointment().apply {
        this.address = station?.address?.toAddress()
        this.name = station?.name
        this.picture = fuel?.placeImage?.toDataModel()
    }
    dataModel.discount= discount?.toDataModel()
    dataModel.quantity = quantity?.toDataModel()

    return dataModel
}

// --- Fuel

fun BemoStation.Product.toDBModel(): Fuel {
    // The price is set only when the first displayed price has both a currency key and a unit
    // price. Otherwise it stays at the Fuel default, but quantityUnit is still copied whenever
    // that first price exists.
    val fuel = Fuel()
    fuel.code = code
    fuel.label = label
    fuel.media = image?.toDataModel()
    // Only the first displayed price is used
    val price = displayedPrices?.firstOrNull()
    val currencyKey = price?.currencyKey
    val unitPrice = price?.unitPrice
    // Scales the unit price by 1000 and rounds it to Int, so a unit price of 2.5 is stored as
    // 2500.
    if (currencyKey != null && unitPrice != null) {
        // For example, 1.9999 becomes 1999.9 and rounds to 2000. roundToInt throws on NaN and
        // clamps values beyond the Int range.
        fuel.price = Price((unitPrice * 1000).roundToInt(), currencyKey)
    }
    fuel.quantityUnit = price?.quantityUnit
    return fuel
}

// --- Detail

fun com.pelriria.android.core.data.model.RefillDetail.toRemoteModel(): RefillDetail {
    // Each of the eleven fields is converted on its own, so a null field stays null without
    // affecting the others.
    val remoteDetail = RefillDetail()
    remoteDetail.balance = balance?.toRemoteModel()
    remoteDetail.days = days?.toRemoteModel()
    remoteDetail.discount = discount?.toRemoteModel()
    remoteDetail.gesture = gesture?.toRemoteModel()
    remoteDetail.grandTotal = grandTotal?.toRemoteModel()
    remoteDetail.options = options?.toRemoteModel()
    remoteDetail.paid = paid?.toRemoteModel()
    remoteDetail.taxes = taxes?.toRemoteModel()
    remoteDetail.totalOnSite = totalOnSite?.toRemoteModel()
    remoteDetail.totalOnline = totalOnline?.toRemoteModel()
    remoteDetail.totalTaxExcl = totalTaxExcl?.toRemoteModel()

    return remoteDetail
}

fun RefillDetail.toDataModel(): com.pelriria.android.core.data.model.RefillDetail {
    val dataDetail = com.pelriria.android.core.data.model.RefillDetail()
    dataDetail.balance = balance?.toDataModel()
    dataDetail.days = days?.toDataModel()
    dataDetail.discount = discount?.toDataModel()
    dataDetail.gesture = gesture?.toDataModel()
    dataDetail.grandTotal = grandTotal?.toDataModel()
    dataDetail.options = options?.toDataModel()
    dataDetail.paid = paid?.toDataModel()
    dataDetail.taxes = taxes?.toDataModel()
    dataDetail.totalOnSite = totalOnSite?.toDataModel()
    dataDetail.totalOnline = totalOnline?.toDataModel()
    dataDetail.totalTaxExcl = totalTaxExcl?.toDataModel()

    return dataDetail
}

// --- Car

fun RCar.toCar(): Car {

    return Car().also {
        it.make = make
        it.carModel = model
        it.plateNumber = plateNumber
        it.maxSeats = maxSeats
        it.minSeats = minSeats
        it.picture = picture?.let { picture ->
            Media(picture.slug).apply {
                // The id is built from a fixed prefix and the car's make, model and name, so "A",
                // "B" and "C" give "remoteId+A+B+C". A null value appears as the text "null".
                // this@toCar selects the car's name over the Media's own name.
                this.remoteId = "remoteId+${make}+${model}+${this@toCar.name}"
                this.type = picture.type
                this.name = picture.name
                this.extension = picture.extension
            }
        }
    }
}

internal fun ResponseCharge.RCustomer.toUserIdentity(): UserIdentity {
    // The receiver is captured because inside apply, names like address and email would resolve to
    // the UserIdentity being built.
    val _this = this
    return UserIdentity().apply {
        address = _this.address?.toAddress()
        email = _this.email
        firstName = _this.firstName
        language = _this.language
        lastName = _this.lastName
        phoneNumber = _this.phoneNumber
        // A verification object is always created, holding a null status when the source has none.
        phoneNumberVerification = PhoneNumberVerification().apply {
            status = _this.phoneNumberVerification?.status
        }
    }
}

// --- Spot

fun RSpot.toAddress(): Address {
    return Address().also {
        it.city = city
        it.country = country
        it.latitude = latitude
        it.longitude = longitude
        it.name = name
        it.postalCode = postalCode
        it.street = street
        it.formatted = formatted
    }
}
