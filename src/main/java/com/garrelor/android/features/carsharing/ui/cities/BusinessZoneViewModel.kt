/*
 * Loads the business zones for one carsharing operator and publishes them through a LiveData.
 * getBusinessZone cancels any pending load and starts a new one in viewModelScope, passing a
 * remote-config flag and the operator's fleet id. A successful result is posted to the LiveData. A
 * failure has the same effect as clear(): the job is cancelled and the value is reset to null.
 */
package com.garrelor.android.features.carsharing.ui.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.usecase.GetZonesUseCase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.core.data.model.Carsharing
import kotlinx.coroutines.Job

class BusinessZoneViewModel(
    private val usecase: GetZonesUseCase
) : ViewModel() {
    // == Properties =======================================================================
    private var zonesJob: Job? = null
    private val zonesLiveData by lazy { MutableLiveData<GetZonesUseCase.ZonesDisplay>() }

    // == Methods ==========================================================================
    fun clear() {
        zonesJob?.cancel()
        // Observers receive null here, so they must handle a null value even though the LiveData
        // type is declared non-null.
        zonesLiveData.value = null
    }

    fun getBusinessZone(carsharing: Carsharing) {
        // Cancelling first means only the latest request can post. A slower earlier load cannot
        // overwrite newer zones.
        zonesJob?.cancel()
        zonesJob = usecase.launchExecute(
            params = GetZonesUseCase.Params(
                carsharing = carsharing,
                rewardZonesEnabled = Firebase.remoteConfig.getBoolean("csRewardZonesEnabled"),
                fleetId = carsharing.fleet ?: ""
            ),
            scope = viewModelScope
        ) {
            // On failure the previously shown zones are dropped rather than kept, because
            // clearZones resets the LiveData to null.
            it.handle(::handleZones) { clearZones() }
        }
    }

    // == Callbacks ========================================================================
    private fun handleZones(zones: GetZonesUseCase.ZonesDisplay) {
        zonesLiveData.value = zones
    }

    // == LiveData =========================================================================
    private fun clearZones() = clear()

    val zones: LiveData<GetZonesUseCase.ZonesDisplay> get() = zonesLiveData
}
