/*
 * Sends a delivered directions route to the same pedestrian-route handler that the carsharing
 * position route callbacks use.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.geocode.data.model.DirectionsRoute

internal class UserLocationRouteDelivered1(
    private val fragment: CarsharingMapFragment
) : (DirectionsRoute) -> Unit {

    override fun invoke(p1: DirectionsRoute) { /* notify a pedestrian route delivered */
        fragment.onCarsharingPedestrianRouteDelivered(p1)
    }
}
