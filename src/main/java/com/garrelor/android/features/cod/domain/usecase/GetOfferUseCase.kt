/*
 * Loads a fleet's offer list, choosing between the full list and a filtered list by the requested
 * offer type, and maps repository failures into use-case errors. It implements CodUseCase, so
 * callers reach it through execute. Its toUseCaseError keeps the same ServerError-versus-other
 * split as the single-item use cases.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

class GetOfferUseCase(
  private val repository: CarOnDemandRepository
): CodUseCase<List<CodOfferModel>, GetOfferUseCase.Params> {
  override fun toUseCaseError(failure: Failure): UseCaseError {
    return when (failure) {
      is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
      else -> UseCaseError.GenericUseCaseError
    }
  }

  override suspend fun execute(
    params: Params
  ): Either<List<CodOfferModel>, UseCaseError> {
    val result =
      if (params.type == null || params.type == GetOfferType.All) {
        repository.getOffers(params.fleetId)
      } else {
        // Only WideRange and New reach here; their string value, e.g. "vehicle-range" for
        // WideRange, is sent along with the fleet id.
        repository.getFilteredOffers(params.type.value, params.fleetId)
      }

    return when (result) {
      is Either.Left -> result
      // The right side carries the repository error, mapped to a use-case error
      is Either.Right -> Either.Right(toUseCaseError(result.value.failure))
    }
  }

  data class Params(
    val type: GetOfferType? = null,
    val fleetId: String
  )

  enum class GetOfferType(val value: String) {
    All("all"),
    WideRange("vehicle-range"),
    New("new-vehicle")
  }
}
