/*
 * Fetches the pumps for one product: GetBemoPumps hands Params.productId to the Bemo repository
 * and returns its list or failure unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.core.data.source.remote.model.BemoPump

interface GetBemoPumpsUseCase : UseCase<List<BemoPump>, GetBemoPumpsUseCase.Params> {
    class GetBemoPumps(
        private val repo: BemoRepository,
    ) : GetBemoPumpsUseCase {
        override suspend fun execute(params: Params): Result<List<BemoPump>> {
            return repo.getPumps(params.productId)
        }
    }

    /**
     * productId is not checked here, so an empty id still reaches the repository.
     */
    data class Params(
        val productId: String
    )
}
