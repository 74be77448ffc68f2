/*
 * Fetches a single offer by vehicle id from the repository. The offer comes back on the left, and
 * any repository failure on the right is turned into a use-case error by toUseCaseError.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

class GetOfferDetailUseCase(
  private val repository: CarOnDemandRepository
) {
  /**
   * Only Failure.ServerError gets the server-specific error; every other Failure subtype collapses
   * into GenericUseCaseError.
   */
  fun toUseCaseError(failure: Failure): UseCaseError {
    return when (failure) {
      is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
      else -> UseCaseError.GenericUseCaseError
    }
  }

  suspend fun run(params: Params): Either<CodOfferModel, UseCaseError> {
    // The offer on the left passes through unchanged; only the right side is rebuilt.
    return when (val result = repository.getOffer(params.vehicleId)) {
      is Either.Left ->
        result
      // The right side carries the repository error, mapped to a use-case error
      is Either.Right ->
        Either.Right(toUseCaseError(result.value.failure))
    }
  }

  data class Params(
    val vehicleId: String
  )
}
