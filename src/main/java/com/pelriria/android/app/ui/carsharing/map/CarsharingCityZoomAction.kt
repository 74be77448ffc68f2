/*
 * Animates a CameraManager to the city's address at zoom 11 when invoked; the address, latitude
 * and longitude must be non-null or invoke throws.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.City
import com.pelriria.android.map.interaction.CameraManager

class CarsharingCityZoomAction(private val city: City) : (CameraManager) -> Unit {
    override fun invoke(cameraManager: CameraManager) {
        cameraManager.animateToLocation(
            LatLng(city.address?.latitude!!, city.address?.longitude!!),
            11f
        )
    }
}
