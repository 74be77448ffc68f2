/*
 * Declares vehicle access per map Viewport: fetchVehicles answers through an optional callback,
 * getVehicles returns a Result directly, and loadVehicles and clearVehicles return nothing.
 */
package com.garrelor.android.features.carsharing.domain.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.util.Viewport

interface VehicleRepository {

    fun loadVehicles(viewport: Viewport)

    fun fetchVehicles(viewport: Viewport, callback: (Result<List<Car>>) -> Unit = {})

    fun getVehicles(viewport: Viewport): Result<List<Car>>

    fun clearVehicles()
}
