/*
 * Serves subscription contracts and offers by combining a remote API, a local database and an
 * in-memory map keyed by remote id. Contract lists come from the remote source first; on success
 * they replace the stored rows, and on failure the stored rows are read instead. Either successful
 * list then refills the map. Single-contract methods check the map, fall back to the full list,
 * and two of them send a further remote call and update the map from its result.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Offer
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toLocal
import com.pelriria.android.core.data.source.remote.model.mapper.toRemote
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.SmartServicesAPI
import com.pelriria.android.core.domain.repository.SubscriptionRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class SubscriptionDataRepository(
    private val context: Context,
    private val ssAPI: SmartServicesAPI,
    private val db: OrmaDatabase
) : SubscriptionRepository, RetrofitDataSource {

    companion object {
        private const val TAG = "SubsDataRepository"
    }

    /**
     * Created lazily by cacheContract, so it stays null until the first successful list fetch;
     * reads use safe calls, so a null map behaves like an empty one.
     */
    private var contractCache: ConcurrentMap<String, Contract>? = null
    private fun cacheContract(data: Contract) {
        if (contractCache == null) {
            contractCache = ConcurrentHashMap()
        }
        contractCache?.put(data.remoteId, data)
    }

    /**
     * A list read back from the database counts as success too, so it also replaces the map's
     * contents; an error leaves the map unchanged.
     */
    override fun getContracts(): Result<List<Contract>> =
        fetchContractsFromRemoteOrLocal().also { result ->
            if (result is Result.Success) {
                refreshCache(result.data)
            }
        }

    /**
     * Lookup order is map, then getContracts, which also refreshes the map. A fetch error is
     * returned as is, and an id found nowhere gives a ServerError before any cancelContract call.
     */
    override fun getContract(id: String): Result<Contract> {
        // fetch first from caches and then go through all existing contracts
        val contract = contractCache?.get(id)
            ?: when (val result = getContracts()) {
                is Result.Success -> result.data.firstOrNull { it.remoteId == id }
                is Result.Error -> return result
            }

        if (contract == null) {
            return Result.Error(Failure.ServerError())
        }

        // The found contract supplies the id, the key (empty if null) and the body. A successful
        // response removes its id from the map, so the next lookup goes back to getContracts.
        return request(
            call = ssAPI.cancelContract(contract.remoteId, contract.key.orEmpty(), contract.toRemote()),
            transform = { it.toLocal() },
            defaultValue = contract.toRemote()
        ).also { result ->
            when (result) {
                is Result.Success -> contractCache?.remove(result.data.remoteId)
                else -> {
                    // no need for handling errors here
                }
            }
        }
    }

    /**
     * A map hit is returned directly; a miss runs getContracts, and an id absent from that list
     * becomes a ServerError.
     */
    override fun getContractByIdAndKey(id: String, key: String): Result<Contract> {
        val contract = contractCache?.get(id)

        return if (contract == null) {
            when (val result = getContracts()) {
                is Result.Success -> result.data.firstOrNull { it.remoteId == id }?.let { Result.Success(it) }
                    ?: Result.Error(Failure.ServerError())
                is Result.Error -> result
            }
        } else {
            Result.Success(contract)
        }
    }

    override fun getOffers(): Result<List<Offer>> {
        return request(
            call     = ssAPI.getOffers(Remote.auth(Accounts.getAuthToken(context, null))),
            transform   = { offers -> offers.map { it.toLocal() } },
            defaultValue = emptyList()
        )
    }

    override fun createContract(offerId: String): Result<Contract> {
        return request(
            call = ssAPI.searchContracts(Remote.auth(Accounts.getAuthToken(context, null)), offerId),
            transform = { it.first().toLocal() },
            defaultValue = emptyList()
        )
    }

    /**
     * Uses the same lookup as getContract, then sends the contract's stored key and the given key
     * to activateContract. A successful response overwrites the map entry under its remote id.
     */
    override fun getContractDetailByIdAndKey(id: String, key: String): Result<Contract> {
        // fetch first from caches and then go through all existing contracts
        val contract =
           contractCache?.get(id) ?: when (val result = getContracts()) {
                is Result.Success -> result.data.firstOrNull { it.remoteId == id }
                is Result.Error -> return result
            }

        if (contract == null) {
            return Result.Error(Failure.ServerError())
        }

        return request(
            call = ssAPI.activateContract(contract.remoteId, contract.key.orEmpty(), key),
            transform = { it.toLocal() },
            defaultValue = contract.toRemote()
        ).also { result ->
            when (result) {
                is Result.Success -> contractCache?.put(result.data.remoteId, result.data)
                else -> {
                    // no need for handling errors here
                }
            }
        }
    }

    /**
     * The return inside also leaves this whole function because also is inline. A remote success
     * is therefore stored and returned without reaching run, and only an error falls through to
     * the database read.
     */
    private fun fetchContractsFromRemoteOrLocal(): Result<List<Contract>> =
        request(
            call = ssAPI.getContracts(pAuthorization = Remote.auth(Accounts.getAuthToken(context, null))), transform = { contracts ->
                contracts
                    // skip cancelled contracts whose subscription is disabled
                    .filterNot { it.status == "cancelled" && it.subscription.enabled == false }
                    .map { it.toLocal() }
            },
            defaultValue = emptyList()
        ).also { result ->
            when (result) {
                is Result.Error -> Log.debug(TAG, "Remote data source fetch failed")
                is Result.Success -> {
                    storeContractsLocally(result.data)
                    return result
                }
            }
        }.run {
            // in case remote data source fails, fetch from local source
            try {
                // Any exception while reading or converting the stored rows becomes a
                // DatabaseError.
                Result.Success(db.selectFromContract().toList().toDataModel())
            } catch (exception: Exception) {
                Result.Error(Failure.DatabaseError())
            }
        }

    /**
     * Clearing first drops ids missing from the new list; while the map is still null, clear does
     * nothing and cacheContract creates it.
     */
    private fun refreshCache(cities: List<Contract>) {
        contractCache?.clear()
        cities.forEach { cacheContract(it) }
    }

    private fun storeContractsLocally(list: List<Contract>) {
        // Every stored row is deleted before the new list is saved, so the table holds only the
        // latest remote list instead of merging it with older rows.
        Model.delete(db.selectFromContract().toList())
        Model.save(list.toLocalModel())
    }

}
