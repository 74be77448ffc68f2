/*
 * Converts rides and their nested parts between the local storage model and the data-layer model,
 * in both directions, through Kotlin extension functions. Each converter builds a new target
 * object and copies fields inside also. Nested objects are handed to their own toDataModel or
 * toLocalModel converters, and plain values are passed through as they are. The data Ride is
 * imported by its short name, so the local Ride is written out in full, while the RideDetail and
 * RideTracking imports point the other way and their data types are the fully qualified ones. The
 * list converters at the end apply the single-ride converters element by element.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.source.local.model.RideDetail
import com.pelriria.android.core.data.source.local.model.RideTracking

// Ride

fun com.pelriria.android.core.data.source.local.model.Ride.toDataModel() = Ride(remoteId = remoteId).also {
        // The data Ride takes remoteId through its constructor, so only the other fields are set
        // here. Nullable nested values are converted with ?. so a missing local part stays null in
        // the result, while options is converted without a null check.
        it.car = car?.toDataModel()
        it.customer = customer?.toDataModel()
        it.detail = detail?.toDataModel()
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
        // A null local terms list becomes an empty list, so the data model never receives null for
        // terms from this converter.
        it.terms = terms?.toDataModel() ?: listOf()
        it.to = to?.toDataModel()
        it.v = v
        it.voucher = voucher?.toDataModel()
        // ArrayList(...) copies the converted policies into a new ArrayList rather than assigning
        // the list that the converter returned.
        it.cancellationPolicies = ArrayList(cancellationPolicies.toDataModel())
        it.agencyRating = agencyRating?.toDataModel()
        it.customerServiceAgent = customerServiceAgent?.toDataModel()
        it.date = date?.toDataModel()
        it.estimatedDuration = estimatedDuration?.toDataModel()
        it.instructions = instructions
        it.overviewPolyline = overviewPolyline
        it.passengers = passengers
        it.paymentLimit = paymentLimit
        it.phoneNumber = phoneNumber
        it.picture = picture?.toDataModel()
        it.tracking = tracking?.toDataModel()
        it.trackingEnabled = trackingEnabled?.toDataModel()
    }

/**
 * The local Ride is built with its no-argument constructor, so remoteId has to be assigned
 * explicitly below, unlike the reverse converter where it goes through the constructor.
 */
fun Ride.toLocalModel() = com.pelriria.android.core.data.source.local.model.Ride().also {
    it.car = car?.toLocalModel()
    it.customer = customer?.toLocalModel()
    it.detail = detail?.toLocalModel()
    it.options = options.toLocalModel()
    it.rating = rating?.toLocalModel()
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
    // Unlike the reverse direction, terms is converted without ?. here, so on the data model this
    // value is non-null.
    it.terms = terms.toLocalModel()
    it.to = to?.toLocalModel()
    it.v = v
    it.voucher = voucher?.toLocalModel()
    it.cancellationPolicies = ArrayList(cancellationPolicies.toLocalModel())
    it.agencyRating = agencyRating?.toLocalModel()
    it.customerServiceAgent = customerServiceAgent?.toLocalModel()
    it.date = date?.toLocalModel()
    it.estimatedDuration = estimatedDuration?.toLocalModel()
    it.instructions = instructions
    it.overviewPolyline = overviewPolyline
    it.passengers = passengers
    it.paymentLimit = paymentLimit
    it.phoneNumber = phoneNumber
    it.picture = picture?.toLocalModel()
    it.tracking = tracking?.toLocalModel()
    // trackingEnabled goes in through setWalk rather than a property assignment, while the reverse
    // converter reads it back from trackingEnabled, so keep this asymmetry in mind when changing
    // either side.
    it.setWalk(trackingEnabled?.toLocalModel())
}

// RideDetail

fun RideDetail.toDataModel() = com.pelriria.android.core.data.model
    .RideDetail().also {
        // Every breakdown amount is optional: each one is converted only when present and
        // otherwise left null, and toLocalModel below follows the same rule.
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

fun com.pelriria.android.core.data.model.RideDetail.toLocalModel() = RideDetail().also {
    it.balance = balance?.toLocalModel()
    it.days = days?.toLocalModel()
    it.discount = discount?.toLocalModel()
    it.gesture = gesture?.toLocalModel()
    it.grandTotal = grandTotal?.toLocalModel()
    it.options = options?.toLocalModel()
    it.paid = paid?.toLocalModel()
    it.taxes = taxes?.toLocalModel()
    it.totalOnSite = totalOnSite?.toLocalModel()
    it.totalOnline = totalOnline?.toLocalModel()
    it.totalTaxExcl = totalTaxExcl?.toLocalModel()
}

// RideTracking

fun RideTracking.toDataModel() = com.pelriria.android.core.data.model
    .RideTracking().also {
        // Tracking fields are all plain values copied as they are, with no nested conversion. The
        // two RideTracking converters mirror each other field for field, so a new field must be
        // added to both to survive a round trip.
        it.carMake = carMake
        it.carPlateNumber = carPlateNumber
        it.driverFirstName = driverFirstName
        it.driverLastName = driverLastName
        it.driverPhoneNumber = driverPhoneNumber
        it.latitude = latitude
        it.longitude = longitude
        it.rideId = rideId
        it.status = status
    }

fun com.pelriria.android.core.data.model.RideTracking.toLocalModel() = RideTracking().also {
    it.carMake = carMake
    it.carPlateNumber = carPlateNumber
    it.driverFirstName = driverFirstName
    it.driverLastName = driverLastName
    it.driverPhoneNumber = driverPhoneNumber
    it.latitude = latitude
    it.longitude = longitude
    it.rideId = rideId
    it.status = status
}

// List

fun List<com.pelriria.android.core.data.source.local.model.Ride>.toDataModel() = map { it.toDataModel() }

/**
 * map keeps the input order and returns an empty list for an empty input; the local-list
 * counterpart above works the same way.
 */
fun List<Ride>.toLocalModel() = map { it.toLocalModel() }
