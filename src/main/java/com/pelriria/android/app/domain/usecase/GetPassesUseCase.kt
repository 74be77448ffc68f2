/*
 * Looks up passes for the given cities by passing Params.cities to the pass offer repository and
 * returning its Result as is.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.domain.model.Pass

interface GetPassesUseCase :
    UseCase<List<Pass>, GetPassesUseCase.Params> {

    class GetPasses(
        private val passOfferRepository: PassOfferRepository
    ) : GetPassesUseCase {
        override suspend fun execute(params: Params): Result<List<Pass>> {
            // A null return from the repository throws here instead of becoming a failed Result;
            // an empty city list is passed through unchanged.
            return passOfferRepository.getPassesForCities(params.cities)!!
        }
    }

    /**
     * Bundles the cities into one object, the single parameter type the UseCase contract takes.
     */
    data class Params(
        val cities: List<City>,
    )
}
