/*
 * Moves a given camera manager to the city's address coordinates at a fixed zoom level of 13.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.City
import com.pelriria.android.map.interaction.CameraManager

internal class CitySelectedCameraAction(
    private val city: City
) : (CameraManager) -> Unit {

    override fun invoke(cameraManager: CameraManager) = moveCameraToCity(cameraManager)

    private fun moveCameraToCity(cameraManager: CameraManager) {

        // Both coordinates are required: a missing address or coordinate makes the !! throw
        // NullPointerException before any camera move happens.
        val latitude: Double = city.address?.latitude !!.toDouble()
        val longitude: Double = city.address?.longitude !!.toDouble()

        cameraManager.moveTo(
            LatLng(latitude, longitude),
            13f
        )
    }
}
