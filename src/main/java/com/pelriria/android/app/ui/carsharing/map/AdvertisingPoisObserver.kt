/*
 * Forwards each advertising POI list, null included, unchanged to the map fragment's handler as a
 * function-typed observer.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi

internal class AdvertisingPoisObserver(
    private val fragment: CarsharingMapFragment
) : (List<AdvertisingPoi>?) -> Unit {
    override fun invoke(p1: List<AdvertisingPoi>?) = fragment.observeAdvetisingPOIs(p1)
}
