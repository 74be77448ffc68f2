/*
 * Fetches past reservations by handing Params' from and limit, in that order, to the reservation
 * repository and returning its Result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.repository.ReservationRepository

interface GetPastReservationsUseCase : UseCase<List<Reservation>, GetPastReservationsUseCase.Params> {

    class GetPastReservations(
        private val repository: ReservationRepository
    ) : GetPastReservationsUseCase {

        override suspend fun execute(params: Params): Result<List<Reservation>> {
            return repository.getPastReservations(
                params.from,
                params.limit
            )
        }
    }

    /**
     * Neither value is checked here; the repository alone decides what zero or negative values
     * mean.
     */
    data class Params(
        val from: Int,
        val limit: Int
    )
}
