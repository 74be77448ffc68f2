/*
 * Loads one refill by passing Params' refillId and key to the repository's get method and
 * returning its Result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.core.data.model.Refill

interface GetRefillUseCase : UseCase<Refill, GetRefillUseCase.Params> {

    class GetRefill(
        private val repository: BemoRepository
    ) : GetRefillUseCase {

        override suspend fun execute(params: Params): Result<Refill> =
            repository.get(
                params.refillId,
                params.key
            )
    }

    /**
     * Both strings are forwarded as given; nothing here checks whether they are empty.
     */
    data class Params(
        val refillId: String,
        val key: String
    )
}
