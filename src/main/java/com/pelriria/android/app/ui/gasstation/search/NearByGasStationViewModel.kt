/*
 * Holds the gas-station map search state: the displayable stations, the selected station and the
 * reference location used for nearby searches. Incoming camera locations are debounced in a
 * coroutine, and they replace the reference only on the first fix or after moving past a distance
 * threshold, and only while no station is selected. Stations arrive through onStationsLoaded and
 * are filtered and converted before they are published. Selection looks ids up in that published
 * list, so stations must be loaded before a selection can succeed.
 */
package com.pelriria.android.app.ui.gasstation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.data.model.GasStation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NearByGasStationViewModel : ViewModel() {

    companion object {
        /**
         * A new location must be more than this many meters from the current reference before a
         * GESTURE update is emitted.
         */
        private const val GESTURE_THRESHOLD_METERS = 5000
    }

    /**
     * Each lazy holder creates its MutableLiveData on first access, and the public property
     * exposes it read-only.
     */
    private val nearByLocationHolder = lazy { MutableLiveData<NearByLocation>() }
    private val nearByLocationLive get() = nearByLocationHolder.value
    val nearByLocation: LiveData<NearByLocation> get() = nearByLocationLive

    private val selectedStationHolder = lazy { MutableLiveData<UIGasStation>() }
    private val selectedStationLive get() = selectedStationHolder.value
    val selectedStation: LiveData<UIGasStation> get() = selectedStationLive

    private val stationsHolder = lazy { MutableLiveData<List<UIGasStation>>() }
    private val stationsLive get() = stationsHolder.value
    val stations: LiveData<List<UIGasStation>> get() = stationsLive

    private var locationJob: Job? = null

    private fun updateStations(list: List<GasStation>) {
        stationsLive.value = list
            .filter { it.isValidStation() }
            .map { it.toUIGasStation() }
    }

    override fun onCleared() {
        super.onCleared()
        cancelLocationJob()
    }

    fun selectStationById(id: String?) {
        // A null id, an empty or missing list, or an unknown id clears the selection.
        selectedStationLive.value = id
            ?.let { stationsLive.value?.find { it.id == id } }
    }

    fun onLocationChanged(location: LatLng) {
        // While a station is selected, map movements leave the nearby location unchanged.
        if (selectedStationLive.value != null) {
            return
        }

        // Cancelling the previous job makes this a debounce: only the last location reported
        // within 375 ms is processed.
        cancelLocationJob()

        locationJob = viewModelScope.launch {
            delay(375L)

            val live = nearByLocationLive.value?.latLng

            if (live == null) {
                setNearByLocation(
                    location = location,
                    reason = NearByLocation.Reason.INIT
                )
            } else {
                val distance =  SphericalUtil.computeDistanceBetween(location, live)

                // Example: a location 6000 m from the reference becomes the new reference with
                // reason GESTURE, while one 4000 m away is ignored.
                if (distance > GESTURE_THRESHOLD_METERS) {
                    setNearByLocation(
                        location = location,
                        reason = NearByLocation.Reason.GESTURE,
                    )
                }
            }
        }
    }

    fun hasNearByLocation(): Boolean {
        return nearByLocation.value != null
    }

    fun hasLocationReason(reason: NearByLocation.Reason): Boolean {
        return nearByLocation.value?.let { it.reason == reason } ?: false
    }

    fun hasSelectedStation(): Boolean {
        return selectedStationLive.value != null
    }

    fun setNearByLocation(
        location: LatLng?,
        reason: NearByLocation.Reason
    ) {
        // A null location clears the reference, so the next onLocationChanged sets its location
        // with reason INIT.
        nearByLocationLive.value = if (location == null) {
            null
        } else {
            NearByLocation(
                latLng = location,
                reason = reason
            )
        }
    }

    fun cancelLocationJob() {
        locationJob?.cancelIfActive()
    }

    fun onStationsLoaded(stations: List<GasStation>?) {
        // A null list leaves the previously published stations in place.
        if (stations != null) {
            updateStations(stations)
        }
    }
}
