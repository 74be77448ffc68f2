/*
 * Refreshes loyalty program data by running the repository's fetch calls inside a coroutine scope,
 * then returns whatever repo.get() yields once that scope has finished.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.LoyaltyProgram
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.kotlin.functional.Result
import kotlinx.coroutines.coroutineScope

interface RefreshLoyaltyProgramUseCase :
  UseCase<LoyaltyProgram, RefreshLoyaltyProgramUseCase.Params> {
  data class Params(val userInfoOnly: Boolean = false)

  class RefreshLoyaltyProgram(private val repo: LoyaltyProgramRepository) :
    RefreshLoyaltyProgramUseCase {
    override suspend fun execute(params: Params): Result<LoyaltyProgram> {
      coroutineScope {
        // With the default userInfoOnly = false all four fetches run; with true, events and ranks
        // are skipped and only executed events and user info are fetched.
        if (!params.userInfoOnly) {
          repo.getAllEvents()
          repo.getAllRanks()
        }
        repo.getAllExecutedEvents()
        repo.getUserInfo()
      }
      // The fetch results are discarded here; only this call's result is returned.
      return repo.get()
    }
  }
}
