/*
 * Forwards each user location update, null included, to the map fragment's handler unchanged.
 */
package com.pelriria.android.app.ui.carsharing.map

import android.location.Location

internal class UserLocationObserver(
    private val fragment: CarsharingMapFragment
) : (Location?) -> Unit {
    override fun invoke(p1: Location?) = fragment.observeUserLocation(p1)
}
