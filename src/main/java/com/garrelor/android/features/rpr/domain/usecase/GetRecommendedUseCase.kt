/*
 * Declares a use case that looks up one Recommended entry by type and country. Its nested
 * implementation passes the Params fields to RecommendedRepository.getRecommended and returns that
 * Result unchanged.
 */
package com.garrelor.android.features.rpr.domain.usecase

import com.garrelor.android.features.rpr.domain.repository.RecommendedRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Recommended

interface GetRecommendedUseCase : UseCase<Recommended, GetRecommendedUseCase.Params> {

    data class Params(val type: String, val country: String)

    class GetRecommended(
        private val repo: RecommendedRepository
    ) : GetRecommendedUseCase {

        override suspend fun execute(params: Params): Result<Recommended> {
            return repo.getRecommended(params.type, params.country)
        }

    }
}
