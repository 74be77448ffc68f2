package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.repository.CityRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.model.City

/**
 * Gets the list of cities from the repository.
 *
 * **No** param filtering is used.
 */
interface GetCitiesUseCase : UseCase<List<City>, GetCitiesUseCase.Params> {
    /**
     * GetCities never reads status.
     */
    data class Params(
        val status: String,
    )

    class GetCities(
        private val repository: CityRepository,
    ) : GetCitiesUseCase {
        override suspend fun execute(params: Params): Result<List<City>> {
            // The repository Result, success or failure, is returned as is.
            return repository.fetchCities()
        }
    }
}
