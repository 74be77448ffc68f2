/*
 * Loads cars for a map viewport from the vehicle repository and may move some of them to
 * substitute spots before returning them. The execute method drops cars without a plate number,
 * then passes each remaining car through fakePosition. fakePosition changes a car's spot in place,
 * so the list returned is the same list with its cars altered. The spot chosen for a car depends
 * on its VIN hash and on the day of the year captured when the instance is built.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.repository.VehicleRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.map.util.Viewport
import java.util.Calendar
import kotlin.math.absoluteValue

interface SearchCarsUseCase : UseCase<List<Car>, SearchCarsUseCase.Params> {
    data class Params(
        val viewport: Viewport,
        val driverInfoValidated: Boolean,
        val fakeSpots: Map<String, List<LatLng>>?
    )

    class SearchCars(
        private val repository: VehicleRepository
    ) : SearchCarsUseCase {
        /**
         * Read once at construction, so an instance kept across midnight keeps using the day it
         * was created on.
         */
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

        override suspend fun execute(params: Params): Result<List<Car>> {
            // Only a successful repository result is transformed. onEach returns the filtered list
            // itself, and the value fakePosition returns is not used.
            return repository.getVehicles(params.viewport).map { cars ->
                cars.filter { it.plateNumber.isNullOrEmpty().not() }.let { filteredVehicles ->
                    filteredVehicles.onEach {
                        fakePosition(
                            car = it,
                            isDriverInfoValidated = params.driverInfoValidated,
                            fakeSpotsMap = params.fakeSpots
                        )
                    }
                }
            }
        }

        /**
         * Until the driver info is validated, cars of a fleet with fake spots get one of those
         * spots, picked from the VIN and the day of the year.
         */
        private fun fakePosition(
            car: Car,
            isDriverInfoValidated: Boolean,
            fakeSpotsMap: Map<String, List<LatLng>>?
        ): Car {
            // True only when the params map holds a non-empty spot list for this car's fleet id.
            val isUserSpecificCar = car.operatingSystem?.params?.fleetId.let { fleetId ->
                fakeSpotsMap?.get(fleetId)?.isNotEmpty() == true
            }

            if (!isUserSpecificCar || isDriverInfoValidated) {
                return car
            }

            // Cars for which isPasadenaEmulator() is true keep their real position.
            if (fakeSpotsMap?.get(car.operatingSystem?.params?.fleetId).isNullOrEmpty() || car.isPasadenaEmulator()) {
                return  car
            }

            val resolvedSpot = fakeSpotsMap?.get(car.operatingSystem?.params?.fleetId)?.pickFrom(
                seed = car.vin.hashCode().absoluteValue,
                dayOfYear = dayOfYear
            ) ?: return car

            // If the car has no spot, these writes do nothing and the car is returned unchanged.
            car.spot?.latitude = resolvedSpot.latitude
            car.spot?.longitude = resolvedSpot.longitude
            car.spot?.fakePos = true
            return car
        }

        private fun List<LatLng>.pickFrom(
            seed: Int,
            dayOfYear: Int
        ): LatLng {
            // Example: with 4 spots, seed 10 and day 5, the index is (10 + 5 + 4) % 4 = 3.
            val index = (seed + dayOfYear + size) % size
            return this[index]
        }
    }
}
