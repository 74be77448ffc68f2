/*
 * Forwards each delivered DirectionsRoute to the fragment's onCarsharingPedestrianRouteDelivered,
 * so that handler can serve as a (DirectionsRoute) -> Unit callback.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.geocode.data.model.DirectionsRoute

class PedestrianRouteDeliveredCallback(
    private val fragment: CarsharingMapFragment
) : (DirectionsRoute) -> Unit {
    override fun invoke(route: DirectionsRoute) {
        fragment.onCarsharingPedestrianRouteDelivered(route)
    }
}
