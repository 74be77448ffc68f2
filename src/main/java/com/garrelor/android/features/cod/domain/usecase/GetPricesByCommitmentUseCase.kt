/*
 * Fetches the prices of one offer, shaped as a list of lists of price models, from the repository.
 * It returns them on the left, or on the right a use-case error mapped from the failure.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodOfferPriceModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

class GetPricesByCommitmentUseCase(
  private val repository: CarOnDemandRepository
) {

  /**
   * ServerError maps to GenericUseCaseServerError; any other Failure maps to GenericUseCaseError.
   */
  fun toUseCaseError(failure: Failure): UseCaseError {
    return when (failure) {
      is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
      else -> UseCaseError.GenericUseCaseError
    }
  }

  /**
   * The nested price lists pass through on the left exactly as the repository returned them.
   */
  suspend fun run(params: Params): Either<List<List<CodOfferPriceModel>>, UseCaseError> {
    return when (val result = repository.getOfferPrices(params.offerId)) {
      is Either.Left -> result
      // The right side carries the repository error, mapped to a use-case error
      is Either.Right -> Either.Right(toUseCaseError(result.value.failure))
    }
  }

  data class Params(val offerId: String)
}
