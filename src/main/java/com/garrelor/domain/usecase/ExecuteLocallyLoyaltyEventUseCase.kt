/*
 * Executes a loyalty event by code through the repository, then loads the loyalty program, and
 * pairs both into one LoyaltyEventWithProgram only when both calls succeed.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.LoyaltyEventWithProgram
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.onSuccess

interface ExecuteLocallyLoyaltyEventUseCase : UseCase<LoyaltyEventWithProgram, ExecuteLocallyLoyaltyEventUseCase.Params> {

    class ExecuteLocallyLoyaltyEvent(
        private val repository: LoyaltyProgramRepository
    ) : ExecuteLocallyLoyaltyEventUseCase {

        override suspend fun execute(params: Params): Result<LoyaltyEventWithProgram> {
            // Executes the event by its code. The program is still fetched when this fails.
            val eventResult = repository.executeEvent(params.code)
            // Runs after executeEvent has returned, so the program is read once the event call has
            // completed.
            val programResult = repository.get()

            // The event's error is checked first: if both calls fail, the caller gets the
            // executeEvent error and the program error is dropped.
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
     * Code identifying the event that is passed to executeEvent.
     */
    data class Params(val code: String)
}
