/*
 * Forwards a parameterless request for in-progress reservations to the reservation repository and
 * returns its Result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.domain.model.IReservation
import com.pelriria.android.core.domain.repository.ReservationRepository

/**
 * Retrieves in-progress bookings
 */
interface GetInProgressBookingsUseCase :
    UseCase<List<IReservation>, UseCase.None> {
    /**
     * Implementation of [GetInProgressBookingsUseCase].
     */
    class GetInProgressBookings(private val repo: ReservationRepository
    ) : GetInProgressBookingsUseCase {
        /**
         * UseCase.None carries no input, so success or failure comes only from the repository
         * call, with nothing mapped or filtered here.
         */
        override suspend fun execute(params: UseCase.None): Result<List<IReservation>> {
            return repo.getInProgressReservation()
        }
    }
}
