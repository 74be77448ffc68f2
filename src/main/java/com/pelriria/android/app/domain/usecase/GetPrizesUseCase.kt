/*
 * Fetches prizes by passing a token and a latitude and longitude pair from Params to the prize
 * repository, whose result is returned as is.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.core.data.source.remote.model.Prize

interface GetPrizesUseCase : UseCase<List<Prize>, GetPrizesUseCase.Params> {

    class GetPrizes(
        private val repository: PrizeRepository
    ) : GetPrizesUseCase {

        /**
         * The return type is inferred from getPrizes rather than stated here.
         */
        override suspend fun execute(params: Params) =
            repository.getPrizes(
                params.token,
                params.latitude,
                params.longitude
            )
    }

    data class Params(
        val token: String,
        val latitude: Double,
        val longitude: Double
    )
}
