/*
 * Keeps an in-memory cache of carsharing vehicles for map viewports, keyed by plate number with
 * the time each car was stored, and filled either by a blocking search request or by a streamed
 * JSON response parsed in the background. fetchVehicles(viewport) first drops entries at least 45
 * seconds old, then answers from the cache when the viewport query matches the last fetched one
 * and the cache is not empty; otherwise it calls the remote and merges the result. refreshVehicles
 * replaces any running stream. The callback form of fetchVehicles prunes the cache and passes the
 * remaining cars to onResult through launchFunction.
 */
package com.garrelor.carsharing.data.repository

import android.util.Log
import com.garrelor.carsharing.Carsharing
import com.garrelor.carsharing.core.extension.runIfNull
import com.garrelor.carsharing.domain.repository.VehicleRepository
import com.google.android.gms.maps.model.LatLng
import com.google.gson.stream.JsonReader
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.createGson
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.util.GeoUtils
import com.pelriria.android.map.util.Viewport
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehicleDataRepository : VehicleRepository,
    RetrofitRepository {

    companion object {
        private const val maxVehicles = 2_000 // 2K
    }

    private val tag = VehicleDataRepository::class.java.simpleName

    // State
    private var streamCall: Call<ResponseBody>? = null
    /**
     * Held, together with streamCall, so the next refreshVehicles can dispose and cancel the
     * previous stream before starting a new one.
     */
    private var streamSubscription: Disposable? = null
    /**
     * Jobs returned by launchFunction; cancelFetchJobs cancels the second one first, then the
     * first.
     */
    private var fetchJobs: Pair<Job, Job>? = null
    private var center = LatLng(0.0, 0.0)
    private var vehicles = emptyList<Car>()
    /**
     * Plate number to (car, time stored in epoch milliseconds). It is shared by the remote fetch,
     * the stream parser running on an io thread, and the pruning steps, hence the concurrent map.
     */
    private var cache: ConcurrentMap<String, Pair<Car, Long>> = ConcurrentHashMap()
    /**
     * Query string of the last viewport whose fetch returned at least one car; isViewportCached
     * compares against it.
     */
    private var lastViewport: String? = null
    private var lastUpdate: Long = -1

    private fun cancelFetchJobs() {
        fetchJobs?.second?.cancelIfActive()
        fetchJobs?.first?.cancelIfActive()
    }

    override fun clearVehicles() {
        center = LatLng(0.0, 0.0)
        cache.clear()
        lastViewport = null
        lastUpdate = -1L
        vehicles = emptyList()
    }

    /**
     * toSeconds truncates the age, so an entry stored 44,999 ms ago counts as 44 s and is kept,
     * while one stored 45,000 ms ago counts as 45 s and is removed. Keys are collected first and
     * removed in a second loop.
     */
    private fun evictExpired() {
        val current = System.currentTimeMillis()
        val keys = hashSetOf<String>()
        for (entry in cache.entries) {
            val difference = current - entry.value.second

            if (TimeUnit.MILLISECONDS.toSeconds(difference) >= 45L)
                keys.add(entry.key)
        }

        for (key in keys) cache.remove(key)

    }

    /**
     * A matching query alone is not enough: once expiry has emptied the cache, the same viewport
     * is fetched again.
     */
    private fun isViewportCached(viewport: Viewport): Boolean {
        val key = viewport.toQuery()
        return key == lastViewport && cache.isNotEmpty()
    }

    /**
     * Sends the viewport's query string with the current account's authorization, and the response
     * model is converted with toDataModel.
     */
    private fun fetchVehiclesFromRemote(viewport: Viewport): Result<List<Car>> =
        Remote.carsharingApi()
            .search(Remote.authorization(Accounts.token(Carsharing.application(), null)), viewport.toQuery())
            .execute(mapper = {
                it.toDataModel()
            }, default = emptyList())

    /**
     * Here the age test is strictly greater than 45 s, so an entry 45,999 ms old is kept and one
     * 46,000 ms old is removed. After pruning, vehicles is rebuilt from every car still in the
     * cache.
     */
    private fun syncVehicles(
        olds: List<Car>, news: ConcurrentMap<String, Pair<Car, Long>>
    ): Boolean {
        val keys = news.filterValues {
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it.second) > 45L
        }
        keys.keys.forEach { key ->
            cache.remove(key)
        }
        vehicles = cache.values.map { it.first }
        return true
    }

    /**
     * Cars without a plate number are not stored. An empty list leaves lastViewport unchanged, so
     * the next call for this viewport goes to the remote again.
     */
    private fun cacheVehicles(vehicles: List<Car>, viewport: Viewport) {
        vehicles.toList().forEach { vehicle ->
            vehicle.plateNumber?.let { cache[it] = vehicle to System.currentTimeMillis() }
        }
        if (vehicles.isNotEmpty()) {
            lastViewport = viewport.toQuery()
            lastUpdate = System.currentTimeMillis()
        }
    }

    /**
     * A cache hit or a successful fetch returns every car in the cache. This can include cars from
     * earlier viewports or from the stream that have not yet expired.
     */
    override fun fetchVehicles(viewport: Viewport): Result<List<Car>> {
        // Evict expired cached vehicles
        evictExpired()

        // Different viewport or clear cache
        var result: Result<List<Car>> =
            if (!isViewportCached(viewport)) {
                // Fetch from remote
                when (val data = fetchVehiclesFromRemote(viewport)) {
                    is Result.Success -> {
                        // Merges into the existing cache rather than replacing it, so cars from a
                        // previous viewport stay until they expire.
                        cacheVehicles(data.data, viewport)
                        // Return result
                        Result.Success(cache.values.map { it.first })
                    }
                    else -> {
                        // Reset the cache state when the fetch failed
                        (data as? Result.Success).runIfNull {
                            // Clearing lastViewport as well as the cache makes the next call fetch
                            // from the remote instead of trusting stale state.
                            cache.clear()
                            lastViewport = null
                            lastUpdate = -1L
                        }
                        data
                    }
                }
            } else {
                // Return cached data
                Result.Success(cache.values.map { it.first })
            }

        return result
    }

    /**
     * Parsed cars go straight into the cache; lastViewport and vehicles are not touched, so they
     * only show up through the fetch methods.
     */
    override fun refreshVehicles(viewport: Viewport) {
        // Reset previous state
        streamSubscription?.dispose()
        streamCall?.cancel()

        // Process new call
        val call = Remote.carsharingApi()
            .searchStream(Remote.authorization(Accounts.token(Carsharing.application(), null)), viewport.toQuery())
        streamCall = call
        // The request is sent asynchronously; parsing the body is moved to an io thread through
        // the Observable below.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                streamSubscription = Observable.create<Result<Any?>> { emitter ->
                    if (response.isSuccessful) {
                        var reader: JsonReader? = null
                        try {
                            reader =
                                JsonReader(InputStreamReader(response.body()!!.byteStream()))
                            val gson = createGson()

                            // Begin reading items
                            reader.a()
                            while (reader.p()) {
                                val vehicle: Car = gson.fromJson(reader, Car::class.java)
                                // Same plate-keyed, timestamped entry as cacheVehicles, so
                                // streamed cars expire under the same 45-second rules.
                                vehicle.plateNumber?.let { cache[it] = vehicle to System.currentTimeMillis() }
                            }
                            reader.g()
                        } catch (e: Exception) {
                            // Vehicles read so far stay cached
                            Log.e(tag, "Vehicle stream parsing failed", e)
                        } finally {
                            // Closes both the reader and the body whether parsing finished, failed
                            // halfway, or never began.
                            reader?.close()
                            response.body()?.close()
                        }
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                        },
                        {
                            // Stream errors are ignored
                        }
                    )
            }

            override fun onFailure(call: Call<ResponseBody>, exception: Throwable) {
            }
        })
    }


    override fun fetchVehicles(
        viewport: Viewport,
        onResult: (result: Result<List<Car>>) -> Unit
    ) {
        val from = viewport.bounds().northeast
        val to = viewport.bounds().southwest
        GeoUtils.distanceBetween(from, to)

        // Cancels the previous jobs first, so that only the latest viewport request can deliver a
        // result to its callback.
        cancelFetchJobs()
        fetchJobs = launchFunction({
            if (!syncVehicles(
                    vehicles,
                    cache
                )
            ) Result.Error(
                Failure.ServerError()
            ) else Result.Success(
                vehicles
            )
        }, onResult)
    }
}
