/*
 * Describes one transit leg between a departure and an arrival stop, with times, stop count,
 * headway and an optional headsign and line, and prints it as a single bracketed line.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * TransitDetails response object.
 */
data class RTransitDetails(
    @SerializedName("arrival_stop") val arrivalStop: RStopDetails,
    @SerializedName("departure_stop") val departureStop: RStopDetails,
    @SerializedName("arrival_time") val arrivalTime: RTime,
    @SerializedName("departure_time") val departureTime: RTime,
    val headsign: String?,
    val headway: Long,
    @SerializedName("num_stops") val numStops: Int,
    @SerializedName("trip_short_name") val tripShortName: String?,
    val line: RTransitLine?,
) {
    /**
     * Times print through RTime's generated data-class toString, and stops through RStopDetails.
     * The headsign and line sections are left out when null, while the stop count and the headway,
     * suffixed " s", always appear.
     */
    override fun toString(): String {
        val builder = StringBuilder("[").apply {
            append(departureStop)
            append(" at ").append(departureTime)
            append(" -> ").append(arrivalStop)
            append(" at ").append(arrivalTime)
            if (headsign != null) {
                append(" (").append(headsign).append(" )")
            }
            if (line != null) {
                append(" on ").append(line)
            }
            append(", ").append(numStops).append(" stops")
            append(", headway=").append(headway).append(" s")
            append("]")
        }
        return builder.toString()
    }
}
