/*
 * Declares reset, refresh, and selection checks against the core carsharing model.
 */
package com.garrelor.carsharing

interface ICarsharing {
    fun reset()
    fun refresh()
    fun setCurrentCarsharing(carsharing: com.pelriria.android.core.data.model.Carsharing)
    fun hasCarsharing(carsharing: com.pelriria.android.core.data.model.Carsharing?): Boolean
}
