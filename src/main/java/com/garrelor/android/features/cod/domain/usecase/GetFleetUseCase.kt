/*
 * Implements CodUseCase to fetch the fleet list with no parameters. Left passes the repository
 * list through, and a Right outcome's Result.Error failure is reduced to a use-case error.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodFleetModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result

class GetFleetUseCase(
    private val repository: CarOnDemandRepository
): CodUseCase<List<CodFleetModel>, Unit> {

    override suspend fun execute(
        params: Unit
    ): Either<List<CodFleetModel>, UseCaseError> =
        when (val result = repository.getFleets()) {
            is Either.Right -> Either.Right(
                toUseCaseError((result.value as Result.Error).failure)
            )
            is Either.Left -> result
        }

    /**
     * ServerError maps to GenericUseCaseServerError and any other Failure maps to
     * GenericUseCaseError, so only these two errors ever leave this method.
     */
    override fun toUseCaseError(failure: Failure): UseCaseError {
        return when (failure) {
            is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
            else -> UseCaseError.GenericUseCaseError
        }
    }
}
