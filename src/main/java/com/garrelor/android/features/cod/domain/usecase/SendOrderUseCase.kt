/*
 * Creates an order through the repository from a Params bundle and passes the Either through. Any
 * response stays on the Left. A Right value is replaced by a UseCaseError built from its failure,
 * so callers only ever see the shared error set.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodOrderModel
import com.garrelor.android.features.cod.domain.models.CodOrderModelResponse
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

class SendOrderUseCase(private val repository: CarOnDemandRepository) {

    /**
     * isFlowUs is forwarded unchanged to createOrder next to the model.
     */
    data class Params(val model: CodOrderModel, val isFlowUs : Boolean)

    fun toUseCaseError(failure: Failure): UseCaseError {
        /**
         * Failure.ServerError maps to GenericUseCaseServerError, and all other failures map to
         * GenericUseCaseError.
         */
        return if (failure is Failure.ServerError) UseCaseError.GenericUseCaseServerError else UseCaseError.GenericUseCaseError
    }

    /**
     * Creates the order; an error (Right) is mapped to a use case error.
     */
    suspend fun sendOrder(
        params: Params
    ): Either<CodOrderModelResponse, UseCaseError> = repository
        .createOrder(params.model, params.isFlowUs)
        .map { toUseCaseError(it.failure) }

}
