/*
 * Keeps a station list and, on each filterStations call, works out the subset that goes to
 * filteredStations.
 */
package com.garrelor.carsharing.ui.carsharing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.carsharing.domain.model.Station
import com.garrelor.carsharing.domain.repository.StationRepository
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.map.util.Viewport

class StationViewModel(
    private val repository: StationRepository
    ) : ViewModel()
{
    private var stations: List<Station>? = null

    val filteredStations: MutableLiveData<List<Station>> by lazy {
        MutableLiveData<List<Station>>()
    }

    private fun setStations(list: List<Station>) {
        stations = list
    }

    /**
     * Outside a ride the result is empty. During a ride, a station stays if its lat/lon lies in
     * extendedBounds.bounds, and every station stays when the viewport or its bounds is null. With
     * no stations loaded, the result is an empty list.
     */
    fun filterStations(extendedBounds: Viewport?, isRideInProgress: Boolean) {
        if (!isRideInProgress) {
            filteredStations.q(listOf())
            return
        }
        filteredStations.q(
            stations?.filter { station ->
                extendedBounds
                    ?.bounds
                    ?.contains(LatLng(station.lat, station.lon))
                    ?: true
            } ?: listOf()
        )
    }

    fun reset() { }

    private fun handleFailure(failure: Failure) { }
}
