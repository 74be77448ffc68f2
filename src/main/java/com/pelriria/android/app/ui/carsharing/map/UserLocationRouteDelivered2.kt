/*
 * Behaves exactly like UserLocationRouteDelivered1: the delivered route goes to the fragment's
 * pedestrian-route handler without changes.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.geocode.data.model.DirectionsRoute

internal class UserLocationRouteDelivered2(
    private val fragment: CarsharingMapFragment
) : (DirectionsRoute) -> Unit {

    override fun invoke(p1: DirectionsRoute) { /* notify a pedestrian route delivered */
        fragment.onCarsharingPedestrianRouteDelivered(p1)
    }
}
