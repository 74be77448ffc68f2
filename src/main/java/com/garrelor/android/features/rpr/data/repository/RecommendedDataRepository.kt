/*
 * Fetches the recommended list from a remote API using the account's auth token and converts each
 * entry to the data model. On success it replaces the local ORM copy with that list before
 * returning the result. getAll is the public entry that drives this path. A failed fetch leaves
 * the stored rows untouched and is only logged.
 */
package com.garrelor.android.features.rpr.data.repository

import android.content.Context
import com.garrelor.android.features.rpr.domain.repository.RecommendedRepository
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Recommended
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.RecommendedAPI

class RecommendedDataRepository(
    private val context: Context,
    private val recommended: RecommendedAPI,
    private val db: OrmaDatabase = Orm.get()
) : RecommendedRepository, RetrofitDataSource {

    private fun fetchRecommendedFromRemote(): Result<List<Recommended>> {
        // request receives the authorized API call, a mapper that converts each remote item with
        // toDataModel, and an empty list as its third argument.
        val remoteResult = request(
            recommended.getRecommended(Remote.auth(Accounts.getAuthToken(context, null))),
            { list ->
                list.map { it.toDataModel() }
            },
            emptyList()
        )

        when (remoteResult) {
            is Result.Error -> {
                Log.debug("RecommendedDataRepository", "Remote data source fetch failed")
            }
            is Result.Success -> {
                // Only a successful result reaches the local store, so a successful but empty list
                // clears the table.
                replaceLocalRecommended(remoteResult.data)
            }
        }
        // The same Result is returned whether or not it was written locally.
        return remoteResult
    }

    private fun replaceLocalRecommended(value: List<Recommended>) {
        // Every stored row is deleted first, so the table ends up holding only the new list
        // instead of a merge with old entries.
        Model.delete(db.selectFromRecommended().toList())
        Model.save(value.map { it.toLocalModel() })
    }

    override fun getRecommended(type: String, country: String): Result<Recommended> {
        TODO("Not yet implemented")
    }

    override fun getAll(): Result<List<Recommended>> {
        return fetchRecommendedFromRemote()
    }

}
