/*
 * Converts ride records between this package's remote model types and the data model types
 * imported under the Data aliases, in both directions. Each converter builds a new target object
 * and copies the fields onto it inside also. Nested objects go through the matching toDataModel or
 * toRemoteModel extension, so the whole tree is converted. Nullable nested values use safe calls,
 * so a null field stays null on the target; terms is the one case that is remapped. The list
 * functions at the end apply the single-ride converters to each element.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Ride
import com.pelriria.android.core.data.source.remote.model.RideDetail
import com.pelriria.android.core.data.source.remote.model.RideTracking
import com.pelriria.android.core.data.model.Ride as DataRide
import com.pelriria.android.core.data.model.RideDetail as DataRideDetail
import com.pelriria.android.core.data.model.RideTracking as DataRideTracking

/**
 * remoteId is the only value passed to the DataRide constructor; every other field is assigned
 * afterwards on the built instance, which also then returns.
 */
fun Ride.toDataModel() = DataRide(
        remoteId = remoteId
).also {
    it.car = car?.toDataModel()
    it.customer = customer?.toDataModel()
    it.detail = detail?.toDataModel()
    // options is converted without a safe call, so this relies on options being non-null on the
    // remote ride.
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
    // A null terms list becomes an empty list here, so after a round trip through toRemoteModel a
    // ride that had no terms carries an empty list instead of null.
    it.terms = terms?.toDataModel() ?: emptyList()
    it.to = to?.toDataModel()
    it.v = v
    it.voucher = voucher?.toDataModel()
    // Wrapping the converted policies in ArrayList gives the target its own ArrayList instance,
    // separate from the list the nested converter returned.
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
 * Unlike the opposite direction, the remote Ride is created empty, and remoteId is assigned as an
 * ordinary field further down.
 */
fun DataRide.toRemoteModel() = Ride().also {
    it.car = car?.toRemoteModel()
    it.customer = customer?.toRemoteModel()
    it.detail = detail?.toRemoteModel()
    it.options = options.toRemoteModel()
    it.rating = rating?.toRemoteModel()
    it.status = status
    it.additionalData = additionalData
    it.created = created
    it.currency = currency
    it.discountCode = discountCode
    it.duration = duration?.toRemoteModel()
    it.from = from?.toRemoteModel()
    it.key = key
    it.locale = locale
    it.modified = modified
    it.passCode = passCode
    it.payment = payment?.toRemoteModel()
    it.payout = payout?.toRemoteModel()
    it.principal = principal?.toRemoteModel()
    it.reference = reference
    it.remoteId = remoteId
    it.site = site
    it.specialOffer = specialOffer?.toRemoteModel()
    it.statusReason = statusReason
    // terms is read without a safe call, so the data model's terms must be non-null; the reverse
    // mapping supplies an empty list in place of null.
    it.terms = terms.toRemoteModel()
    it.to = to?.toRemoteModel()
    it.v = v
    it.voucher = voucher?.toRemoteModel()
    it.cancellationPolicies = ArrayList(cancellationPolicies.toRemoteModel())
    it.agencyRating = agencyRating?.toRemoteModel()
    it.customerServiceAgent = customerServiceAgent?.toRemoteModel()
    it.date = date?.toRemoteModel()
    it.estimatedDuration = estimatedDuration?.toRemoteModel()
    it.instructions = instructions
    it.overviewPolyline = overviewPolyline
    it.passengers = passengers
    it.paymentLimit = paymentLimit
    it.phoneNumber = phoneNumber
    it.picture = picture?.toRemoteModel()
    it.tracking = tracking?.toRemoteModel()
    // The converted trackingEnabled value, or null when it is absent, is handed to setWalk rather
    // than assigned to a property as in the opposite direction.
    it.setWalk(trackingEnabled?.toRemoteModel())
}

/**
 * Each of the eleven price fields is converted independently. A detail with only grandTotal set
 * yields a data detail with grandTotal converted and the other ten assigned null.
 */
fun RideDetail.toDataModel() = DataRideDetail().also {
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

fun DataRideDetail.toRemoteModel() = RideDetail().also {
    it.balance = balance?.toRemoteModel()
    it.days = days?.toRemoteModel()
    it.discount = discount?.toRemoteModel()
    it.gesture = gesture?.toRemoteModel()
    it.grandTotal = grandTotal?.toRemoteModel()
    it.options = options?.toRemoteModel()
    it.paid = paid?.toRemoteModel()
    it.taxes = taxes?.toRemoteModel()
    it.totalOnSite = totalOnSite?.toRemoteModel()
    it.totalOnline = totalOnline?.toRemoteModel()
    it.totalTaxExcl = totalTaxExcl?.toRemoteModel()
}

/**
 * Tracking holds only flat values such as driver details and coordinates, so they are copied
 * directly with no nested conversion; the reverse function copies the same nine fields.
 */
fun RideTracking.toDataModel() = DataRideTracking().also {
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

fun DataRideTracking.toRemoteModel() = RideTracking().also {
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

// -- Lists

fun List<Ride>.toDataModel() = this.map { it.toDataModel() }

/**
 * Both list converters keep element order and return an empty list for an empty input.
 */
fun List<DataRide>.toRemoteModel() = this.map { it.toRemoteModel() }
