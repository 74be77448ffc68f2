package com.pelriria.android.map.geocode.data.model

import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName
import com.pelriria.android.map.geocode.data.source.remote.service.toLatLng

/**
 * Answer of the geocode service for a place or a country, read for the viewport of its first
 * result.
 */
data class BoundsResponse(@SerializedName("results") val results: List<Result>? = null) {
    /**
     * Viewport of the first result; throws when the response has no result or the result no
     * viewport.
     */
    val viewport: LatLngBounds
        get() {
            val bounds = results!!.first().geometry!!.viewport!!
            return LatLngBounds(bounds.southwest.toLatLng(), bounds.northeast.toLatLng())
        }
}
