/*
 * Fetches refills, gas stations and pumps from a remote API and keeps fetched refills in a local
 * database. Each call builds an auth header from the account token and hands the API call to
 * request, along with a mapper and an empty default. It returns the resulting Result. Only get
 * writes to the database, replacing any stored row with the same remote id. Position-based calls
 * share one helper that nests latitude and longitude under a spot condition.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.BemoPump
import com.pelriria.android.core.data.source.remote.model.BemoRefill
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.BemoAPI

class BemoDataRepository(
    private val context: Context,
    private val bemoAPI: BemoAPI,
    private val db: OrmaDatabase
) : RetrofitDataSource, BemoRepository {

    // Builds the "spot" query condition from a position.
    private fun buildSpotParams(latitude: Double, longitude: Double): String {
        // The inner condition holds latitude then longitude, and the outer one wraps it under the
        // key spot.
        val params = ArrayList<Pair<String, Any?>>()
        params.add(Pair.create("latitude", latitude))
        params.add(Pair.create("longitude", longitude))
        return cond(
            Pair.create("spot", cond(params))
        )
    }

    private fun saveRefillLocally(refill: Refill) {
        // Looks up an existing local row by remote id so that a refetched refill replaces it
        // instead of adding a second row.
        val old = db.selectFromRefill()
            .mRemoteIdEq(refill.remoteId)
            .valueOrNull()
        if (old != null) {
            Model.delete(old)
        }
        // Runs whether or not an old row was found.
        Model.save(refill.toLocalModel())
    }

    override fun get(remoteId: String, key: String): Result<Refill> {
        val result = request(bemoAPI.get(Remote.auth(Accounts.getAuthToken(context, null)), remoteId, key), { it.toDataModel() }, BemoRefill())
        // A failure is only logged, and the error Result is still returned unchanged. A success is
        // saved locally before it is returned.
        if (result is Result.Error) {
            Log.debug("BemoDataRepository", "Remote data source fetch failed")
        } else if (result is Result.Success) {
            saveRefillLocally(result.data)
        }
        return result
    }

    override fun getStations(latitude: Double, longitude: Double): Result<List<GasStation>> {
        return request(bemoAPI.getStations(Remote.auth(Accounts.getAuthToken(context, null)), buildSpotParams(latitude, longitude)),
            { input ->
                val sorted = input.sortedBy { it.distance }
                sorted.toDataModel()
            }, emptyList())
    }

    override fun initRefill(productId: String, pumpId: String): Result<Refill> {
        return request(bemoAPI.getAvailableRefill(Remote.auth(Accounts.getAuthToken(context, null)), productId, pumpId), { it.toDataModel() }, BemoRefill())
    }

    override fun cancelRefill(refillId: String, key: String): Result<Refill> {
        return request(bemoAPI.cancelRefill(Remote.auth(Accounts.getAuthToken(context, null)), refillId, key), { it.toDataModel() }, BemoRefill())
    }

    override fun getPumps(productId: String): Result<List<BemoPump>> {
        // Keeps only pumps whose status is exactly "Available". No mapper is applied, so the
        // remote pump models are returned as they are.
        return request(bemoAPI.getPumps(Remote.auth(Accounts.getAuthToken(context, null)), productId), { pumps -> pumps.filter { it.status == "Available" } }, emptyList())
    }

    override fun startRefill(refillId: String, key: String, latitude: Double, longitude: Double): Result<Refill> {
        // Sends the same spot condition that getStations uses, along with the refill id and key.
        return request(bemoAPI.startRefill(Remote.auth(Accounts.getAuthToken(context, null)), refillId, key, buildSpotParams(latitude, longitude)), { it.toDataModel() }, BemoRefill())
    }

}
