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
     * Events can be fetched by id, key or reference. Each lookup needs a non-null string and
     * yields one event inside a Result.
     */
    suspend fun getEventById(id: String): Result<LoyaltyEvent>

    suspend fun getEventByKey(key: String): Result<LoyaltyEvent>

    suspend fun getEventByReference(reference: String): Result<LoyaltyEvent>

    suspend fun getExecutedRewards(): Result<List<Executed>>

    suspend fun getUserInfo(): Result<LoyaltyInfo>
}
