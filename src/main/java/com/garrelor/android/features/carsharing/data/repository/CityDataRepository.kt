/*
 * Supplies the carsharing city list. It tries the remote fleets endpoint first and falls back to
 * the local database when that fails. Once a load succeeds, the cities are kept in an in-memory
 * map. A successful remote fetch replaces every stored city, while a failed one reads whatever is
 * stored. After the first success the map answers every call, so later calls neither reach the
 * network nor see newer data.
 */
package com.garrelor.android.features.carsharing.data.repository

import android.content.Context
import com.garrelor.android.features.carsharing.domain.repository.CityRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class CityDataRepository(
    private val context: Context,
    private val db: OrmaDatabase
) : CityRepository, RetrofitDataSource {

    /**
     * Null means no load has succeeded yet. Entries are keyed by city name, so of two cities with
     * the same name only the last one is kept.
     */
    private var cache: ConcurrentMap<String, City>? = null

    private fun saveCitiesLocally(cities: List<City>) {
        // Every stored row is deleted before saving, so the table mirrors the latest remote list
        // instead of merging with it.
        Model.delete(db.selectFromCity().toList())
        Model.save(cities.toLocalModel())
    }

    private fun cacheCity(city: City) {
        if (cache == null) {
            cache = ConcurrentHashMap()
        }
        cache?.put(city.name, city)
    }

    private fun replaceCache(cities: List<City>) {
        // On the first load the cache is still null, so clear does nothing and cacheCity creates
        // the map.
        cache?.clear()
        cities.forEach { city -> cacheCity(city) }
    }

    private fun fetchCitiesFromRemoteOrLocal(): Result<List<City>> {
        val remoteResult = request(
            call = Remote.carsharing()
                .fleets(Remote.auth(Accounts.getAuthToken(context, null))),
            transform = { remote -> remote.toDataModel() },
            defaultValue = listOf()
        )

        return when (remoteResult) {
            is Result.Error -> {
                Log.debug("CityDataRepository", "Remote data source fetch failed")
                try {
                    // If nothing has been stored yet, this is a Success holding an empty list.
                    Result.Success(db.selectFromCity().toList().toDataModel())
                } catch (exception: Exception) {
                    // Any exception while reading the local table is reported as a DatabaseError.
                    Result.Error(Failure.DatabaseError())
                }
            }

            is Result.Success -> {
                saveCitiesLocally(remoteResult.data)
                remoteResult
            }
        }
    }

    override suspend fun getCities(): Result<List<City>> {
        return if (cache != null) {
            // Order follows the hash map, not the order the remote returned.
            Result.Success(cache?.values?.toList().orEmpty())
        } else {
            // Only a Success fills the cache, so after an Error the next call tries the remote
            // again.
            fetchCitiesFromRemoteOrLocal().apply {
                if (this is Result.Success) {
                    replaceCache(this.data)
                }
            }
        }
    }
}
