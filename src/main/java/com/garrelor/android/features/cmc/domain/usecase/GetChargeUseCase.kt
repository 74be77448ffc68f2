/*
 * Fetches a reservation for a remote id and key; the nested GetCharge implementation forwards the
 * Params fields to the repository's getCharge and returns its Result unchanged.
 */
package com.garrelor.android.features.cmc.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.repository.ReservationRepository

interface GetChargeUseCase : UseCase<Reservation, GetChargeUseCase.Params> {
    data class Params(
        val remoteId: String,
        val key: String
    )

    class GetCharge(
        private val repo: ReservationRepository
    ): GetChargeUseCase {
        override suspend fun execute(params: Params): Result<Reservation> {
            // Neither id nor key is checked or mapped here.
            return repo.getCharge(params.remoteId, params.key)
        }
    }
}
