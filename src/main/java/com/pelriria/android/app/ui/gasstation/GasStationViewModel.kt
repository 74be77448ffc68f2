/*
 * Holds the state of a gas station refill choice. A coroutine search for stations near a LatLng
 * fills the stations LiveData. Picking a station by id from those results resets the fuel and pump
 * choice and clears the pump list, and loading pumps for a product id fills the pumps LiveData.
 * Station, fuel and pump choices are plain fields that observers cannot watch, and canSubmit
 * checks them against the current pump list.
 */
package com.pelriria.android.app.ui.gasstation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.domain.usecase.GetBemoPumpsUseCase
import com.pelriria.android.app.domain.usecase.SearchBemoStationsUseCase
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.source.remote.model.BemoPump
import kotlinx.coroutines.Job

@StabilityInferred(parameters = 0)
class GasStationViewModel(
    private val stationUC: SearchBemoStationsUseCase,
    private val pumpUC: GetBemoPumpsUseCase
) : ViewModel() {

    /**
     * Kept so searchStations and onCleared can cancel a search that is still running.
     */
    private var searchJob: Job? = null
    /**
     * selectStation cancels this job before it resets the pump list.
     */
    private var pumpJob: Job? = null
    private val stationsData = MutableLiveData<List<GasStation>>()
    private val pumpsData = MutableLiveData<List<BemoPump>>()
    private var selectedStation: GasStation? = null
    private var selectedPump: BemoPump? = null
    private var selectedFuel: GasStation.Fuel? = null

    override fun onCleared() {
        super.onCleared()
        cancelSearch()
    }

    private fun getPumpsData(): MutableLiveData<List<BemoPump>> {
        return pumpsData
    }

    fun getPumps(): LiveData<List<BemoPump>> {
        return getPumpsData()
    }

    fun loadPumps(productId: String) {
        // On success the list is published through handlePumps; on failure onFailure runs, which
        // leaves the current list as it is.
        pumpJob = pumpUC.launchExecute(
            GetBemoPumpsUseCase.Params(productId),
            viewModelScope
        ) {
            it
            .handle(this::handlePumps, { onFailure() })
        }
    }

    private fun getStationsData(): MutableLiveData<List<GasStation>> {
        return stationsData
    }

    fun getStations(): LiveData<List<GasStation>> {
        return getStationsData()
    }

    fun getSelectedStation(): GasStation? {
        return selectedStation
    }

    fun clearPumps() {
        // Publishes an empty list, not null, so getPumps().value?.isNotEmpty() is false rather
        // than null; setValue must be called on the main thread.
        getPumpsData().setValue(emptyList<BemoPump>())
    }

    fun getSelectedPump(): BemoPump? {
        return selectedPump
    }

    fun getSelectedFuel(): GasStation.Fuel? {
        return selectedFuel
    }

    fun setSelectedStation(selectedStation: GasStation?) {
        this.selectedStation = selectedStation
    }

    fun setSelectedPump(selectedPump: BemoPump?) {
        this.selectedPump = selectedPump
    }

    fun setSelectedFuel(selectedFuel: GasStation.Fuel?) {
        this.selectedFuel = selectedFuel
    }

    fun searchStations(latLng: LatLng) {
        // Cancels any earlier search first, so results for an older location cannot replace newer
        // ones.
        cancelSearch()

        searchJob = stationUC.launchExecute(
            SearchBemoStationsUseCase.Params(latLng),
            viewModelScope
        ) {
            it
            .handle(this::handleStations, { onFailure() })
        }
    }

    /**
     * For example, a station with fuels, a chosen fuel, a pump list of null (right after
     * selectStation) and no pump gives null == true, so false; one pump listed and chosen gives
     * true.
     */
    fun canSubmit(): Boolean {
        return if (selectedStation?.fuels.isNullOrEmpty() || selectedFuel == null) {
            false
        } else getPumps().value?.isNotEmpty() == true && selectedPump != null
    }

    fun cancelSearch() {
        searchJob?.cancel()
    }

    fun selectStation(stationId: String) {
        // Fuel and pump choices belong to the old station, so both are reset before the pump list
        // is reset to null.
        setSelection(null, null)
        pumpJob?.cancel()
        getPumpsData().value = null
        // Matches only against the last search results; if the id is absent or no search has
        // finished, the selection becomes null.
        selectedStation = getStationsData().value?.firstOrNull { s: GasStation -> s.id == stationId }
    }

    private fun handleStations(stations: List<GasStation>) {
        getStationsData().value = stations
    }

    private fun handlePumps(pumps: List<BemoPump>) {
        getPumpsData().value = pumps
    }

    private fun onFailure() {
    }

    fun setSelection(fuel: GasStation.Fuel?, pump: BemoPump?) {
        selectedFuel = fuel
        selectedPump = pump
    }
}
