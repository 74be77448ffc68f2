/*
 * Loads loyalty events once, when the view model is created, and exposes them grouped by category
 * along with a loading flag. fetchEvents raises the flag, runs the use case in viewModelScope and
 * sends the result to handleEvents or handleFailure. Both of those clear the flag.
 */
package com.garrelor.android.core.ui.loyalty.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.LoyaltyEvent
import com.garrelor.domain.usecase.GetLoyaltyEventsUseCase
import com.garrelor.kotlin.functional.Failure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoyaltyEventsViewModel(
    private val getUC: GetLoyaltyEventsUseCase,
) : ViewModel() {

    private val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val eventsState = MutableStateFlow<Map<String, List<LoyaltyEvent>>>(emptyMap())

    val events: StateFlow<Map<String, List<LoyaltyEvent>>> = eventsState.asStateFlow()

    init {
        fetchEvents()
    }

    private fun fetchEvents() {
        loadingState.value = true
        getUC.launchExecute(
            params = UseCase.None(),
            scope = viewModelScope,
            onResult = {
                it.handle(::handleEvents, ::handleFailure)
            }
        )
    }

    private fun handleEvents(events: List<LoyaltyEvent>) {
        // groupBy keeps list order within each category and orders keys by first appearance, so an
        // empty list gives an empty map.
        eventsState.value = events.groupBy { it.category }
        loadingState.value = false
    }

    private fun handleFailure(failure: Failure) {
        // The events map is left as it was, which is empty if no earlier load succeeded.
        loadingState.value = false
    }
}
