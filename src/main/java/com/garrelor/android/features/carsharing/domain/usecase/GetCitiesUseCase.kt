/*
 * Declares the use case that loads the list of cities, with GetCities delegating the whole call to
 * CityRepository.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.repository.CityRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.City

interface GetCitiesUseCase : UseCase<List<City>, GetCitiesUseCase.Params> {

    data class Params(
        val status: String
    )

    class GetCities(
        private val repository: CityRepository
    ) : GetCitiesUseCase {

        override suspend fun execute(params: Params): Result<List<City>> {
            // The repository's Result is returned as it is, whether success or failure.
            return repository.getCities()
        }
    }
}
