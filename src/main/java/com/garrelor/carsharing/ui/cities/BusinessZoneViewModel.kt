/*
 * Fetches business zones for a carsharing entry via GetZonesUseCase and publishes them through
 * zonesData. Starting a new fetch or clearing cancels the held job first, and a failure resets the
 * data to null.
 */
package com.garrelor.carsharing.ui.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.carsharing.domain.usecase.GetZonesUseCase
import com.garrelor.carsharing.domain.usecase.GetZonesUseCase.ZonesDisplay
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.model.Carsharing

class BusinessZoneViewModel (
    private val useCase: GetZonesUseCase
): ViewModel() {
    /**
     * Kept so the next fetch or clearZones can cancel a request that is still running.
     */
    private var job: UseCase.JobUseCase? = null
    private val zones by lazy { MutableLiveData<ZonesDisplay>() }

    val zonesData: LiveData<ZonesDisplay>
        get() = zones

    private fun handleZones(zonesDisplay: ZonesDisplay) {
        zones.value = zonesDisplay
    }

    private fun handleError(failure: Failure) {
        // Observers only see the reset to null, and the failure itself is dropped.
        clearZones()
    }

    fun clearZones(){
        job?.cancel()
        zones.value = null
    }

    fun getBusinessZone(carsharing: Carsharing) {
        job?.cancel()
        job = useCase.execute(GetZonesUseCase.Params(carsharing)) {
            it.fold(this::handleZones, this::handleError)
        }
    }

}
