package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.domain.repository.ReservationRepository

interface GetReservationUseCase : UseCase<Reservation, GetReservationUseCase.Params> {

    class GetReservation(
        private val repository: ReservationRepository
    ) : GetReservationUseCase {

        /**
         * The meaning of key depends on the type: a locale for CS, an access key for PARK and
         * RENT, an access key for REFILL. Any other type returns ParamsError without calling the
         * repository.
         */
        override suspend fun execute(params: Params) = when(params.type) {
            ServiceType.CS -> repository.getCarsharing(
                params.remoteId,
                params.key
            )
            ServiceType.PARK -> repository.getPark(
                params.remoteId,
                params.key
            )
            ServiceType.RENT -> repository.getRent(
                params.remoteId,
                params.key
            )
            // For REFILL, remoteId is the refill's id.
            ServiceType.REFILL -> repository.getRefill(
                params.remoteId,
                params.key
            )
            else -> Result.Error(Failure.ParamsError())
        }
    }

    data class Params(
        val type: ServiceType,
        val remoteId: String,
        val key: String
    )
}
