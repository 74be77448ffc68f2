/*
 * No-argument action that reads the car's position when it runs, not when it is built, and opens
 * the map there with the address.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import com.garrelor.android.features.carsharing.domain.model.mapper.mapLatLng
import com.pelriria.android.core.data.model.Carsharing

private class CarLocationUpdate(
    private val carsharing: Carsharing,
    private val view: VehicleDetailsMotionView,
    private val address: String,
) : () -> Unit {
    override fun invoke() {
        val location = carsharing.positionCompat.mapLatLng
        // A null position leaves the map unopened.
        if (location != null) {
            view.openMap(location, address)
        }
    }
}
