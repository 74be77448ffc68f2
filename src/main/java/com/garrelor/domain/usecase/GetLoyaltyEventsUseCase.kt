/*
 * Defines a parameterless use case for loading loyalty events, with one nested implementation
 * backed by a repository.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.LoyaltyEvent
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.kotlin.functional.Result

interface GetLoyaltyEventsUseCase : UseCase<List<LoyaltyEvent>, UseCase.None> {

    class GetLoyaltyEvents(private val repo: LoyaltyProgramRepository) :
        GetLoyaltyEventsUseCase {

        /**
         * Nothing is filtered or mapped here; the repository's Result is returned as is.
         */
        override suspend fun execute(params: UseCase.None): Result<List<LoyaltyEvent>> =
            repo.getAllEvents()
    }
}
