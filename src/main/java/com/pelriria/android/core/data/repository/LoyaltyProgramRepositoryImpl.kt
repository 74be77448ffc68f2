/*
 * Serves loyalty program data to the domain layer from two data sources: a remote one that is only
 * read, and a local one that is read and written. Each data-layer model is converted to its domain
 * model before it is returned. User info, events, executed events and ranks each go through an
 * anonymous ResultFromRemoteOrLocal, which supplies how to ask either source and how to save into
 * local, and fetch() chooses the outcome. Single events are looked up in local, and executing an
 * event passes an accomplished event to local and then reads the event again.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.Executed
import com.garrelor.domain.model.LoyaltyEvent
import com.garrelor.domain.model.LoyaltyInfo
import com.garrelor.domain.model.LoyaltyProgram
import com.garrelor.domain.model.LoyaltyRank
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import com.pelriria.android.core.data.model.mapper.asLoyaltyAccomplishedEvent
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.repository.common.ResultFromRemoteOrLocal
import com.pelriria.android.core.data.repository.datasource.LoyaltyProgramDataSource

class LoyaltyProgramRepositoryImpl(
    private val remote: LoyaltyProgramDataSource,
    private val local: LoyaltyProgramDataSource
) : LoyaltyProgramRepository {

    override suspend fun get(): Result<LoyaltyProgram> {
        // Never asks remote, so the program is only as current as what local holds.
        return local.getLoyaltyProgram().map { it.toDomainModel() }
    }

    override suspend fun getUserInfo(): Result<LoyaltyInfo> {
        // The data-layer LoyaltyInfo is written out in full because the domain LoyaltyInfo is
        // imported under the same simple name; the same holds for events and ranks below.
        val result = object :
            ResultFromRemoteOrLocal<com.pelriria.android.core.data.model.LoyaltyInfo>() {
            override suspend fun saveToLocal(input: com.pelriria.android.core.data.model.LoyaltyInfo) {
                local.updateInfo(input)
            }

            override suspend fun askLocalOnly() = local.getUserInfo()
            override suspend fun askRemoteOnly() = remote.getUserInfo()
        }.fetch()
        return result.map { it.toDomainModel() }
    }

    // Executes the event only when it has no executions yet, then reloads it.
    override suspend fun executeEventIfEmpty(code: String): Result<LoyaltyEvent> {
        var result = getEvent(code)
        // A null executed list counts as empty, so the event is executed when executed is null
        // or has no entries.
        if (result is Result.Success && (result.data.executed?.isEmpty() != false)) {
            result = executeEvent(code)
        }
        // Whether or not the event ran, a success is followed by a fresh read so the returned
        // event carries its current executed list; any error is returned as is.
        if (result is Result.Success) {
            return getEvent(code)
        }
        return result
    }

    override suspend fun executeEvent(code: String): Result<LoyaltyEvent> {
        val result = getEvent(code)
        val executed = if (result is Result.Success) {
            // Unlike executeEventIfEmpty, this calls addExecutedEvent on every call, with no check
            // of earlier executions.
            local.addExecutedEvent(result.data.asLoyaltyAccomplishedEvent())
        } else {
            result
        }
        if (executed is Result.Success) {
            return getEvent(code)
        }
        return executed as Result.Error
    }

    // Refreshes events and executed events when the code isn't stored locally yet.
    override suspend fun getEvent(code: String): Result<LoyaltyEvent> {
        val localEventByCode = local.getEventByCode(code)
        if (localEventByCode is Result.Success) {
            return localEventByCode.map { it.toDomainModel() }
        }
        // Both results are ignored: these calls matter only through saveToLocal filling local, and
        // the second lookup below decides the result, so a code still unknown afterwards returns
        // local's error.
        getAllEvents()
        getAllExecutedEvents()
        return local.getEventByCode(code).map { it.toDomainModel() }
    }

    override suspend fun getAllExecutedEvents(): Result<List<Executed>> {
        val result = object :
            ResultFromRemoteOrLocal<List<LoyaltyAccomplishedEvent>>() {
            override suspend fun saveToLocal(input: List<LoyaltyAccomplishedEvent>) {
                local.updateAllExecutedEvents(input)
            }

            override suspend fun askLocalOnly() = local.getUserEvents()
            override suspend fun askRemoteOnly() = remote.getUserEvents()
        }.fetch()
        return result.map { it.toDomainModel() }
    }

    override suspend fun getAllEvents(): Result<List<LoyaltyEvent>> {
        val result = object :
            ResultFromRemoteOrLocal<List<com.pelriria.android.core.data.model.LoyaltyEvent>>() {
            override suspend fun saveToLocal(input: List<com.pelriria.android.core.data.model.LoyaltyEvent>) {
                local.updateAllEvents(input)
            }

            override suspend fun askLocalOnly() = local.getAllEvents()
            override suspend fun askRemoteOnly() = remote.getAllEvents()
        }.fetch()
        return result.map { it.toDomainModel() }
    }

    override suspend fun getAllRanks(): Result<List<LoyaltyRank>> {
        val result = object :
            ResultFromRemoteOrLocal<List<com.pelriria.android.core.data.model.LoyaltyRank>>() {
            override suspend fun saveToLocal(input: List<com.pelriria.android.core.data.model.LoyaltyRank>) {
                // Ranks are fetched the same way and stored into local through updateAllRanks.
                local.updateAllRanks(input)
            }

            override suspend fun askLocalOnly() = local.getAllRanks()
            override suspend fun askRemoteOnly() = remote.getAllRanks()
        }.fetch()
        return result.map { it.toDomainModel() }
    }
}
