/*
 * Keeps snackbar visibility and message in one MutableStateFlow seeded from the initial state;
 * showSnackbar and dismissSnackbar write copies of its current value, while snackbar always
 * returns the initial state.
 */
package com.garrelor.android.core.ui.compose.snackbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CanDisplaySnackbarImpl(
    private val initialSnackbarState: SnackbarState = SnackbarState()
) : CanDisplaySnackbar {
    override val snackbar: SnackbarState
        get() = initialSnackbarState

    private val lazyStateFlow = lazy { MutableStateFlow(snackbar) }
    /**
     * Must stay below lazyStateFlow, because it runs during construction and lazyStateFlow would
     * still be null if declared later.
     */
    private val stateFlow: StateFlow<SnackbarState> = mutableSnackbarFlow.asStateFlow()

    override val snackbarFlow: StateFlow<SnackbarState>
        get() = stateFlow

    override val mutableSnackbarFlow: MutableStateFlow<SnackbarState>
        get() = lazyStateFlow.value

    private val currentState get() = snackbarFlow.value

    override fun showSnackbar(message: String) {
        mutableSnackbarFlow.value = currentState.copy(true, message)
    }

    override fun dismissSnackbar() {
        mutableSnackbarFlow.value = currentState.copy(isShown = false)
    }
}
