/*
 * Builds a camera action that centres the map on a car's spot location.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.garrelor.android.features.carsharing.domain.model.mapper.spotMapLatLng
import com.pelriria.android.core.data.model.Car

internal class CarSelectedCameraAction(
        private val car: Car,
        private val fragment: CarsharingMapFragment
) : () -> Unit? {

    override fun invoke(): Unit? {
        // Yields null without moving when the car has no spot position or the fragment has no
        // camera manager yet.
        return car.spotMapLatLng?.let {
            fragment.getCameraManager()?.moveTo(it)
        }
    }
}
