/*
 * Holds one geocoded waypoint parsed by Gson, mapping snake_case JSON keys to properties, and
 * prints it as a one-line bracketed summary.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

/**
 * GeocodedWaypoint response object.
 */
data class RGeocodedWaypoint(
    @SerializedName("geocoder_status") val geocoderStatus: RGeocodedWaypointStatus,
    @SerializedName("partial_match") val partialMatch: Boolean,
    @SerializedName("place_id") val placeId: String,
    val types: List<String>,
) {
    /**
     * Output reads [GeocodedWaypoint <status> placeId=..., types=[...]], with PARTIAL MATCH
     * inserted after the status only when partialMatch is true.
     */
    override fun toString(): String {
        val builder = StringBuilder("[GeocodedWaypoint").apply {
            append(" ")
            append(geocoderStatus)
            if (partialMatch) {
                append(" ")
                append("PARTIAL MATCH")
            }
            append(" placeId=").append(placeId)
            append(", types=").append(types.toString())
            append("]")
        }
        return builder.toString()
    }
}
