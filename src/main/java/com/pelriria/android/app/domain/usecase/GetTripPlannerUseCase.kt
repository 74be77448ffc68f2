/*
 * Exposes a use case that takes no parameters; its one implementation returns the repository's
 * last trips as a Result list.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.android.features.cmc.data.repository.SmartServicesRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Trip

interface GetTripPlannerUseCase : UseCase<List<Trip>, UseCase.None> {
    class GetLastTrip(
        private val repository: SmartServicesRepository
    ) : GetTripPlannerUseCase {
        /**
         * The repository result is passed back unchanged, with no filtering, mapping or error
         * handling here.
         */
        override suspend fun execute(params: UseCase.None): Result<List<Trip>> {
            return repository.getLastTrips()
        }
    }
}
