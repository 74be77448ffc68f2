/*
 * Latitude/longitude pair printed as comma-joined coordinates.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import java.util.Locale

/**
 * Lat/Lng dto.
 */
data class RLatLng(
    val lat: Double,
    val lng: Double,
) {
    override fun toString(): String {
        // Locale.ENGLISH forces dot decimals: lat 1.5, lng -2 gives 1.50000000,-2.00000000.
        return String.format(
            /* locale = */ Locale.ENGLISH,
            /* format = */ "%.8f,%.8f",
            lat,
            lng,
        )
    }
}
