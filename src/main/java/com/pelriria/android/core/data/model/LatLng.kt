/*
 * LatLng holds an optional latitude and longitude pair, bound to JSON by the companion's key
 * constants and able to be parcelled and Java-serialized.
 */
package com.pelriria.android.core.data.model

import android.location.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class LatLng(
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    var latitude: Double? = null,
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    var longitude: Double? = null
) : Model, Serializable {
    /**
     * Copies both coordinates from an Android Location, so neither is null here.
     */
    constructor(pLocation: Location): this(pLocation.latitude, pLocation.longitude)

    companion object {
        const val  MEMBER_LATITUDE = "latitude"

        const val  MEMBER_LONGITUDE = "longitude"
    }
}
