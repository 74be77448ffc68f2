/*
 * Passes a delivered driving directions route straight to the fragment's parking route handler
 * without changing it.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.geocode.data.model.DirectionsRoute

internal class ParkingRouteDelivered(
    private val fragment: CarsharingMapFragment
) : (DirectionsRoute) -> Unit {

    override fun invoke(p1: DirectionsRoute) { /* notify a driving route delivered */
        fragment.onParkingDrivingRouteDelivered(p1)
    }
}
