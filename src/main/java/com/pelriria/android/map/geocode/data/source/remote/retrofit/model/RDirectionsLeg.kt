/*
 * Models one leg of a directions response, with Gson's SerializedName mapping snake_case JSON keys
 * to properties. The traffic duration, arrival time and departure time are nullable, and the other
 * fields are declared non-null.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RDirectionsLeg(
    val steps: List<RDirectionsStep>,
    val distance: RDistance,
    val duration: RDuration,
    @SerializedName("duration_in_traffic")
    val durationInTraffic: RDuration?,
    @SerializedName("arrival_time")
    val arrivalTime: RTime?,
    @SerializedName("departure_time")
    val departureTime: RTime?,
    @SerializedName("start_location")
    val startLocation: RLatLng,
    @SerializedName("end_location")
    val endLocation: RLatLng,
    @SerializedName("start_address")
    val startAddress: String,
    @SerializedName("end_address")
    val endAddress: String
) {
    override fun toString(): String {
        return (StringBuilder("[DirectionsLeg: ")
                .apply {
                    append("$startAddress -> $endAddress ($startLocation -> $endLocation)")
                    // Optional parts are appended only when non-null, so a leg with no times or
                    // traffic data prints only addresses, locations, duration, distance and step
                    // count.
                    append(if (departureTime != null) ", departureTime=$departureTime" else "")
                    append(if (arrivalTime != null) ", arrivalTime=$arrivalTime" else "")
                    append(if (durationInTraffic != null) ", durationInTraffic=$durationInTraffic" else "")
                    append(", duration=$duration")
                    append(", distance=$distance")
                    // Only the number of steps is printed, not the steps themselves.
                    append(": ${steps.size} steps")
                    append("]")
                })
            .toString()
    }
}
