/*
 * Checks whether the given incomes and expenses qualify for a fleet by calling the repository. A
 * successful eligibility model passes straight through, and any repository Failure becomes a
 * UseCaseError through toUseCaseError.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodEligibilityModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

class CheckEligibilityUseCase(
    repository: CarOnDemandRepository,
) : CodUseCase<CodEligibilityModel, CheckEligibilityUseCase.Params> {

    private val carOnDemandRepository = repository

    /**
     * ServerError and NetworkConnection each map to their own error, and every other Failure
     * subtype falls back to GenericUseCaseError.
     */
    override fun toUseCaseError(failure: Failure): UseCaseError {
        return when (failure) {
            is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
            is Failure.NetworkConnection -> UseCaseError.GenericNetworkError
            else -> UseCaseError.GenericUseCaseError
        }
    }

    override suspend fun execute(
        params: Params,
    ): Either<CodEligibilityModel, UseCaseError> {
        // Left carries the eligibility model, Right the repository error mapped to a use case error
        return when (
            val eligibility =
                carOnDemandRepository.checkEligibility(
                    params.incomes,
                    params.expenses,
                    params.fleetId,
                )
        ) {
            is Either.Right -> {
                // Only the failure inside the repository's error value is kept, and the rest of
                // that value is dropped.
                Either.Right(toUseCaseError(eligibility.value.failure))
            }
            is Either.Left -> {
                // Returned as is, since the repository's Left already has the result type this
                // method returns.
                eligibility
            }
        }
    }

    data class Params(
        val incomes: Int,
        val expenses: Int,
        val fleetId: String,
    )
}
