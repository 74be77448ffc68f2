/*
 * Fetches the live cities, keeps them in a LiveData and in a companion-level cache, and reports
 * fetch failures as single events. The instance lookups (nearby city, nearest city, sponsorship,
 * area check) all read the LiveData's current value. Until fetchActiveCities has succeeded, that
 * value is null. The companion cache is shared by every instance and is what findRemoteIdByFleetId
 * searches, so it can be called without a view model.
 */
package com.garrelor.android.features.carsharing.ui.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.usecase.GetCitiesUseCase
import com.garrelor.android.features.carsharing.ui.utils.distanceToNearestCity
import com.garrelor.android.features.carsharing.ui.utils.isFarFromNearestCity
import com.garrelor.android.features.carsharing.ui.utils.nearestCity
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.android.core.data.model.Spot

class CityViewModel(
    private val usecase: GetCitiesUseCase
) : ViewModel() {
    // == Properties =======================================================================
    private val activeCitiesLiveData by lazy { MutableLiveData<List<City>>() }
    private val allCitiesLiveData by lazy { MutableLiveData<List<City>>() }
    private val failureEvent = SingleLiveEvent<Failure>()

    companion object {
        // Starts empty and is replaced on each successful fetch by any instance.
        var cachedCities: List<City> = listOf()

        // Returns the sponsorship of the first city whose sponsorship has isEnabled exactly true
        // and whose address country matches, ignoring case. A null flag counts as disabled. A null
        // list or no match gives null.
        fun findSponsorship(cities: List<City>?, country: String): Sponsorship? =
            cities?.find { city ->
                val sponsorship = city.sponsorship ?: return@find false

                sponsorship.isEnabled == true &&
                        country.equals(other = city.address?.country, ignoreCase = true)
            }?.sponsorship

        // A null fleetId returns null without searching. Otherwise it takes the remoteId of the
        // first cached city whose operating-system fleetId equals it.
        fun findRemoteIdByFleetId(fleetId: String?): String? = fleetId?.let { id ->
           cachedCities.find {
               it.operatingSystem?.params?.fleetId == id
           }
        }?.remoteId
    }

    // == Methods ==========================================================================
    fun findNearbyCity(start: Spot): City? {
        // Returns a city only when the coordinates and the loaded list are present and the nearest
        // city lies under 15000 distance units away. For example, a distance of 12000 gives the
        // nearest city, while exactly 15000 gives null.
        val latitude = start.latitude
        val longitude = start.longitude
        val activeCitiesValue = getActiveCities().value

        if (activeCitiesValue != null && latitude != null && longitude != null) {
                // An empty list (no city loaded, e.g. none cached and the fetch refused) has none.
                val nearestCityDistance = distanceToNearestCity(
                    activeCitiesValue, LatLng(latitude, longitude)
                ) ?: return null
                if (nearestCityDistance < 15000) {
                    // Runs a second nearest-city search over the same list rather than reusing the
                    // one that produced the distance.
                    return findNearestCity(LatLng(latitude, longitude))
                }
        }

        return null
    }

    // == Callbacks ========================================================================
    private fun handleActiveCities(cities: List<City>) {
        // The cache is written before the LiveData, so observers triggered by the new value
        // already see it from findRemoteIdByFleetId.
        cachedCities = cities
        activeCitiesLiveData.value = cities
    }

    private fun handleError(failure: Failure) {
        failureEvent.value = failure
    }

    // == LiveData =========================================================================
    fun fetchActiveCities() {
        // No job is kept or cancelled, so overlapping calls each post their result when they
        // finish.
        usecase.launchExecute(
            params = GetCitiesUseCase.Params(
                status = "live"
            ),
            scope = viewModelScope
        ) {
            it.handle(::handleActiveCities, ::handleError)
        }
    }

    fun getActiveCities(): LiveData<List<City>> = activeCitiesLiveData
    fun getFailureEvent(): SingleLiveEvent<Failure> = failureEvent

    fun findSponsorship(country: String): Sponsorship? {
        return findSponsorship(getActiveCities().value, country)
    }

    fun isInCityArea(userPos: LatLng): Boolean =
        isFarFromNearestCity(getActiveCities().value, userPos)

    /**
     * Passes the current, possibly null, city list through to nearestCity.
     */
    fun findNearestCity(userPos: LatLng): City? = nearestCity(getActiveCities().value, userPos)
}
