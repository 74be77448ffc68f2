/*
 * Supplies the UI with a journey list and with one carsharing opened by id and key. Both remote
 * calls fold into a success handler or handleError, so any failure falls back to journeys stored
 * locally. A fetched list is saved before it is posted.
 */
package com.garrelor.carsharing.ui.carsharing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.data.api.local.Orm
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toDataModel
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.Carsharing

class CarsharingsViewModel(
        private val repository: JourneyRepository
) : ViewModel() {
    // All the journeys status: paused, started, paid.
    val journeysLiveData = MutableLiveData<List<Carsharing>>()

    // Carsharing fetched from a deeplink.
    val carsharingLiveData = MutableLiveData<Carsharing>()

    private fun handleDeeplink(carsharing: Carsharing) {
        carsharingLiveData.q(carsharing)
    }

    private fun handleError(failure: Failure) {
        // The failure is dropped, and even a failed deeplink fetch refills journeysLiveData, not
        // carsharingLiveData.
        loadLocalJourneys()
    }

    private fun handleJourneys(journeys: List<Carsharing>) {
        Model.save(journeys.toLocalModel())
        journeysLiveData.q(journeys)
    }

    fun fetchDeeplink(
            carsharingId: String,
            carsharingKey: String
    ) {
        // The request carries only the id and the key.
        repository.getJourney(Carsharing(id = carsharingId).also { c ->
            c.key = carsharingKey
        }) {
            it.fold(this::handleDeeplink, this::handleError)
        }
    }

    fun fetchInProgress() {
        repository.fetchJourneys { it.fold(this::handleJourneys, this::handleError) }
    }

    fun loadLocalJourneys() {
        // Reads only paid, started or paused rows, highest remote id first. If Model.load returns
        // null, null reaches q.
        journeysLiveData.q(Model.load(Orm.getDatabase().selectFromCarsharing()
                .mStatusIn("paid", "started", "paused")
                .orderByMRemoteIdDesc()
                .toList())?.toDataModel())
    }
}
