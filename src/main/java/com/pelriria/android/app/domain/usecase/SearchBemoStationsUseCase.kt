/*
 * Provides a use case that fetches GasStation entries for a map position by handing the
 * coordinates of a LatLng to BemoRepository.getStations.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.core.data.model.GasStation

interface SearchBemoStationsUseCase : UseCase<List<GasStation>, SearchBemoStationsUseCase.Params> {

    data class Params(val latLng: LatLng)

    class SearchBemoStations(private val repo: BemoRepository) : SearchBemoStationsUseCase {
        override suspend fun execute(params: Params): Result<List<GasStation>> {
            // getStations takes latitude and longitude as two separate doubles in that order, so
            // the LatLng is split here, and the Result is returned unchanged.
            return repo.getStations(
                    params.latLng.latitude,
                    params.latLng.longitude
            )
        }

    }
}
