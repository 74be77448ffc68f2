/*
 * Declares the use case that checks a car's state. Params bundles the ride id, its key and a Check
 * entity, and CheckCarState passes them to CheckRepository and returns the ride it gets back.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.repository.CheckRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.room.entity.Check

interface CheckCarStateUseCase : UseCase<Carsharing, CheckCarStateUseCase.Params> {

    class CheckCarState(
        private val repo: CheckRepository
    ) : CheckCarStateUseCase {

        override suspend fun execute(params: Params): Result<Carsharing> {
            // Nothing is handled here, so success or failure comes straight from the repository's
            // Result.
            return repo.check(params.csId, params.csKey, params.check)
        }
    }

    data class Params(
        val csId: String,
        val csKey: String,
        val check: Check
    )
}
