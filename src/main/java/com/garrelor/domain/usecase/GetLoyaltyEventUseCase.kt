/*
 * Looks up a loyalty event by code and loads the loyalty program, combining both into a
 * LoyaltyEventWithProgram when both succeed and otherwise returning an error.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.LoyaltyEventWithProgram
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.onSuccess

interface GetLoyaltyEventUseCase : UseCase<LoyaltyEventWithProgram, GetLoyaltyEventUseCase.Params> {

    class GetLoyaltyEvent(
        private val repository: LoyaltyProgramRepository
    ) : GetLoyaltyEventUseCase {

        override suspend fun execute(params: Params): Result<LoyaltyEventWithProgram> {
            // Looks up the event by its code, without executing it as ExecuteLocallyLoyaltyEvent does. Both
            // calls always run.
            val eventResult = repository.getEvent(params.code)
            val programResult = repository.get()

            // The checks run in this order, so when both lookups fail the caller gets the getEvent
            // error, not the program error.
            return when {
                eventResult is Result.Error -> eventResult
                programResult is Result.Error -> programResult
                else -> Result.Success(
                    LoyaltyEventWithProgram(
                        event = eventResult.onSuccess { it.data }!!,
                        program = programResult.onSuccess { it.data }!!)
                )
            }
        }
    }

    /**
     * Code that is passed to getEvent to find the event.
     */
    data class Params(val code: String)
}
