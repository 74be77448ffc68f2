/*
 * A click handler that opens the map at the given location and address, and does nothing when the
 * location is null.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.view.View
import com.google.android.gms.maps.model.LatLng

private class AddressClickListener(
    private val location: LatLng?,
    private val view: VehicleDetailsMotionView,
    private val address: String,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (location != null) {
            view.openMap(location, address)
        }
    }
}
