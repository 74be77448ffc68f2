/*
 * Converts rides between the remote API model and the data-layer model, in both directions, one
 * field at a time. Each converter builds a new target object and fills it inside also. Nested
 * values such as car, customer and detail go to their own toDataModel or toRemoteModel extensions,
 * chosen by receiver type. Nullable nested values use safe calls, so a null source field stays
 * null on the other side unless a line says otherwise. The list converters send each element, in
 * order, through the single-ride converters.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Ride
import com.pelriria.android.core.data.api.remote.model.RideCancellationPolicy
import com.pelriria.android.core.data.api.remote.model.RideDetail
import com.pelriria.android.core.data.api.remote.model.RideTracking

/**
 * The data-model Ride gets remoteId through its constructor, while the other fields are assigned
 * after construction. The reverse converter sets remoteId as a property instead, so a change to
 * the identifier has to be made in both places.
 */
fun Ride.toDataModel() = com.pelriria.android.core.data.model.Ride(remoteId = remoteId).also { model ->
    model.car = car?.toDataModel()
    model.customer = customer?.toDataModel()
    model.detail = detail?.toDataModel()
    // options is converted without a safe call, unlike the nullable nested fields around it.
    model.options = options.toDataModel()
    model.rating = rating?.toDataModel()
    model.status = status
    model.additionalData = additionalData
    model.created = created
    model.currency = currency
    model.discountCode = discountCode
    model.duration = duration?.toDataModel()
    model.from = from?.toDataModel()
    model.key = key
    model.locale = locale
    model.modified = modified
    model.passCode = passCode
    model.payment = payment?.toDataModel()
    model.payout = payout?.toDataModel()
    model.principal = principal?.toDataModel()
    model.reference = reference
    model.site = site
    model.specialOffer = specialOffer?.toDataModel()
    model.statusReason = statusReason
    // A null remote terms list becomes an empty list in the data model. The reverse converter
    // passes a null data-side list through as null, so the two directions do not treat a missing
    // list the same way.
    model.terms = terms?.toDataModel() ?: emptyList()
    model.to = to?.toDataModel()
    model.v = v
    model.voucher = voucher?.toDataModel()

    // The converted policies are copied into a new ArrayList, so the model holds its own list
    // instance and not the one returned by the list converter.
    model.cancellationPolicies = ArrayList<com.pelriria.android.core.data.model.RideCancellationPolicy>().apply {
        addAll(cancellationPolicies.toDataModel())
    }
    model.agencyRating = agencyRating?.toDataModel()
    model.customerServiceAgent = customerServiceAgent?.toDataModel()
    model.date = date?.toDataModel()
    model.estimatedDuration = estimatedDuration?.toDataModel()
    model.instructions = instructions
    model.overviewPolyline = overviewPolyline
    model.passengers = passengers
    model.paymentLimit = paymentLimit
    model.phoneNumber = phoneNumber
    model.picture = picture?.toDataModel()
    model.tracking = tracking?.toDataModel()
    // This direction assigns trackingEnabled as a property. The reverse converter hands it to
    // setWalk instead, so a change to this field needs edits on both sides.
    model.trackingEnabled = trackingEnabled?.toDataModel()
}

/**
 * Every price component is nullable and converted only when present. An absent component stays
 * null and is not filled with a default.
 */
fun RideDetail.toDataModel() = com.pelriria.android.core.data.model.RideDetail().also { model ->
    model.balance = balance?.toDataModel()
    model.days = days?.toDataModel()
    model.discount = discount?.toDataModel()
    model.gesture = gesture?.toDataModel()
    model.grandTotal = grandTotal?.toDataModel()
    model.options = options?.toDataModel()
    model.paid = paid?.toDataModel()
    model.taxes = taxes?.toDataModel()
    model.totalOnSite = totalOnSite?.toDataModel()
    model.totalOnline = totalOnline?.toDataModel()
    model.totalTaxExcl = totalTaxExcl?.toDataModel()
}

/**
 * Tracking fields are plain values copied as they stand, with no nested conversion.
 */
fun RideTracking.toDataModel() = com.pelriria.android.core.data.model.RideTracking().also { model ->
    model.carMake = carMake
    model.carPlateNumber = carPlateNumber
    model.driverFirstName = driverFirstName
    model.driverLastName = driverLastName
    model.driverPhoneNumber = driverPhoneNumber
    model.latitude = latitude
    model.longitude = longitude
    model.rideId = rideId
    model.status = status
}

/**
 * The result list is presized to the source size and filled by mapTo in source order. An empty
 * input gives an empty list.
 */
fun List<Ride>.toDataModel(): List<com.pelriria.android.core.data.model.Ride> = ArrayList<com.pelriria.android.core.data.model.Ride>(size).apply {
    this@toDataModel.mapTo(this) {
        it.toDataModel()
    }
}
/**
 * Builds the remote Ride with an empty constructor, then assigns every field, remoteId included,
 * inside also.
 */
fun com.pelriria.android.core.data.model.Ride.toRemoteModel() =
    Ride().also { model ->
        model.car = car?.toRemoteModel()
        model.customer = customer?.toRemoteModel()
        model.detail = detail?.toRemoteModel()
        model.options = options.toRemoteModel()
        model.rating = rating?.toRemoteModel()
        model.status = status
        model.additionalData = additionalData
        model.created = created
        model.currency = currency
        model.discountCode = discountCode
        model.duration = duration?.toRemoteModel()
        model.from = from?.toRemoteModel()
        model.key = key
        model.locale = locale
        model.modified = modified
        model.passCode = passCode
        model.payment = payment?.toRemoteModel()
        model.payout = payout?.toRemoteModel()
        model.principal = principal?.toRemoteModel()
        model.reference = reference
        model.remoteId = remoteId
        model.site = site
        model.specialOffer = specialOffer?.toRemoteModel()
        model.statusReason = statusReason
        // Unlike the data-side conversion, a null terms list is not replaced with an empty list.
        model.terms = terms?.toRemoteModel()
        model.to = to?.toRemoteModel()
        model.v = v
        model.voucher = voucher?.toRemoteModel()

        model.cancellationPolicies = ArrayList<RideCancellationPolicy>().apply {
            // The this@toRemoteModel label makes the read come from the data-model ride and not
            // from the ArrayList that apply uses as its receiver.
            addAll(this@toRemoteModel.cancellationPolicies.toRemoteModel())
        }
        model.agencyRating = agencyRating?.toRemoteModel()
        model.customerServiceAgent = customerServiceAgent?.toRemoteModel()
        model.date = date?.toRemoteModel()
        model.estimatedDuration = estimatedDuration?.toRemoteModel()
        model.instructions = instructions
        model.overviewPolyline = overviewPolyline
        model.passengers = passengers
        model.paymentLimit = paymentLimit
        model.phoneNumber = phoneNumber
        model.picture = picture?.toRemoteModel()
        model.tracking = tracking?.toRemoteModel()
        // setWalk gets null when trackingEnabled is null, and the converted value otherwise.
        model.setWalk(trackingEnabled?.toRemoteModel())
    }

fun com.pelriria.android.core.data.model.RideDetail.toRemoteModel() = RideDetail().also { model ->
    model.balance = balance?.toRemoteModel()
    model.days = days?.toRemoteModel()
    model.discount = discount?.toRemoteModel()
    model.gesture = gesture?.toRemoteModel()
    model.grandTotal = grandTotal?.toRemoteModel()
    model.options = options?.toRemoteModel()
    model.paid = paid?.toRemoteModel()
    model.taxes = taxes?.toRemoteModel()
    model.totalOnSite = totalOnSite?.toRemoteModel()
    model.totalOnline = totalOnline?.toRemoteModel()
    model.totalTaxExcl = totalTaxExcl?.toRemoteModel()
}

fun com.pelriria.android.core.data.model.RideTracking.toRemoteModel() = RideTracking().also { model ->
    model.carMake = carMake
    model.carPlateNumber = carPlateNumber
    model.driverFirstName = driverFirstName
    model.driverLastName = driverLastName
    model.driverPhoneNumber = driverPhoneNumber
    model.latitude = latitude
    model.longitude = longitude
    model.rideId = rideId
    model.status = status
}

/**
 * Mirrors the data-side list converter: the list is presized, order is kept, and each element goes
 * through the single-ride toRemoteModel.
 */
fun List<com.pelriria.android.core.data.model.Ride>.toRemoteModel(): List<Ride> = ArrayList<Ride>(size).apply {
    this@toRemoteModel.mapTo(this) {
        it.toRemoteModel()
    }
}
