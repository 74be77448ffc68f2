/*
 * Supplies the city list from an in-memory cache, the remote fleets endpoint or the local
 * database, in that order. fetchCities returns the cached values when the cache exists. Otherwise
 * it tries the remote call, and on success it replaces the stored cities with the new list. On any
 * other result it reads the database instead. Only a Success result refills the cache.
 */
package com.garrelor.carsharing.data.repository

import com.garrelor.carsharing.Carsharing
import com.garrelor.carsharing.domain.repository.CityRepository
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.OrmaDatabase
import com.pelriria.android.core.data.api.local.model.mapper.toDataModel as toLocalCityDataModel
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel as toRemoteCityDataModel
import com.pelriria.android.core.data.model.City

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class CityDataRepository(private val db: OrmaDatabase) : CityRepository,
    RetrofitRepository {

    /**
     * Stays null until a non-empty list is cached. An empty Success leaves it null, so the next
     * call fetches again.
     */
    private var cityCache: ConcurrentMap<String, City>? = null

    /**
     * Creates the map on first use. Cities are keyed by name, so a later city with a duplicate
     * name replaces the earlier one.
     */
    private fun cacheCity(data: City) {
        if (cityCache == null) {
            cityCache = ConcurrentHashMap()
        }

        cityCache?.put(data.name, data)
    }

    private fun fetchCitiesFromRemoteOrLocal(): Result<List<City>> {

        val eTag = Remote.authHeader(Accounts.getAccount(Carsharing.application, null))
        val remoteResult = executeSync<List<com.pelriria.android.core.data.api.remote.model.City>, List<City>>(
            call = Remote.api().fleets(eTag = eTag),
            function = { it.toRemoteCityDataModel() },
            value = emptyList()
        )
        // A remote Success is written to the database before it is returned; any non-Success
        // remote result switches to the local copy.
        val cities = when (remoteResult) { // Store cities locally and send
            is Result.Success -> {
                saveCitiesLocally(remoteResult.data)
                remoteResult
            }
            else -> { // Send from local
                // The remote failure is dropped here: the caller gets the local cities, or a
                // DatabaseError if reading them throws.
                try {
                    Result.Success(db.selectFromCity().toList().toLocalCityDataModel())
                } catch (ex: Exception) {
                    Result.Error(Failure.DatabaseError())
                }
            }
        }

        return cities
    }

    private fun updateCache(cities: List<City>) {
        cityCache?.clear()

        for (city in cities) {
            cacheCity(city)
        }
    }

    private fun saveCitiesLocally(cities: List<City>) {
        // Deletes every stored city before saving, so the table holds exactly the latest remote
        // list; an exception here is not caught.
        Model.delete(db.selectFromCity().toList())
        Model.save(cities.toLocalModel())
    }

    override suspend fun fetchCities(): Result<List<City>> {
        // Returned values follow the map's iteration order, not the order the server sent.
        return cityCache?.values?.toList()?.let {
            Result.Success(it)
        } ?: run {
            val fetch = fetchCitiesFromRemoteOrLocal()
            (fetch as? Result.Success)?.let {
                updateCache(it.data)
            }
            fetch
        }
    }

}
