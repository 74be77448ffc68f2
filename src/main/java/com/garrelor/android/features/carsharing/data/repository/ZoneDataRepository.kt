/*
 * Fetches the map zones for a carsharing journey from the backend and keeps successful results in
 * a memory cache keyed by the car's plate number. getZones checks the cache first. On a miss it
 * can load reward zones for the fleet, then it loads the journey's own zones and appends the
 * reward zones to them. A cached list is returned for any later call with the same plate, whatever
 * suggestedReward or fleetId is passed.
 */
package com.garrelor.android.features.carsharing.data.repository

import android.content.Context

import com.garrelor.android.features.carsharing.domain.repository.ZoneRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.valueOr
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Zone
import com.pelriria.android.core.data.model.printDiscount
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class ZoneDataRepository(
    private val context: Context
) : ZoneRepository, RetrofitDataSource {

    /**
     * Stays null until the first successful load and lives only as long as this repository
     * instance.
     */
    private var zoneCache: ConcurrentMap<String, List<Zone>>? = null

    private fun putCachedZones(key: String, zones: List<Zone>): List<Zone> {
        // The map is created lazily here, so reads made before any store see a null map and find
        // no cached zones.
        if (zoneCache == null) zoneCache = ConcurrentHashMap()
        zoneCache?.put(key, zones)
        return zones
    }

    override fun getZones(
        carsharing: Carsharing,
        suggestedReward: Boolean,
        fleetId: String
    ): Result<List<Zone>> {
        // ConcurrentHashMap rejects null keys, so only journeys with a plate number use the cache
        val cachedZones = carsharing.car?.plateNumber?.let { zoneCache?.get(it) }

        if (cachedZones != null) {
            return Result.Success(cachedZones)
        }

        var rewardZones: List<Zone> = listOf()

        if (suggestedReward) {
            val result = request(
                call = Remote.rewardZones().getZones(fleetId),
                transform = {
                    it.map { rewardZone ->
                        Zone(
                            type = "reward-zone",
                            geometry = mutableListOf(rewardZone.geometry.toDataModel()),
                            label = rewardZone.properties.coupon.toDataModel()
                                .printDiscount(),
                        )
                    }
                },
                defaultValue = listOf()
            )

            // A failed reward lookup falls back to an empty list, so it never stops the main zone
            // request.
            rewardZones = result.valueOr(listOf())
        }

        // Remote zones come first and reward zones after them, so 3 journey zones and 2 reward
        // zones give a list of 5. Only a Success is cached, and only when the car has a plate
        // number.
        return request(
            call = Remote.carsharing()
            .getZones(
                carsharing.remoteId,
                Remote.auth(Accounts.getAuthToken(context, null)),
                carsharing.key ?: "",
            ),
                transform = { it.toDataModel() + rewardZones },
                defaultValue = listOf()
            ).also { result ->
                (result as? Result.Success<List<Zone>>)?.let { success ->
                    carsharing.car?.plateNumber?.let { plateNumber ->
                        putCachedZones(plateNumber, success.data)
                    }
                }
            }
    }
}
