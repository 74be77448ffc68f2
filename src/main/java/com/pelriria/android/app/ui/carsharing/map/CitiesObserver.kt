/*
 * Forwards each city list, including null, to the map fragment's city handler unchanged.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.core.data.model.City

internal class CitiesObserver(
    private val fragment: CarsharingMapFragment
) : (List<City>?) -> Unit {

    override fun invoke(p1: List<City>?) = fragment.observeCities(p1)
}
