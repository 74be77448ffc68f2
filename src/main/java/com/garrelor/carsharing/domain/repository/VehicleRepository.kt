/*
 * Loads cars for a map Viewport, either through an onResult callback or as a direct Result. It
 * also offers refresh and clear operations.
 */
package com.garrelor.carsharing.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.util.Viewport

interface VehicleRepository {

    fun fetchVehicles(viewport: Viewport, onResult: (Result<List<Car>>) -> Unit = {})

    fun getVehicles(viewport: Viewport): Result<List<Car>>

    fun refreshVehicles(viewport: Viewport)

    fun clearVehicles()
}
