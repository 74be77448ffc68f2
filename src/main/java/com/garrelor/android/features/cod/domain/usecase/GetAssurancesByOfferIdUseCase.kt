/*
 * Fetches the assurances for a vehicle id from the car-on-demand repository. A Left result passes
 * through unchanged. A Right result has its Result.Error failure reduced to a use-case error.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodAssuranceModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result

class GetAssurancesByOfferIdUseCase(
    private val repository: CarOnDemandRepository
) {

    /**
     * Right's value is cast to Result.Error before mapping, so the Right side must hold an error,
     * never data.
     */
    suspend fun getAssurancesByOfferId(
        params: Params
    ): Either<List<CodAssuranceModel>, UseCaseError> =
        when (val result = repository.getAssurances(params.vehicleId)) {
            is Either.Right -> Either.Right(toUseCaseError(
                (result.value as Result.Error).failure))
            is Either.Left -> result
        }

    /**
     * Only ServerError gets the server variant; every other failure falls back to the generic
     * error.
     */
    fun toUseCaseError(failure: Failure): UseCaseError {
        return when (failure) {
            is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
            else -> UseCaseError.GenericUseCaseError
        }
    }

    data class Params(
        val vehicleId: String
    )
}
