/*
 * Fetches loyalty program data from the remote API and turns each response into a data-layer model
 * wrapped in a Result. The event and rank catalogs are requested without credentials. The
 * user-specific reads first get an auth token from the account manager and pass it through
 * Remote.auth to the API. Every read hands the inherited request helper three things: the API
 * call, a mapper that applies toDataModel, and a value of the remote type (an empty list or an
 * empty remote LoyaltyInfo).
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import com.pelriria.android.core.data.model.LoyaltyEvent
import com.pelriria.android.core.data.model.LoyaltyInfo
import com.pelriria.android.core.data.model.LoyaltyProgram
import com.pelriria.android.core.data.model.LoyaltyRank
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.repository.datasource.LoyaltyProgramDataSource
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.LoyaltyInfo as RemoteLoyaltyInfo
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.LoyaltyProgramAPI

/**
 * Takes the account manager only for the token that the per-user endpoints need; the catalog
 * endpoints never use it.
 */
class LoyaltyProgramRemoteDataSource(
    private val accountManager: AccountManager,
    private val api: LoyaltyProgramAPI,
) : LoyaltyProgramDataSource, RetrofitDataSource {

    /**
     * Needs no token. The response is mapped element by element into LoyaltyEvent models.
     */
    override suspend fun getAllEvents(): Result<List<LoyaltyEvent>> = request(
            api.getLoyaltyEvents(),
            { it.toDataModel() },
            emptyList()
    )

    /**
     * Mirrors getAllEvents, but maps the rank list. Neither call depends on the other, so callers
     * may invoke them in any order.
     */
    override suspend fun getAllRanks(): Result<List<LoyaltyRank>> = request(
        api.getLoyaltyRanks(),
        { it.toDataModel() },
        emptyList()
    )

    override suspend fun getUserEvents(): Result<List<LoyaltyAccomplishedEvent>> {
        // The token is fetched before the call is built because Remote.auth(token) is an argument
        // to the API method.
        val token = accountManager.getAuthTokenAsync()
        return request(
            api.getUserLoyaltyEvents(Remote.auth(token)),
            { it.toDataModel() },
            emptyList(),
        )
    }

    override suspend fun getUserInfo(): Result<LoyaltyInfo> {
        // Same token-first order as getUserEvents, but the third argument here is the remote
        // LoyaltyInfo. It is aliased on import so it can't be confused with the data-model
        // LoyaltyInfo that this method returns.
        val token = accountManager.getAuthTokenAsync()
        return request(
            api.getUserLoyaltyInfos(Remote.auth(token)),
            { it.toDataModel() },
            RemoteLoyaltyInfo()
        )
    }

    override suspend fun updateAllEvents(newValue: List<LoyaltyEvent>): Result<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun updateAllExecutedEvents(newValue: List<LoyaltyAccomplishedEvent>): Result<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun updateAllRanks(newValue: List<LoyaltyRank>): Result<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun updateInfo(info: LoyaltyInfo): Result<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun addExecutedEvent(event: LoyaltyAccomplishedEvent): Result<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun getEventByCode(code: String): Result<LoyaltyEvent> {
        TODO("Not yet implemented")
    }

    override suspend fun getLoyaltyProgram(): Result<LoyaltyProgram> {
        TODO("Not yet implemented")
    }

}
