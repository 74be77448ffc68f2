/*
 * Converts rides between the local storage model and the data model in both directions, copying
 * each field by hand. Plain values are assigned as they are. Nested objects go through their own
 * toDataModel or toLocalModel conversion, usually behind a safe call so that null stays null. The
 * list overloads and the RideDetail and RideTracking pairs follow the same pattern, so adding a
 * field to either Ride model means editing both directions here.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Ride
import com.pelriria.android.core.data.api.local.model.RideCancellationPolicy
import com.pelriria.android.core.data.api.local.model.RideDetail
import com.pelriria.android.core.data.api.local.model.RideTracking

import java.util.ArrayList

/**
 * The data Ride takes remoteId through its constructor. Every other field is set afterwards inside
 * also, so the object is complete only once the block returns.
 */
fun Ride.toDataModel(): com.pelriria.android.core.data.model.Ride =
    com.pelriria.android.core.data.model.Ride(remoteId = remoteId).also { dataRide ->
        // Main info
        dataRide.car = car?.toDataModel()
        dataRide.customer = customer?.toDataModel()
        dataRide.detail = detail?.toDataModel()
        // Unlike its neighbours, options is converted without a safe call, and the same holds for
        // cancellationPolicies below.
        dataRide.options = options.toDataModel()
        dataRide.rating = rating?.toDataModel()

        // Additional back info
        dataRide.status = status
        dataRide.additionalData = additionalData
        dataRide.created = created
        dataRide.currency = currency
        dataRide.discountCode = discountCode
        dataRide.duration = duration?.toDataModel()
        dataRide.from = from?.toDataModel()
        dataRide.key = key
        dataRide.locale = locale
        dataRide.modified = modified
        dataRide.passCode = passCode
        dataRide.payment = payment?.toDataModel()
        dataRide.payout = payout?.toDataModel()
        dataRide.principal = principal?.toDataModel()
        dataRide.reference = reference
        dataRide.site = site
        dataRide.specialOffer = specialOffer?.toDataModel()
        dataRide.statusReason = statusReason
        // A missing terms list becomes an empty list here. The reverse conversion has no such
        // fallback, so a local ride with null terms comes back with an empty list after a round
        // trip.
        dataRide.terms = terms?.toDataModel() ?: emptyList()
        dataRide.to = to?.toDataModel()
        dataRide.v = v
        dataRide.voucher = voucher?.toDataModel()

        // Additional front info
        dataRide.cancellationPolicies =
            ArrayList<com.pelriria.android.core.data.model.RideCancellationPolicy>().apply {
                addAll(cancellationPolicies.toDataModel())
            }
        dataRide.agencyRating = agencyRating?.toDataModel()
        dataRide.customerServiceAgent = customerServiceAgent?.toDataModel()
        dataRide.date = date?.toDataModel()
        dataRide.estimatedDuration = estimatedDuration?.toDataModel()
        dataRide.instructions = instructions
        dataRide.overviewPolyline = overviewPolyline
        dataRide.passengers = passengers
        dataRide.paymentLimit = paymentLimit
        dataRide.phoneNumber = phoneNumber
        dataRide.picture = picture?.toDataModel()
        dataRide.tracking = tracking?.toDataModel()

        // On the data side trackingEnabled is a plain property, while the reverse conversion has
        // to go through setWalk.
        dataRide.trackingEnabled = trackingEnabled?.toDataModel()
    }

/**
 * Maps each ride in order, so the result has the same size and order as the input. An empty list
 * gives an empty list.
 */
fun List<Ride>.toDataModel(): List<com.pelriria.android.core.data.model.Ride> =
    map { it.toDataModel() }

/**
 * The local Ride is built with the no-arg constructor, so remoteId has to be assigned explicitly
 * along with the other fields.
 */
fun com.pelriria.android.core.data.model.Ride.toLocalModel(): Ride =
    Ride().also { ride ->
        // Main info
        ride.car = car?.toLocalModel()
        ride.customer = customer?.toLocalModel()
        ride.detail = detail?.toLocalModel()
        ride.options = options.toLocalModel()
        ride.rating = rating?.toLocalModel()

        // Additional back info
        ride.status = status
        ride.additionalData = additionalData
        ride.created = created
        ride.currency = currency
        ride.discountCode = discountCode
        ride.duration = duration?.toLocalModel()
        ride.from = from?.toLocalModel()
        ride.key = key
        ride.locale = locale
        ride.modified = modified
        ride.passCode = passCode
        ride.payment = payment?.toLocalModel()
        ride.payout = payout?.toLocalModel()
        ride.principal = principal?.toLocalModel()
        ride.reference = reference
        ride.remoteId = remoteId
        ride.site = site
        ride.specialOffer = specialOffer?.toLocalModel()
        ride.statusReason = statusReason
        ride.terms = terms?.toLocalModel()
        ride.to = to?.toLocalModel()
        ride.v = v
        ride.voucher = voucher?.toLocalModel()

        // Additional front info
        ride.cancellationPolicies = ArrayList<RideCancellationPolicy>().apply {
            addAll(cancellationPolicies.toLocalModel())
        }
        ride.agencyRating = agencyRating?.toLocalModel()
        ride.customerServiceAgent = customerServiceAgent?.toLocalModel()
        ride.date = date?.toLocalModel()
        ride.estimatedDuration = estimatedDuration?.toLocalModel()
        ride.instructions = instructions
        ride.overviewPolyline = overviewPolyline
        ride.passengers = passengers
        ride.paymentLimit = paymentLimit
        ride.phoneNumber = phoneNumber
        ride.picture = picture?.toLocalModel()
        ride.tracking = tracking?.toLocalModel()

        // The local model sets tracking enablement through setWalk
        ride.setWalk(trackingEnabled?.toLocalModel())
    }

/**
 * Keeps the order and size of the input list, one local ride for each data ride.
 */
fun List<com.pelriria.android.core.data.model.Ride>.toLocalModel(): List<Ride> =
    map { it.toLocalModel() }

/**
 * Each part of the price breakdown is optional, and a null part stays null because of the safe
 * calls. For example, a detail with only grandTotal set comes out with only grandTotal set.
 */
fun RideDetail.toDataModel(): com.pelriria.android.core.data.model.RideDetail =
    com.pelriria.android.core.data.model.RideDetail().also { detail ->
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
    }

/**
 * Mirror of the conversion above: the same eleven fields, each null-safe.
 */
fun com.pelriria.android.core.data.model.RideDetail.toLocalModel(): RideDetail =
    RideDetail().also { detail ->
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
    }

/**
 * All nine tracking fields are assigned without any conversion. That includes the driver details,
 * the coordinates and status, so latitude and longitude arrive unchanged.
 */
fun RideTracking.toDataModel(): com.pelriria.android.core.data.model.RideTracking =
    com.pelriria.android.core.data.model.RideTracking().also { tracking ->
        tracking.carMake = carMake
        tracking.carPlateNumber = carPlateNumber
        tracking.driverFirstName = driverFirstName
        tracking.driverLastName = driverLastName
        tracking.driverPhoneNumber = driverPhoneNumber
        tracking.latitude = latitude
        tracking.longitude = longitude
        tracking.rideId = rideId
        tracking.status = status
    }

/**
 * Mirror of the RideTracking conversion above, copying the same nine fields back into a new local
 * object.
 */
fun com.pelriria.android.core.data.model.RideTracking.toLocalModel(): RideTracking =
    RideTracking().also { data ->
        data.carMake = carMake
        data.carPlateNumber = carPlateNumber
        data.driverFirstName = driverFirstName
        data.driverLastName = driverLastName
        data.driverPhoneNumber = driverPhoneNumber
        data.latitude = latitude
        data.longitude = longitude
        data.rideId = rideId
        data.status = status
    }
