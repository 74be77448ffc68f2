/*
 * Loads stations through the shared Retrofit helpers and maps each raw entry into a Station. The
 * result reaches the caller's onResult on the main dispatcher.
 */
package com.garrelor.carsharing.data.repository

import com.garrelor.carsharing.domain.model.Station
import com.garrelor.carsharing.domain.repository.StationRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.api.remote.Remote

class StationDataRepository : StationRepository, RetrofitRepository {
    override fun getStations(onResult: (Result<List<Station>>) -> Unit) {
        // The id joins street, city and the coordinates text. The coordinates are split at the
        // comma, so "48.85,2.35" gives 48.85 and 2.35. A null body maps to an empty list.
        launchCall(
            call = Remote.getAutolibStations(),
            transform = { stations ->
                stations.map { Station(
                    it.street+it.city+it.coordinates,
                    it.street,
                    it.city,
                    it.coordinates.split(",")[0].toDouble(),
                    it.coordinates.split(",")[1].toDouble()
                ) }
            },
            fallback = listOf(),
            onResult = onResult
        )
    }
}
