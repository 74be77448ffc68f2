/*
 * Keeps the list of in-progress journeys, a deeplinked carsharing and a send outcome in LiveData
 * fields for the screen to observe. Remote calls go through the repository and the use case. Every
 * failed journey lookup falls back to loadJourneys, which reads the local store, so the list is
 * still filled when the network fails. progressState holds null until checkStartInformation
 * finishes and returns to null after clearProgress.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.SendGdprValidationDateUseCase
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import java.util.Date

/**
 * Backs the carsharings (plural) list screen. Owns the list of in-progress
 * journeys, exposes a deeplinked carsharing, and orchestrates two flows:
 * loading journeys (remote fetch saved locally, local cache on failure) and
 * sending the GDPR validation date via [SendGdprValidationDateUseCase].
 * The outcome of the latter is exposed through [progressState].
 */
class CarsharingsViewModel(
    private val journeyRepository: JourneyRepository,
    private val sendGdprValidationDateUseCase: SendGdprValidationDateUseCase,
) : ViewModel() {

    private val _journeys: MutableLiveData<List<Carsharing>> = MutableLiveData()
    val journeys: MutableLiveData<List<Carsharing>>
        get() = _journeys

    private val _deeplink: MutableLiveData<Carsharing> = MutableLiveData()
    val deeplink: MutableLiveData<Carsharing>
        get() = _deeplink

    private val _progressState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    val progressState: LiveData<Boolean?>
        get() = _progressState

    /**
     * A Carsharing carrying only the remote id and key is used as the lookup. A match is posted to
     * deeplink, while a failure reloads the cached journeys instead.
     */
    fun fetchDeeplink(carsharingId: String, carsharingKey: String) {
        val journey = Carsharing(remoteId = carsharingId)
        journey.key = carsharingKey

        journeyRepository.get(journey) { result ->
            result.handle({ carsharing ->
                _deeplink.value = carsharing
            }, {
                this.loadJourneys()
            })
        }
    }

    /**
     * Fetched journeys are saved locally before they are published, so a later loadJourneys sees
     * them. On failure the list comes from the local store.
     */
    fun fetchInProgress() {
        journeyRepository.fetchJourneys { result ->
            result.handle(
                { carsharings ->
                    Model.save(carsharings.toLocalModel())
                    _journeys.value = carsharings
                }, {
                    this.loadJourneys()
                }
            )
        }
    }

    /**
     * Only rows with status paid, started or paused are kept, highest remote id first. If
     * Model.load returns null, journeys is set to null.
     */
    fun loadJourneys() {
        _journeys.value = Model.load(
            Orm.get()
                .selectFromCarsharing()
                .mStatusIn("paid", "started", "paused")
                .orderByMRemoteIdDesc()
                .toList()
        )?.toDataModel()
    }

    fun checkStartInformation() {
        // The current date is sent. On success the use case's Boolean is published, and on error
        // false is published.
        sendGdprValidationDateUseCase.launchExecute(SendGdprValidationDateUseCase.Params(Date()), viewModelScope) {
            result -> result.handle(
                ifSuccess = {
                    _progressState.value = it
                },
                ifError = {
                    _progressState.value = false
                }
        )
        }
    }

    /**
     * Null means there is no outcome for observers to act on.
     */
    fun clearProgress() {
        _progressState.value = null
    }

}
