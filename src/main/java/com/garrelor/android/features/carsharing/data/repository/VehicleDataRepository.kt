/*
 * Keeps an in-memory cache of carsharing cars keyed by plate number, each stamped with the time it
 * was stored, and fills it from the remote search endpoints. getVehicles answers synchronously: it
 * reuses the cache when the viewport JSON matches the last non-empty fetch, and otherwise calls
 * search and merges the response. loadVehicles streams a JSON array on an io thread into the same
 * cache without reporting back. fetchVehicles makes no request and hands back a pruned snapshot of
 * whatever the other two stored. clearVehicles resets all of this state.
 */
package com.garrelor.android.features.carsharing.data.repository

import android.content.Context
import android.util.Log
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.domain.repository.VehicleRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.maps.model.LatLng
import com.google.gson.stream.JsonReader
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.map.util.Viewport
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit

class VehicleDataRepository(
    private val context: Context,
) : VehicleRepository, RetrofitDataSource {

    private val tag: String = VehicleDataRepository::class.java.simpleName

    // ---------- Single-flight jobs ----------
    private var jobs: Pair<Job, Job>? = null

    // Cancel any in-flight jobs before starting new ones
    private fun cancelJobs() {
        // The pair is the one returned by invoke in fetchVehicles; a null pair makes both calls
        // no-ops.
        jobs?.second?.cancelIfActive()
        jobs?.first?.cancelIfActive()
    }

    // ---------- Cache ----------
    // Stores car with its fetch timestamp; filter by TTL on read
    private var vehicleCache: ConcurrentMap<String?, Pair<Car, Long>> = ConcurrentHashMap()

    // Remove entries that are at least 45 seconds old
    private fun evictExpired() {
        val now = System.currentTimeMillis()
        // ConcurrentHashMap iterators are weakly consistent, so removing entries during this loop
        // does not throw ConcurrentModificationException.
        for ((key, pair) in vehicleCache) {
            val (_, ts) = pair
            // toSeconds truncates, so an entry 45,000 ms old gives age 45 and is removed here.
            val age = TimeUnit.MILLISECONDS.toSeconds(now - ts)
            if (age >= 45L) vehicleCache.remove(key)
        }
    }

    // Cache validity check via Viewport key
    private var lastViewportKey: String? = null

    private var lastLatLng: LatLng = LatLng(0.0, 0.0)

    // Time of the last non-empty fetch, -1 when none
    private var lastFetchTime: Long = -1

    // ---------- Data for callbacks ----------
    private var vehicles: List<Car> = emptyList()   // snapshot of cache values

    // Evict entries older than 45 seconds and update the `vehicles` snapshot; always returns true
    private fun pruneExpiredAndCollect(cache: ConcurrentMap<String?, Pair<Car, Long>>): Boolean {
        // This check is strictly greater than 45 after truncation, so an entry 45,999 ms old
        // survives and goes only at 46,000 ms, one second later than in evictExpired.
        val expired = cache.filter { (_, pair) ->
            val ts = pair.second
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - ts) > 45L
        }
        // Remove expired
        expired.forEach { (key, _) -> vehicleCache.remove(key) }
        // Update snapshot
        vehicles = vehicleCache.values.map { it.first }
        return true
    }

    // Try to reuse a valid cache for the given viewport key
    private fun isCacheValid(viewport: Viewport): Boolean {
        // The key is the same JSON string sent to the server, so only an identical viewport can
        // reuse the cache.
        val key = viewport.toJson()
        return key == lastViewportKey && vehicleCache.isNotEmpty()
    }

    private fun fetchVehiclesFromRemote(viewport: Viewport): Result<List<Car>> {
        return request(
            Remote.carsharing().search(
                Remote.auth(Accounts.getAuthToken(context, null)),
                viewport.toJson(),
            ),
            { it.toDataModel() },
            emptyList(),
        )
    }

    // Put response into cache with timestamp; update lastViewportKey and lastFetchTime
    private fun cacheVehicles(list: List<Car>, viewport: Viewport) {
        // A car without a plate number is dropped, and a repeated plate overwrites the older entry
        // and refreshes its timestamp.
        list.forEach { car ->
            car.plateNumber?.let { vehicleCache[it] = car to System.currentTimeMillis() }
        }
        // An empty response leaves lastViewportKey unchanged, so the next call with this viewport
        // fetches again instead of hitting the cache.
        if (list.isNotEmpty()) {
            lastViewportKey = viewport.toJson()
            lastFetchTime = System.currentTimeMillis()
        }
    }

    override fun getVehicles(viewport: Viewport): Result<List<Car>> {
        // 1) Evict expired
        evictExpired()

        // 2) Try cache
        if (isCacheValid(viewport)) {
            val cached = vehicleCache.values.map { it.first }
            return Result.Success(cached)
        }

        // 3) Fetch remote
        val call = fetchVehiclesFromRemote(viewport)

        // 4) Cache and return
        (call as? Result.Success<List<Car>>)?.let { success ->
            cacheVehicles(success.data, viewport)
            // This returns every unexpired cached car, not only this response, so cars stored for
            // an earlier viewport 20 seconds ago are included too.
            return Result.Success(vehicleCache.values.map { it.first })
        }.runIfNull {
            // Clear the cache when the fetch did not succeed
            vehicleCache.clear()
            lastViewportKey = null
            lastFetchTime = -1L
        }

        // runIfNull runs only on a non-Success result, because the success branch has already
        // returned; the caller gets that result unchanged after the cache was cleared.
        return call
    }

    private var streamCall: Call<ResponseBody>? = null
    private var streamDisposable: Disposable? = null

    override fun loadVehicles(viewport: Viewport) {
        // The previous parse subscription is disposed and the previous call cancelled before a new
        // viewport is requested.
        streamDisposable?.dispose()
        streamCall?.cancel()

        streamCall = Remote.carsharing().searchStream(
            Remote.auth(Accounts.getAuthToken(context, null)),
            viewport.toJson()
        )

        streamCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                // The observable never emits or completes; its only effect is writing cars into
                // vehicleCache for getVehicles and fetchVehicles to read later.
                streamDisposable = Observable.create<Result<List<Car>>> { emitter ->
                    if (response.isSuccessful) {

                        var reader: JsonReader? = null
                        try {
                            // A null body throws here and is caught below and logged like any
                            // parse error.
                            val inputStream = response.body()!!.byteStream()
                            reader = JsonReader(InputStreamReader(inputStream))
                            val gson = makeGson()

                            // The array is read one element at a time, so each car enters the
                            // cache as soon as it is parsed, and cars read before an error stay
                            // cached.
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val car = gson.fromJson<Car>(reader, Car::class.java)
                                // This uses the same plate keying as cacheVehicles, but this path
                                // never sets lastViewportKey, so streamed cars alone do not make
                                // isCacheValid true.
                                car.plateNumber?.let { vehicleCache[it] = car to System.currentTimeMillis() }

                            }
                            reader.endArray()
                        } catch (e: Exception) {
                            Log.e(tag, "Vehicle stream parsing failed", e)
                        } finally {
                            // The reader and the body are closed whether parsing finished or
                            // failed.
                            reader?.close()
                            response.body()?.close()
                        }
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            }

            // A network failure leaves the cache as it was.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    override fun fetchVehicles(
        viewport: Viewport,
        onResult: (Result<List<Car>>) -> Unit,
    ) {
        cancelJobs()
        // The returned pair is stored so that the next fetchVehicles can cancel it first.
        jobs = invoke(
            {
                // The result is the snapshot pruneExpiredAndCollect builds from vehicleCache,
                // holding only cars stored by getVehicles or loadVehicles that are under 46
                // seconds old.
                pruneExpiredAndCollect(vehicleCache)
                    .takeIf { it }
                    ?.let {
                        Result.Success(vehicles)
                    } ?: Result.Error(
                    Failure.ServerError()
                )
            },
            onResult
        )
    }

    /**
     * With the cache empty and the key null, isCacheValid fails, so the next getVehicles always
     * goes to the server.
     */
    override fun clearVehicles() {
        lastLatLng = LatLng(0.0, 0.0)
        vehicleCache.clear()
        lastViewportKey = null
        lastFetchTime = -1L
        vehicles = emptyList()
    }

    companion object {
        private const val MAX_CACHE_SIZE = 2000
    }
}
