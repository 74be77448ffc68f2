/*
 * Centres the map on a parking location; yields null and does nothing when the fragment has no
 * camera manager.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.google.android.gms.maps.model.LatLng

internal class ParkingSelectedCameraAction(
    private val lng: LatLng,
    private val fragment: CarsharingMapFragment
) : () -> Unit? {
    override fun invoke(): Unit? {
        return fragment.getCameraManager()?.moveTo(lng)
    }
}
