/*
 * Extension functions that move a Carsharing booking through its ride states and keep ride details
 * in the JSON additionalData string. restoreFromAdditionalData copies that JSON into the ride
 * object, and syncAdditionalData writes the current ride back as a fresh JSON string. Status names
 * are translated between the local form ("started", "paused") and the stored form ("inProgress",
 * "pause"). startRide, pauseRide, resumeRide and endRide set both booking and ride status, create
 * a ride when none exists, and append a ReportLog entry when a token is passed. The last two
 * functions build map coordinates and return null when any part is missing.
 */
package com.garrelor.carsharing.domain.model.mapper

import com.google.android.gms.maps.model.LatLng as MapLatLng
import com.pelriria.android.core.data.api.remote.createGson
import com.pelriria.android.core.data.api.remote.model.CarsharingAdditionalData
import com.pelriria.android.core.data.api.remote.model.RAdditionalData
import com.pelriria.android.core.data.api.remote.model.ResponseUserCredits
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingRide
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.ReportLog
import java.util.Date

/**
 * Does nothing when additionalData is null, and swallows any Throwable from parsing or copying. If
 * a ride already existed, fields set before a failure stay changed.
 */
fun Carsharing.restoreFromAdditionalData(): Carsharing {
    try {
        additionalData?.let { json ->
            val androidData =
                createGson().fromJson(json, RAdditionalData::class.java).android
            // The existing ride is updated in place, so fields not held in the JSON survive. A new
            // ride is attached only at the end of the block.
            val ride = this.ride ?: CarsharingRide()
            ride.isStartInformationShown = androidData.isStartInformationShown
            // Any other stored value, including null, clears the ride status; for example "ended"
            // becomes null.
            ride.status = when (androidData.rideStatus) {
                "inProgress" -> "started"
                "pause" -> "paused"
                else -> null
            }
            // The coordinates are set only when both are present, but the park date is copied
            // whenever the park location block exists.
            androidData.parkLocation?.let { parkLocation ->
                parkLocation.latitude?.let { latitude ->
                    parkLocation.longitude?.let { longitude ->
                        ride.parkLocation = LatLng(latitude, longitude)
                    }
                }
                ride.parkDate = parkLocation.datetime
            }
            androidData.credits?.let { data ->
                ride.userCredits = Price(data.amount, data.currency)
            }
            this.ride = ride
        }
    } catch (e: Throwable) {
    }

    return this
}

/**
 * The same data object fills both fields of RAdditionalData before it is serialised.
 */
fun Carsharing.syncAdditionalData(): String? {
    // A park location is written only when the ride has a parkDate. Its coordinates can still be
    // null.
    val parkLocation =
        this.ride?.let { ride ->
            ride.parkDate?.let { parkDate ->
                CarsharingAdditionalData.ParkLocation(
                    ride.parkLocation?.latitude,
                    ride.parkLocation?.longitude,
                    parkDate
                )
            }
        }
    // Reads statusCompat rather than ride.status. Unknown values are written as null.
    val status = when (this.statusCompat) {
        "started" -> "inProgress"
        "paused" -> "pause"
        else -> null
    }
    // A missing currency is written as the text "null" and a missing amount as -1.
    // restoreFromAdditionalData reads these back as those values, not as absent.
    val credits = this.ride?.let { ride ->
        ride.userCredits?.let { price ->
            ResponseUserCredits(price.currency ?: "null", price.amount ?: -1)
        }
    }

    // For example, a booking that was never started, shown or parked gives false.
    val requireData =
        this.rideStartedAt != null || ride?.isStartInformationShown == true || parkLocation != null

    // Date() stamps the moment of syncing, not the moment the ride changed.
    val data = CarsharingAdditionalData(
        this.departureLimit,
        parkLocation,
        status,
        credits,
        Date(),
        requireData
    )
    return RAdditionalData(data, data)
        .let { additionalData ->
            createGson().toJson(additionalData)
        }
}

/**
 * The token log entry is added only when a token is passed. rideStartedAt is set only the first
 * time, so a later call keeps the original start time.
 */
fun Carsharing.startRide(token: String? = null): Carsharing {
    status = "started"
    ride?.let { ride ->
        token?.let {
            // The existing log is copied into a new mutable list, the entry is appended, and the
            // ride's reference is replaced.
            val log = ride.reportLog?.toMutableList() ?: mutableListOf()
            log += ReportLog().apply {
                this.token = it
                this.date = Date()
                this.status = "started"
            }
            ride.reportLog = log
        }
        ride.status = "started"
    } ?: run {
        ride = CarsharingRide().apply {
            token?.let {
                val log = reportLog?.toMutableList() ?: mutableListOf()
                log += ReportLog().apply {
                    this.token = it
                    this.date = Date()
                    this.status = "started"
                }
                reportLog = log
            }
            this.status = "started"
        }
    }
    if (rideStartedAt == null) {
        this.rideStartedAt = Date()
    }
    return this
}

/**
 * Marks the start information as shown. When latLng is given, it is written both to the booking's
 * from spot and to the ride's park location.
 */
fun Carsharing.pauseRide(latLng: MapLatLng?, token: String? = null): Carsharing {
    status = "paused"
    this.ride?.apply {
        isStartInformationShown = true
        token?.let {
            val log = reportLog?.toMutableList() ?: mutableListOf()
            log += ReportLog().apply {
                this.token = it
                this.date = Date()
                this.status = "paused"
            }
            reportLog = log
        }
        status = "paused"
        latLng?.let {
            this@pauseRide.from?.spot?.latitude = it.latitude
            this@pauseRide.from?.spot?.longitude = it.longitude
            parkLocation = LatLng(it.latitude, it.longitude)
        }
        // Set even when latLng is null, so syncAdditionalData then writes a park location with
        // null coordinates.
        parkDate = Date()
    } ?: run {
        this.ride = CarsharingRide().apply {
            isStartInformationShown = true
            token?.let {
                val log = reportLog?.toMutableList() ?: mutableListOf()
                log += ReportLog().apply {
                    this.token = it
                    this.date = Date()
                    this.status = "paused"
                }
                reportLog = log
            }
            status = "paused"
            latLng?.let {
                this@pauseRide.from?.spot?.latitude = it.latitude
                this@pauseRide.from?.spot?.longitude = it.longitude
                parkLocation = LatLng(it.latitude, it.longitude)
            }
            parkDate = Date()
        }
    }
    return this
}

/**
 * Works like startRide but marks the start information as shown and leaves rideStartedAt and the
 * park data untouched.
 */
fun Carsharing.resumeRide(token: String? = null): Carsharing {
    status = "started"
    this.ride?.apply {
        isStartInformationShown = true
        token?.let {
            val log = reportLog?.toMutableList() ?: mutableListOf()
            log += ReportLog().apply {
                this.token = it
                this.date = Date()
                this.status = "started"
            }
            reportLog = log
        }
        status = "started"
    } ?: run {
        this.ride = CarsharingRide().apply {
            isStartInformationShown = true
            token?.let {
                val log = reportLog?.toMutableList() ?: mutableListOf()
                log += ReportLog().apply {
                    this.token = it
                    this.date = Date()
                    this.status = "started"
                }
                reportLog = log
            }
            status = "started"
        }
    }
    return this
}

/**
 * Changes only the booking status; the ride and its log are left as they are.
 */
fun Carsharing.markCancelled(): Carsharing {
    this.status = "cancelled"
    return this
}

fun Carsharing.markPaid(): Carsharing {
    this.status = "paid"
    return this
}

/**
 * The ride status is set to "ended" as well, and the log entry is added only when a token is
 * passed.
 */
fun Carsharing.endRide(token: String? = null): Carsharing {
    status = "ended"
    this.ride?.apply {
        isStartInformationShown = true
        token?.let {
            val log = reportLog?.toMutableList() ?: mutableListOf()
            log += ReportLog().apply {
                this.token = it
                this.date = Date()
                this.status = "ended"
            }
            reportLog = log
        }
        status = "ended"
    } ?: run {
        ride = CarsharingRide().apply {
            isStartInformationShown = true
            token?.let {
                val log = reportLog?.toMutableList() ?: mutableListOf()
                log += ReportLog().apply {
                    this.token = it
                    this.date = Date()
                    this.status = "ended"
                }
                reportLog = log
            }
            status = "ended"
        }
    }
    return this
}

// Mappers
fun Car.carToMapLatLng(): MapLatLng? =
    spot?.let { spot ->
        spot.latitude?.let { lat ->
            spot.longitude?.let { lng ->
                MapLatLng(lat, lng)
            }
        }
    }

/**
 * Returns null for a null receiver or when either coordinate is missing.
 */
fun LatLng?.toMapLatLng(): MapLatLng? =
    this?.let { ll -> ll.latitude?.let { lat -> ll.longitude?.let { lng -> MapLatLng(lat, lng) } } }
