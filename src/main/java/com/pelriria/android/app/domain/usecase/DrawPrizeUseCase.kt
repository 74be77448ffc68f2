/*
 * Requests a prize draw from the prize repository, passing the token, latitude, longitude and
 * model holder from Params in that order, and returns the repository's result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.core.data.source.remote.model.ModelHolder
import com.pelriria.android.core.data.source.remote.model.PrizeDraw

interface DrawPrizeUseCase : UseCase<PrizeDraw, DrawPrizeUseCase.Params> {

    class DrawPrize(
        private val repo: PrizeRepository,
    ) : DrawPrizeUseCase {
        override suspend fun execute(params: Params): Result<PrizeDraw> {
            return repo.drawPrize(
                params.token,
                params.latitude,
                params.longitude,
                params.modelHolder,
            )
        }
    }

    /**
     * Latitude and longitude are plain Doubles with no range check here, so any value given
     * reaches the repository as is.
     */
    data class Params(
        val token: String,
        val latitude: Double,
        val longitude: Double,
        val modelHolder: ModelHolder,
    )
}
