/*
 * A singleton location handler that accepts a LatLng and does nothing. It can be passed wherever a
 * (LatLng) -> Unit is expected.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.google.android.gms.maps.model.LatLng

@Suppress("UNUSED_PARAMETER")
internal object RentDetailFromToLocationSelected : (LatLng) -> Unit {
    // Default no-op handler for a selected location.
    fun onLocationSelected(location: LatLng) {
    }

    override fun invoke(location: LatLng) {
        onLocationSelected(location)
    }
}
