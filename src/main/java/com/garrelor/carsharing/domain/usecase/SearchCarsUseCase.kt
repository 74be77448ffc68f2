/*
 * Fetches cars for a map Viewport from VehicleRepository and cleans the list inside the Result's
 * map. Cars whose plateNumber is null or empty are dropped, and then only one car is kept for each
 * code.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.repository.VehicleRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.basic.core.map
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.util.Viewport

interface SearchCarsUseCase : UseCase<List<Car>, SearchCarsUseCase.Params> {

    data class Params(val viewport: Viewport)

    class SearchCars(
        private val repo: VehicleRepository
    ) : SearchCarsUseCase {
        override suspend fun execute(params: Params): Result<List<Car>> {
            return repo.getVehicles(params.viewport).map {
                // Remove invalid data
                // Remove duplicate
                it.filter { car -> !car.plateNumber.isNullOrEmpty() }.distinctBy {
                    // distinctBy keeps the first car for each code and preserves list order, so a
                    // later car with the same code is discarded even if its plate differs.
                    it.code
                }
            }
        }
    }
}
