/*
 * Produces the services status by awaiting the last known location, then fetching widget data at
 * its latitude and longitude, or with no coordinates if the lookup returns an error. Either
 * branch's result is mapped into a ServicesStatusFeatureModel.
 */
package com.pelriria.android.app.domain.usecase

import android.annotation.SuppressLint
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.app.domain.model.ServicesStatusFeatureModel
import com.pelriria.android.app.domain.repository.WidgetRepository
import com.pelriria.android.map.location.LocationRepository

@SuppressLint("MissingPermission")
interface GetServicesStatusUseCase :
    UseCase<ServicesStatusFeatureModel, UseCase.None> {

    class GetServicesStatus(
            private val widgetRepository: WidgetRepository,
            private val locationRepository: LocationRepository
    ) : GetServicesStatusUseCase {

        /**
         * map is applied to the whole when expression, so both branches get the same wrapping.
         */
        override suspend fun execute(params: UseCase.None): Result<ServicesStatusFeatureModel> =
            when (val location = locationRepository.awaitLastLocation()) {
                is Result.Success -> widgetRepository.getAll(location.data.latitude, location.data.longitude)
                // Without a location, fall back to the repository's default arguments
                is Result.Error -> widgetRepository.getAll()
            }.map { ServicesStatusFeatureModel(it) }
    }
}
