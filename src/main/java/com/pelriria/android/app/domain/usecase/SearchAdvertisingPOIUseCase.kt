/*
 * Exposes a use case that looks up AdvertisingPoi items for a map Viewport by passing the viewport
 * from Params straight to AdvertisingPoiRepository.fetchAdvertisingPois.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.AdvertisingPoiRepository
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.map.util.Viewport

interface SearchAdvertisingPOIUseCase : UseCase<List<AdvertisingPoi>, SearchAdvertisingPOIUseCase.Params> {

    data class Params(val viewport: Viewport)

    class SearchAdvertisingPOI(
            private val repo: AdvertisingPoiRepository
    ) : SearchAdvertisingPOIUseCase {

        override suspend fun execute(params: Params): Result<List<AdvertisingPoi>> {
            // No filtering or error mapping happens here, so the repository's Result, whether
            // success or failure, is the use case's result.
            return repo.fetchAdvertisingPois(params.viewport)
        }
    }

}
