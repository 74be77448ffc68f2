/*
 * Builds a data-model Trip from a trip response, in one direction only. The two ends become
 * meeting places with optional spots, and the operating-system part is unfolded through its params
 * into a bounding box and a route of step points and polyline points. Each level has its own
 * toDataModel, called by the level above it.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.BoundingBox
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.MeetingPlace
import com.pelriria.android.core.data.model.OperatingSystemTrip
import com.pelriria.android.core.data.model.OperatingSystemTripParams
import com.pelriria.android.core.data.model.Polyline
import com.pelriria.android.core.data.model.Route
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.StepPoint
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.data.source.remote.model.RMeetingPlace
import com.pelriria.android.core.data.source.remote.model.RSpot
import com.pelriria.android.core.data.source.remote.model.ResponseSmartTrip

import java.util.UUID

/**
 * Each call draws a new random UUID, so mapping the same response twice gives two trips with
 * different ids; the server id is kept separately in strId.
 */
fun ResponseSmartTrip.toDataModel(): Trip =
    Trip(UUID.randomUUID()).also { trip ->
        trip.strId = this._id
        trip.status = this.status
        trip.from = this.from.toDataModel()
        trip.to = this.to.toDataModel()
        trip.url = ""
        trip.operatingSystem = this.operatingSystem.toDataModel()
    }

/**
 * The spot is optional, so the meeting place may hold a null spot.
 */
fun RMeetingPlace.toDataModel(): MeetingPlace =
    MeetingPlace(
        this.date,
        this.timezone,
        this.spot?.toDataModel()
    )

/**
 * The city is used as the name, falling back to name only when city is null.
 */
fun RSpot.toDataModel(): Spot =
    Spot(
        name = city ?: name,
        latitude = latitude,
        longitude = longitude
    )

fun com.pelriria.android.core.data.source.remote.model.OperatingSystemTrip.toDataModel(): OperatingSystemTrip =
    OperatingSystemTrip(this.params.toDataModel())

fun com.pelriria.android.core.data.source.remote.model.OperatingSystemTripParams.toDataModel(): OperatingSystemTripParams =
    OperatingSystemTripParams(this.boundingBox.toDataModel(), this.route.toDataModel())

/**
 * The corners are passed by position in min lon, min lat, max lon, max lat order.
 */
fun com.pelriria.android.core.data.source.remote.model.BoundingBox.toDataModel(): BoundingBox =
    BoundingBox(this.minLon, this.minLat, this.maxLon, this.maxLat)

fun com.pelriria.android.core.data.source.remote.model.Route.toDataModel(): Route =
    Route(this.stepPoints.map { it.toDataModel() }, this.polyline.map { it.toDataModel() })

/**
 * Longitude is passed before latitude here.
 */
fun com.pelriria.android.core.data.source.remote.model.StepPoint.toDataModel(): StepPoint =
    StepPoint(this.longitude, this.latitude)

fun com.pelriria.android.core.data.source.remote.model.Polyline.toDataModel(): Polyline =
    Polyline(LatLng(this.lat.toDouble(), this.lon.toDouble()))
