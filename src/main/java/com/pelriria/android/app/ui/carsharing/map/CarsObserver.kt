/*
 * Hands each car list, null included, to the map fragment's car handler unchanged.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.core.data.model.Car

internal class CarsObserver(
    private val fragment: CarsharingMapFragment
) : (List<Car>?) -> Unit {
    override fun invoke(p1: List<Car>?) = fragment.observeCars(p1)
}
