/*
 * Carries a whole directions reply as Gson parses it: routes is declared non-null while the
 * waypoints, travel modes and error message are nullable.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class ResponseDirections(

    val status: RStatusCode,

    @SerializedName("geocoded_waypoints")
    val geocodedWaypoints: List<RGeocodedWaypoint>?,

    val routes: List<RDirectionsRoute>,

    @SerializedName("available_travel_modes")
    val availableTravelModes: String?,

    @SerializedName("error_message")
    val errorMessage: String?,
)
