/*
 * Loads an electric charge reservation for display and reports fetch failures. fetchCharge
 * resolves two identifier parts and calls the reservation use case for the CHARGE service. Success
 * goes to handleFetch, which publishes the result through charge. Any failure is emitted once
 * through failure. hasChargeIds repeats the same resolution and check, so it tells whether a fetch
 * would run.
 */
package com.pelriria.android.app.ui.smartservices.charge

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.app.config.AppPreferencesV2
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.ui.bookings.FetchFailure
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.model.ServiceType

@StabilityInferred(parameters = 0)
class ActiveChargeViewModel(
    app: Application,
    private val getUseCase: GetReservationUseCase
) : AndroidViewModel(app) {

    private val failureEvent = SingleLiveEvent<Failure>()
    /**
     * Created lazily on first access; charge exposes it read-only as LiveData.
     */
    private val chargeData: MutableLiveData<Charge> by lazy { MutableLiveData() }

    val charge: LiveData<Charge>
        get() {
            return chargeData
        }

    val failure: SingleLiveEvent<Failure>
        get() {
            return failureEvent
        }

    /**
     * If either part is missing, nothing is emitted and charge keeps its last value.
     */
    fun fetchCharge(id: String? = null, key: String? = null) {
        // Stored charge identifiers take precedence over the given ones
        val first = AppPreferencesV2
            .createInstance(getApplication())
            .getElectricChargeFirstPart() ?: id
        // The fallback applies only when the stored value is null; a stored empty string is kept
        // and blocks the fetch.
        val second = AppPreferencesV2
            .createInstance(getApplication())
            .getElectricChargeSecondPart() ?: key

        if (first != null && first.isNotEmpty() &&
            second != null && second.isNotEmpty()
        ) {
            getUseCase.invoke(
                GetReservationUseCase.Params(
                    service = ServiceType.CHARGE,
                    first = first,
                    second = second
                )
            ) { result ->
                result.fold(::handleFetch, {
                    // Details of the use case failure are dropped; every failure becomes a
                    // FetchFailure.
                    emitFailure(FetchFailure())
                })
            }
        }
    }

    private fun handleFetch(reservation: Reservation) {
        // Only the exact lowercase statuses "failed" and "ended" clear the stored active charge.
        when (reservation.status) {
            "failed",
            "ended" -> {
                AppPreferencesV2
                    .createInstance(getApplication())
                    .clearActiveElectricCharge()
            }
        }
        // A reservation that is not a Charge publishes null to observers.
        chargeData.value = reservation as? Charge
    }


    private fun emitFailure(failure: Failure) {
        failureEvent.value = failure
    }

    /**
     * Must stay in step with the resolution and check in fetchCharge.
     */
    fun hasChargeIds(id: String? = null, key: String? = null): Boolean {
        val first = AppPreferencesV2
            .createInstance(getApplication())
            .getElectricChargeFirstPart() ?: id
        val second = AppPreferencesV2
            .createInstance(getApplication())
            .getElectricChargeSecondPart() ?: key

        return first != null && first.isNotEmpty() &&
            second != null && second.isNotEmpty()
    }
}
