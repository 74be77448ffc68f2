package com.pelriria.android.app.ui.gasstation.search

import com.google.android.gms.maps.model.LatLng

/**
 * The reason is stored with the point so hasLocationReason can tell why it last changed.
 */
data class NearByLocation(
    val latLng: LatLng,
    val reason: Reason
) {
    enum class Reason {
        // Corresponds to a new initialisation
        INIT,

        PICKER,

        // User moved map manually from its last "fixed" location.
        GESTURE,
    }
}
