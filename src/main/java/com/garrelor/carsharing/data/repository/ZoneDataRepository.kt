/*
 * Loads the zones for a carsharing booking from the remote API and remembers each successful
 * result in memory, keyed by the booked car's plate number. A later request for the same plate is
 * answered from that map without a network call. A booking without a car or plate is always
 * fetched and never stored.
 */
package com.garrelor.carsharing.data.repository

import com.garrelor.carsharing.domain.repository.ZoneRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Zone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class ZoneDataRepository : ZoneRepository,
        RetrofitRepository {

    // State
    private var cache: ConcurrentMap<String?, List<Zone>>? = null

    override fun getZonesBy(carsharing: Carsharing): Result<List<Zone>> {
        // Check caches
        val cached = carsharing.car?.plateNumber?.let { cache?.get(it) }
        // Any list stored for the plate counts as a hit, including an empty list returned by an
        // earlier successful fetch.
        if (cached != null) return Result.Success(cached)

        return Remote.carsharingApi()
                .getZones(carsharing.remoteId,
                        Remote.authorization(Accounts.token(com.garrelor.carsharing.Carsharing.application(), null)),
                        carsharing.key ?: "")
                .execute(mapper = { it.toDataModel() }, default = emptyList())
                .apply {
                    // apply returns the same result unchanged, so failures reach the caller as
                    // they are and are not cached.
                    if (this is Result.Success) {
                        cacheZones(carsharing.car?.plateNumber, data)
                    }
                }
    }

    /**
     * Creates the map on the first call. A null key is skipped, so zones for a booking without a
     * plate are returned but not stored.
     */
    private fun cacheZones(key: String?, data: List<Zone>): List<Zone> {
        if (cache === null) cache = ConcurrentHashMap()
        if (key != null) cache?.put(key, data)
        return data
    }
}
