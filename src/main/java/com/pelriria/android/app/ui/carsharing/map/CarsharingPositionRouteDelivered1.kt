/*
 * Forwards a delivered directions route unchanged to the fragment's pedestrian-route handler,
 * which three other route callbacks here also call.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.geocode.data.model.DirectionsRoute

internal class CarsharingPositionRouteDelivered1(
    private val fragment: CarsharingMapFragment
) : (DirectionsRoute) -> Unit {

    override fun invoke(p1: DirectionsRoute) { /* notify a pedestrian route delivered */
        fragment.onCarsharingPedestrianRouteDelivered(p1)
    }
}
