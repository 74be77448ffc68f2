/*
 * Fetches the live cities through GetCitiesUseCase into activeCitiesData and reports each failure
 * once through a SingleLiveEvent. The sponsorship and location queries read only the last cached
 * list, which stays null until a fetch succeeds.
 */
package com.garrelor.carsharing.ui.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.carsharing.domain.usecase.GetCitiesUseCase
import com.garrelor.carsharing.ui.utils.isFarFromCity
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Sponsorship

class CityViewModel (
    private val useCase: GetCitiesUseCase
): ViewModel() {
    private val activeCities by lazy { MutableLiveData<List<City>>() }
    private val allCities by lazy { MutableLiveData<List<City>>() }
    private val failures = SingleLiveEvent<Failure>()

    private fun handleActiveCities(cities: List<City>) {
        activeCities.value = cities
    }

    private fun handleError(failure: Failure) {
        failures.value = failure
    }

    companion object {
        /**
         * Returns the sponsorship of the first city whose sponsorship is enabled and whose address
         * country matches ignoring case, so "fr" matches "FR". A null list, a null address or no
         * match gives null.
         */
        fun findSponsorship(cities: List<City>?, country: String): Sponsorship? {
            return cities?.find {
                it.sponsorship?.isEnabled == true &&
                        country.equals(it.address?.country, ignoreCase = true)
            }?.sponsorship
        }
    }

    fun fetchActiveCities() {
        // The returned job is not kept, so repeated calls all run and the last result to arrive
        // stays.
        useCase.execute(GetCitiesUseCase.Params("live")) {
            it.fold(this::handleActiveCities, this::handleError)
        }
    }

    val activeCitiesData: LiveData<List<City>>
        get() = activeCities

    val failuresData: SingleLiveEvent<Failure>
        get() = failures

    fun getSponsorship(country: String): Sponsorship? {
        return findSponsorship(activeCitiesData.value, country)
    }

    fun isInFleetArea(userPos: LatLng): Boolean {
        return isFarFromCity(activeCitiesData.value, userPos)
    }

    fun findCity(userPos: LatLng): City? {
        return com.garrelor.carsharing.ui.utils.findNearestCity(activeCitiesData.value, userPos)
    }
}
