/*
 * Relays each carsharing position update, possibly null, directly to the map fragment's position
 * handler.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.google.android.gms.maps.model.LatLng

internal class CarsharingPositionObserver(
    private val fragment: CarsharingMapFragment
) : (LatLng?) -> Unit {
    override fun invoke(p1: LatLng?) = fragment.observeCarsharingPosition(p1)
}
