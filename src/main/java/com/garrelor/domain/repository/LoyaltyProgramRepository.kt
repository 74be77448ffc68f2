package com.garrelor.domain.repository

import com.garrelor.domain.model.Executed
import com.garrelor.domain.model.LoyaltyEvent
import com.garrelor.domain.model.LoyaltyInfo
import com.garrelor.domain.model.LoyaltyProgram
import com.garrelor.domain.model.LoyaltyRank
import com.garrelor.kotlin.functional.Result

/**
 * Every call suspends and returns its value inside Result, including the list calls.
 */
interface LoyaltyProgramRepository {
    suspend fun get(): Result<LoyaltyProgram>

    suspend fun getAllEvents(): Result<List<LoyaltyEvent>>

    suspend fun getAllRanks(): Result<List<LoyaltyRank>>

    /**
     * Events are looked up by their code. Each call needs a non-null string and yields one event
     * inside a Result.
     */
    suspend fun executeEventIfEmpty(code: String): Result<LoyaltyEvent>

    suspend fun executeEvent(code: String): Result<LoyaltyEvent>

    suspend fun getEvent(code: String): Result<LoyaltyEvent>

    suspend fun getAllExecutedEvents(): Result<List<Executed>>

    suspend fun getUserInfo(): Result<LoyaltyInfo>
}
