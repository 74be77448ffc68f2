/*
 * Drives a discovery screen. It loads the user's fleet list, takes the first fleet's id as the
 * label, and then fetches two offer lists for that fleet, "New" and "WideRange", at the same time.
 * Results are exposed as state flows of UI models, with a loading flag for each section and a
 * combined fleet-loading flag. Errors go out as one-shot events. Each refreshAll call cancels the
 * earlier refresh job before launching a new one, and when isDisabled is true no data is fetched.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.domain.models.CodFleetModel
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.usecase.GetFleetUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOfferUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.discover.model.HowDoesItWorkElementUiModel
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.discover.model.toVehicleOfferUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * isDisabled is checked in both refreshAll and refreshSections, and it is also passed into each
 * offer's UI mapping.
 */
class DiscoverViewModel(
    private val app: Application,
    private val isDisabled: Boolean,
    private val getFleetUseCase: GetFleetUseCase,
    private val getOfferUseCase: GetOfferUseCase,
    preferences: NetworkPreferences
): AndroidViewModel(app) {

    /**
     * Holds the last launched refresh so the next refreshAll can cancel it; null before the first
     * call.
     */
    private var refreshJob: Job? = null

    private val defaultVideoUrl = "https://public-media.example/cod-gb.mp4"

    private val supportedCountries = hashSetOf("us", "uk", "gb", "fr", "pt", "es")
    /**
     * The remote country is lowercased and checked against the set: "FR" gives the fr video, while
     * a country not in the set, or a null country, falls back to defaultVideoUrl.
     */
    val videoUrl = preferences.getRemoteCountry()?.let {
        if (supportedCountries.contains(it.lowercase())) {
            "https://public-media.example/cod-${it.lowercase()}.mp4"
        } else {
            defaultVideoUrl
        }
    } ?: defaultVideoUrl

    /**
     * Built once at construction from app resources, so the texts keep the locale in effect when
     * the view model was created.
     */
    val howItWorkSteps: List<HowDoesItWorkElementUiModel> = listOf(
        HowDoesItWorkElementUiModel(
            image = R.drawable.ic_illustrations_car,
            title = app.getString(R.string.unicorn_cod_home_howdoesitwork_title_1_title),
            description = app.getString(R.string.unicorn_cod_home_howdoesitwork_title_1_description)
        ),
        HowDoesItWorkElementUiModel(
            image = R.drawable.ic_illustrations_checklist_align_left,
            title = app.getString(R.string.unicorn_cod_home_howdoesitwork_title_2_title),
            description = app.getString(R.string.unicorn_cod_home_howdoesitwork_title_2_description)
        ),
        HowDoesItWorkElementUiModel(
            image = R.drawable.ic_illustrations_calendar_align_left,
            title = app.getString(R.string.unicorn_cod_home_howdoesitwork_title_3_title),
            description = app.getString(R.string.unicorn_cod_home_howdoesitwork_title_3_description)
        )
    )

    /**
     * Null means the section has not loaded yet, which is different from an empty list of offers.
     */
    private val _newVehicles = MutableStateFlow<List<VehicleOfferUiModel>?>(null)
    val newVehicles = _newVehicles.asStateFlow()
    private val _newVehiclesLoading = MutableStateFlow(false)
    val newVehiclesLoading = _newVehiclesLoading.asStateFlow()

    private val _rangeLoading = MutableStateFlow(false)
    val rangeLoading = _rangeLoading.asStateFlow()
    /**
     * Every offer failure is posted to both this event and secondaryErrorEvent, which is exposed
     * as errorEvent.
     */
    val primaryErrorEvent = SingleLiveEvent<GenericUiError>()
    private val _rangeVehicles = MutableStateFlow<List<VehicleOfferUiModel>?>(null)
    val rangeVehicles = _rangeVehicles.asStateFlow()

    private val _fleetLoading = MutableStateFlow(false)
    val fleetLoading = _fleetLoading.asStateFlow()
    private val secondaryErrorEvent = SingleLiveEvent<GenericUiError>()
    val errorEvent get() = secondaryErrorEvent
    /**
     * Gets InternetError both when the fleet fetch fails and when it returns an empty list.
     */
    val fleetErrorEvent = SingleLiveEvent<GetFleetError>()

    private val _fleetLabel = MutableStateFlow<String?>(null)
    val fleetLabel = _fleetLabel.asStateFlow()

    /**
     * Only GenericUseCaseServerError maps to ServerError; every other UseCaseError maps to
     * NetworkError.
     */
    private fun postError(error: UseCaseError) {
        when (error) {
            is UseCaseError.GenericUseCaseServerError -> {
                primaryErrorEvent.postValue(GenericUiError.ServerError)
                secondaryErrorEvent.postValue(GenericUiError.ServerError)
            }

            else -> {
                primaryErrorEvent.postValue(GenericUiError.NetworkError)
                secondaryErrorEvent.postValue(GenericUiError.NetworkError)
            }
        }
    }

    /**
     * Only the first fleet's id is used, and the offer sections are fetched only after it is
     * stored, because both requests read fleetLabel.
     */
    private suspend fun applyFleetList(refresh: Boolean, subscriptions: List<CodFleetModel>) {
        if (subscriptions.isNotEmpty()) {
            _fleetLabel.value = subscriptions.first().id
            refreshSections(refresh)
        } else {
            postFleetInternetError()
        }
    }

    /**
     * Clears fleet loading here, since no section refresh will follow to clear it.
     */
    private fun postFleetInternetError() {
        _fleetLoading.value = false
        fleetErrorEvent.postValue(GetFleetError.InternetError)
    }

    private fun updateRangeVehicles(vehicles: List<CodOfferModel>) {
        _rangeVehicles.value = vehicles.map {
            it.toVehicleOfferUiModel(isDisabled, app)
        }
    }

    private fun updateNewVehicles(vehicles: List<CodOfferModel>) {
        _newVehicles.value = vehicles.map {
            it.toVehicleOfferUiModel(isDisabled, app)
        }
    }

    private suspend fun refreshNewVehicles(refresh: Boolean = true) {
        _newVehiclesLoading.value = true

        val result = getOfferUseCase.execute(
            GetOfferUseCase.Params(
                type = GetOfferUseCase.GetOfferType.New,
                fleetId = fleetLabel.value ?: "",
            )
        )

        result.fold(
            {
                updateNewVehicles(it)
            },
            {
                postNewVehiclesError(it)
            }
        )

        // This section's own flag is cleared before the combined check, so it only counts the
        // other section. Example: if New finishes while Range is still loading, fleetLoading stays
        // true; when Range finishes, both flags are false. With refresh false, fleetLoading is
        // always set false.
        _newVehiclesLoading.value = false
        // The fleet stays loading while a section is still loading
        _fleetLoading.value = refresh && (_newVehiclesLoading.value || _rangeLoading.value)
    }

    private suspend fun refreshVehicleRange(refresh: Boolean = true) {
        _rangeLoading.value = true

        val result = getOfferUseCase.execute(
            GetOfferUseCase.Params(
                type = GetOfferUseCase.GetOfferType.WideRange,
                fleetId = fleetLabel.value ?: "",
            )
        )

        result.fold(
            {
                updateRangeVehicles(it)
            },
            {
                postRangeError(it)
            }
        )

        _rangeLoading.value = false
        // Same rule as in refreshNewVehicles, so whichever section finishes last turns fleet
        // loading off.
        _fleetLoading.value = refresh && (_newVehiclesLoading.value || _rangeLoading.value)
    }

    private fun clearErrors() {
        // Posting null resets all three events so observers stop showing old errors before the new
        // run.
        fleetErrorEvent.postValue(null)
        secondaryErrorEvent.postValue(null)
        primaryErrorEvent.postValue(null)
    }

    /**
     * With refresh false, as in init, the fleet-loading flag stays false for the whole run, while
     * the per-section flags still change.
     */
    fun refreshAll(refresh: Boolean = true) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // When disabled, errors are not cleared and no flags change.
            if (isDisabled) {
                return@launch
            }

            clearErrors()
            _fleetLoading.value = refresh

            val result = getFleetUseCase.execute(Unit)

            // A failed fleet fetch ends the run here, and neither offer section is requested.
            result.fold(
                { applyFleetList(refresh, it) },
                { postFleetInternetError() },
            )
        }
    }

    /**
     * The range and new-vehicle failures both go through postError, so they reach observers in the
     * same way.
     */
    private fun postRangeError(it: UseCaseError) {
        postError(it)
    }

    private fun postNewVehiclesError(it: UseCaseError) {
        postError(it)
    }

    /**
     * Refreshes both offer sections in parallel within the view model scope's context
     */
    private suspend fun refreshSections(refresh: Boolean = true) {
        // coroutineScope keeps refreshSections suspended until both async children finish. If one
        // of them throws, the other is cancelled.
        coroutineScope {
            if (!isDisabled) {
                awaitAll(
                    async { refreshVehicleRange(refresh) },
                    async { refreshNewVehicles(refresh) },
                )
            }
        }
    }

    /**
     * The first load runs on construction with refresh false.
     */
    init {
        refreshAll(false)
    }

}
