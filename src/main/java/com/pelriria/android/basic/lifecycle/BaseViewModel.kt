package com.pelriria.android.basic.lifecycle

import androidx.lifecycle.ViewModel
import com.garrelor.kotlin.functional.Failure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel of a screen that shows one STATE and receives EVENTs from it.
 */
abstract class BaseViewModel<STATE : UiState, EVENT : UiEvent>(val initialState: STATE) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow(initialState)

    val stateFlow: StateFlow<STATE> = mutableStateFlow.asStateFlow()

    val eventHandler: (event: EVENT) -> Unit = { handleEvent(it) }

    abstract fun handleEvent(event: EVENT)

    /** Marks the state loading and clears its failure. */
    protected fun updateLoadingState() = updateState(failure = null, isLoading = true)

    /** Ends loading with the failure. */
    protected fun updateUiFailureState(failure: Failure) = updateState(failure = failure, isLoading = false)

    /** Ends loading without failure, with the data the block puts in the state. */
    protected fun updateWithSuccessData(block: (STATE) -> STATE) {
        mutableStateFlow.update { state -> withStatus(block(state), failure = null, isLoading = false) }
    }

    private fun updateState(failure: Failure?, isLoading: Boolean) {
        mutableStateFlow.update { state -> withStatus(state, failure, isLoading) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun withStatus(state: STATE, failure: Failure?, isLoading: Boolean): STATE =
        state.updateState(failure, isLoading) as STATE
}
