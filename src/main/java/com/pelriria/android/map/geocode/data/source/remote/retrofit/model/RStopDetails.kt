/*
 * Names a transit stop and its position; printing gives e.g. Main St (1.50000000,2.00000000)
 * through RLatLng's format.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

/**
 * StopDetails response object.
 */
data class RStopDetails(
    val name: String,
    val location: RLatLng,
) {
    override fun toString(): String {
        return "$name ($location)"
    }
}
