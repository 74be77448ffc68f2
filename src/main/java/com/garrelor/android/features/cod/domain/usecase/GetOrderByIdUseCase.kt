/*
 * Looks up one order by its id through the repository. The order response comes back on the left,
 * and failures on the right are mapped by toUseCaseError.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodOrderModelResponse
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

class GetOrderByIdUseCase(
  private val repository: CarOnDemandRepository
) {
  /**
   * Server failures keep their distinction as GenericUseCaseServerError; all other Failure types
   * become GenericUseCaseError.
   */
  fun toUseCaseError(failure: Failure): UseCaseError {
    return when (failure) {
      is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
      else -> UseCaseError.GenericUseCaseError
    }
  }

  suspend fun run(params: Params): Either<CodOrderModelResponse, UseCaseError> {
    // The order response on the left is returned untouched, with no further mapping.
    return when (val result = repository.getOrder(params.orderId)) {
      is Either.Left -> result
      // The right side carries the repository error, mapped to a use-case error
      is Either.Right -> Either.Right(toUseCaseError(result.value.failure))
    }
  }

  data class Params(
    val orderId: String
  )
}
