package com.pelriria.android.basic.lifecycle

import com.garrelor.kotlin.functional.Failure

/**
 * State of a screen: its data plus whether it is loading and the last failure.
 */
interface UiState {
    val failure: Failure?
    val isLoading: Boolean

    /**
     * @return a copy of this state with the given failure and loading flag, the data kept.
     */
    fun updateState(failure: Failure?, isLoading: Boolean): UiState
}
