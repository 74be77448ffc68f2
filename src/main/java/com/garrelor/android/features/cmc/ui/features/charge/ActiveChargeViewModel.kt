/*
 * Loads a reservation's charge and exposes it as LiveData, with failures sent as one-off events.
 * hasValidIds and fetchCharge resolve the id and key the same way, preferring stored preferences
 * over the arguments, so hasValidIds tells whether fetchCharge will start a request. Success
 * passes through handleFetch, which clears the stored ids once the reservation has failed or
 * ended.
 */
package com.garrelor.android.features.cmc.ui.features.charge

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cmc.domain.usecase.GetChargeUseCase
import com.garrelor.kotlin.functional.FetchFailure
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.Reservation

class ActiveChargeViewModel constructor(
    app: Application,
    private val getUseCase: GetChargeUseCase
) : AndroidViewModel(app) {

    private val failureEvent: SingleLiveEvent<Failure> = SingleLiveEvent()
    /**
     * Created on first access through getMutableCharge, so charge and handleFetch share one
     * instance.
     */
    private val chargeData: Lazy<MutableLiveData<Charge>> = lazy {
        MutableLiveData<Charge>()
    }

    fun hasValidIds(reservationId: String? = null, reservationKey: String? = null): Boolean {
        var reservationIdValue   = reservationId
        var reservationKeyValue  = reservationKey

        // Stored preference values take precedence over the given ids.
        AppPreferencesV2.create(getApplication<Application>()).getActiveElectricChargeFirstPart()?.let { reservationIdValue = it }
        AppPreferencesV2.create(getApplication<Application>()).getActiveElectricChargeSecondPart()?.let { reservationKeyValue = it }

        // Example: a null stored first part with a null argument gives false, while stored values
        // "r1" and "k1" give true whatever was passed.
        if (reservationIdValue.isNullOrEmpty() || reservationKeyValue.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun fetchCharge(reservationId: String? = null, reservationKey: String? = null) {
        var reservationIdValue   = reservationId
        var reservationKeyValue  = reservationKey

        // Stored preference values take precedence over the given ids.
        AppPreferencesV2.create(getApplication<Application>()).getActiveElectricChargeFirstPart()?.let { reservationIdValue = it }
        AppPreferencesV2.create(getApplication<Application>()).getActiveElectricChargeSecondPart()?.let { reservationKeyValue = it }

        // Returns without a request or a failure event when either value is null or empty.
        if (reservationIdValue.isNullOrEmpty() || reservationKeyValue.isNullOrEmpty()) {
            return
        }
        val params = GetChargeUseCase.Params(reservationIdValue!!, reservationKeyValue!!)
        getUseCase.launchExecute(params, viewModelScope) {
            // The first lambda receives the reservation on success; on failure the original detail
            // is dropped and a new FetchFailure is sent instead.
            it.handle({ charge ->
                handleFetch(charge)
            }, { failure ->
                handleFailure(FetchFailure())
            })
        }
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    private fun handleFetch(reservation: Reservation) {
        // After this clearing, later calls fall back to the ids passed as arguments.
        if (reservation.status == "failed" || reservation.status == "ended") {
            AppPreferencesV2.create(getApplication<Application>()).clearActiveElectricCharge()
        }
        // A reservation that is not a Charge publishes null rather than keeping the previous
        // value.
        getMutableCharge().value = reservation as? Charge
    }

    val charge: LiveData<Charge>
        get() = getMutableCharge()
    val failure: SingleLiveEvent<Failure>
        get() = failureEvent

    private fun getMutableCharge(): MutableLiveData<Charge> = chargeData.value
}
