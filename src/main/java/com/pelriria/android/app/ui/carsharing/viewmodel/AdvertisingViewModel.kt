/*
 * Holds the advertising points of interest for the current map viewport and publishes them through
 * POIs. Each updatePOIs call does one of two things: it cancels any running search and publishes
 * an empty list, or it starts a new search for the viewport. A successful search result replaces
 * the published list.
 */
package com.pelriria.android.app.ui.carsharing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelriria.android.app.domain.usecase.SearchAdvertisingPOIUseCase
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.map.util.Viewport
import kotlinx.coroutines.Job

class AdvertisingViewModel(
    private val useCase: SearchAdvertisingPOIUseCase,
) : ViewModel() {

    private var searchJob: Job? = null
    private val _allPOIs by lazy { MutableLiveData<List<AdvertisingPoi>>() }

    val POIs: LiveData<List<AdvertisingPoi>>
        get() = _allPOIs

    fun updatePOIs(viewport: Viewport?, clear: Boolean) {
        // Clear takes priority over the viewport; if clear is false and the viewport is null,
        // nothing happens.
        when {
            clear -> {
                searchJob?.cancel()
                clearPOIs()
            }
            viewport != null -> {
                searchPOIs(viewport)
            }
        }
    }

    private fun searchPOIs(viewport: Viewport) {
        // The previous job is cancelled first, so at most one search job is held at a time.
        searchJob?.cancel()
        searchJob = useCase.launchExecute(
            params = SearchAdvertisingPOIUseCase.Params(viewport),
            scope = viewModelScope,
        ) { result ->
            result.handle(
                ifSuccess = ::handlePOIs,
                ifError = {
                    handleFailure()
                },
            )
        }
    }

    private fun clearPOIs() {
        _allPOIs.value = emptyList()
    }

    private fun handlePOIs(pois: List<AdvertisingPoi>) {
        _allPOIs.value = pois
    }

    // Failures leave the current POIs unchanged.
    private fun handleFailure() {
    }
}
