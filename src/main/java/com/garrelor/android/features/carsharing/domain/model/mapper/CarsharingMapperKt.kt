/*
 * Extension functions that move a Carsharing booking through its ride states, convert ride state
 * to and from a JSON additional-data blob, and turn stored coordinates into Google Maps LatLng
 * values. Each state function changes the receiver in place and returns the same instance, so
 * calls can be chained. A ride is created on demand when the booking has none. When a token is
 * given, an entry with that token, the current time and the new state is added to the ride's
 * report log. applyAdditionalData and toAdditionalDataJson translate ride states between
 * "started"/"paused" and "inProgress"/"pause".
 */
package com.garrelor.android.features.carsharing.domain.model.mapper

import com.google.android.gms.maps.model.LatLng as MapLatLng
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingRide
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.ReportLog
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.source.remote.model.CarsharingAdditionalData
import com.pelriria.android.core.data.source.remote.model.RAdditionalData
import com.pelriria.android.core.data.source.remote.model.ResponseUserCredits
import java.util.Date

/**
 * Sets the booking and ride to "started" and logs the token if one is given. The start time is
 * recorded only on the first call, so calling it twice keeps the earlier time. Unlike the other
 * state functions, it does not set isStartInformationShown.
 */
fun Carsharing.ongoing(reportToken: String? = null): Carsharing {
    status = "started"
    when (ride) {
        null -> {
            ride = CarsharingRide(remoteId = null).also {
                if (reportToken != null) {
                    // The log is copied into a new mutable list, the entry is appended, and the
                    // list is assigned back. Earlier entries stay in order and the new one is
                    // last; a null log becomes a one-entry list.
                    it.reportLog = (it.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = reportToken
                            it.date = Date()
                            it.status = "started"
                        })
                    }
                }
                it.status = "started"
            }
        }
        else -> {
            run {
                if (reportToken != null) {
                    ride?.reportLog = (ride?.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = reportToken
                            it.date = Date()
                            it.status = "started"
                        })
                    }
                }
                ride?.status = "started"
            }
        }
    }
    // The elvis operator skips the setter when a start time already exists.
    rideStartedAt ?: run {
        setRideStartedAt(Date())
    }
    return this
}

/**
 * Pauses the ride and sets parkDate to now even when newLocation is null. With a location, the
 * pickup spot and the ride's parkLocation are both overwritten with it.
 */
fun Carsharing.parked(newLocation: MapLatLng?, token: String? = null): Carsharing {
    status = "paused"
    when (ride) {
        null -> {
            ride = CarsharingRide(remoteId = null).also {
                it.isStartInformationShown = true
                if (token != null) {
                    it.reportLog = (it.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = token
                            it.date = Date()
                            it.status = "paused"
                        })
                    }
                }
                it.status = "paused"
                if (newLocation != null) {
                    // If from or its spot is null, these writes are skipped, but parkLocation is
                    // still set below.
                    from?.spot?.latitude = newLocation.latitude
                    from?.spot?.longitude = newLocation.longitude
                    it.parkLocation = LatLng(newLocation.latitude, newLocation.longitude)
                }
                it.parkDate = Date()
            }
        }
        else -> {
            run {
                ride?.isStartInformationShown = true
                if (token != null) {
                    ride?.reportLog = (ride?.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = token
                            it.date = Date()
                            it.status = "paused"
                        })
                    }
                }
                ride?.status = "paused"
                if (newLocation != null) {
                    from?.spot?.latitude = newLocation.latitude
                    from?.spot?.longitude = newLocation.longitude
                    ride?.parkLocation = LatLng(newLocation.latitude, newLocation.longitude)
                }
                ride?.parkDate = Date()
            }
        }
    }
    return this
}

/**
 * Marks the ride started again without touching rideStartedAt, parkLocation or parkDate. The
 * values from the last pause stay on the ride, so toAdditionalDataJson still emits a park location
 * after resuming.
 */
fun Carsharing.resumed(token: String? = null): Carsharing {
    status = "started"
    when (ride) {
        null -> {
            ride = CarsharingRide(remoteId = null).also {
                it.isStartInformationShown = true
                if (token != null) {
                    it.reportLog = (it.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = token
                            it.date = Date()
                            it.status = "started"
                        })
                    }
                }
                it.status = "started"
            }
        }
        else -> {
            run {
                ride?.isStartInformationShown = true
                if (token != null) {
                    ride?.reportLog = (ride?.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = token
                            it.date = Date()
                            it.status = "started"
                        })
                    }
                }
                ride?.status = "started"
            }
        }
    }
    return this
}

/**
 * Same sequence as resumed, with the state "ended".
 */
fun Carsharing.ended(token: String? = null): Carsharing {
    status = "ended"
    when (ride) {
        null -> {
            ride = CarsharingRide(remoteId = null).also {
                it.isStartInformationShown = true
                if (token != null) {
                    it.reportLog = (it.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = token
                            it.date = Date()
                            it.status = "ended"
                        })
                    }
                }
                it.status = "ended"
            }
        }
        else -> {
            run {
                ride?.isStartInformationShown = true
                if (token != null) {
                    ride?.reportLog = (ride?.reportLog?.toMutableList() ?: mutableListOf()).also {
                        it.add(ReportLog().also {
                            it.token = token
                            it.date = Date()
                            it.status = "ended"
                        })
                    }
                }
                ride?.status = "ended"
            }
        }
    }
    return this
}

/**
 * Only the booking status changes; the ride and its log are left as they are.
 */
fun Carsharing.cancelRide(): Carsharing {
    status = "cancelled"
    return this
}

fun Carsharing.authorizeDeposit(): Carsharing {
    // Does nothing when the booking has no deposit.
    deposit?.status = "authorized"
    return this
}

fun Carsharing.markPaid(): Carsharing {
    status = "paid"
    return this
}

/**
 * Parses additionalData with the shared Gson instance and copies its android section onto the
 * ride. The booking's own status is not touched. Any exception is logged and any other throwable
 * is ignored; the receiver is returned either way.
 */
fun Carsharing.applyAdditionalData(): Carsharing {
    try {
        additionalData?.let { it ->
            makeGson().fromJson(it, RAdditionalData::class.java).android.also { rCarsharingAdditionalData ->
                val ride = this.ride ?: CarsharingRide(remoteId = null)

                // An existing ride is the same object, so fields set before a failure later in
                // this block stay changed. A newly created ride is attached only at the end.
                ride.isStartInformationShown = rCarsharingAdditionalData.isStartInformationShown
                ride.rewardZone = rCarsharingAdditionalData.rewardZone
                // Any rideStatus other than the two known values, including null, clears the ride
                // status.
                ride.status = when (rCarsharingAdditionalData.rideStatus) {
                    "inProgress" -> "started"
                    "pause" -> "paused"
                    else -> null
                }

                rCarsharingAdditionalData.parkLocation?.let { parkLocation ->
                    val latitude = parkLocation.latitude
                    val longitude = parkLocation.longitude
                    // parkLocation is replaced only when both coordinates are present, but
                    // parkDate is taken from the data in every case.
                    if (latitude != null && longitude != null) {
                        ride.parkLocation = LatLng(latitude, longitude)
                    }
                    ride.parkDate = parkLocation.datetime
                }

                // Missing credits leave the existing userCredits unchanged.
                rCarsharingAdditionalData.credits?.let { credits ->
                    ride.userCredits = Price(credits.amount, credits.currency)
                }

                // Attaches a ride created above; for an existing ride this reassigns the same
                // object.
                this.ride = ride
            }
        }
    } catch (exception: Exception) {
        Log.error(exception)
    } catch (throwable: Throwable) {
        // Other throwables are swallowed
    }

    return this
}

/**
 * Builds the additional-data JSON from the current booking and ride, the reverse of
 * applyAdditionalData.
 */
fun Carsharing.toAdditionalDataJson(): String? {
    // A park location is written only when parkDate is set. Its coordinates may still be null.
    val parkLocation = if (this.ride?.parkDate != null) {
        this.ride?.parkDate?.let { date ->
            CarsharingAdditionalData.ParkLocation(
                    latitude = this.ride?.parkLocation?.latitude,
                    longitude = this.ride?.parkLocation?.longitude,
                    datetime = date
            )
        }
    } else {
        null
    }
    // rideStatus maps "started" to "inProgress" and "paused" to "pause"; any other status is
    // written as null.
    val additionalData = CarsharingAdditionalData(
            bookedAt = this.departureLimit,
            parkLocation = parkLocation,
            rideStatus = when (this.statusCompat) {
                "started" -> "inProgress"
                "paused" -> "pause"
                else -> null
            },
            credits = this.ride?.userCredits?.let { price ->
                ResponseUserCredits(
                        price.currency ?: "null",
                        price.amount ?: -1
                )
            },
            lastUpdate = Date(),
            isStartInformationShown = this.rideStartedAt != null || this.ride?.isStartInformationShown ?: false || parkLocation != null,
            rewardZone = this.ride?.rewardZone
    )

    // The same object is written under both the android and ios keys. applyAdditionalData reads
    // back only the android key.
    return makeGson().toJson(RAdditionalData(android = additionalData, ios = additionalData))
}

/**
 * Null unless the car's spot has both a latitude and a longitude.
 */
val Car.spotMapLatLng: MapLatLng?
    get() {
        return if (spot?.latitude != null && spot?.longitude != null) {
            MapLatLng(spot?.latitude!!, spot?.longitude!!)
        } else {
            null
        }
    }

/**
 * Declared on a nullable receiver, so it can be called on a null LatLng and then yields null.
 */
val LatLng?.mapLatLng: MapLatLng?
    get() = if (this?.latitude != null && this.longitude != null) {
        MapLatLng(this.latitude!!, this.longitude!!)
    } else {
        null
    }
