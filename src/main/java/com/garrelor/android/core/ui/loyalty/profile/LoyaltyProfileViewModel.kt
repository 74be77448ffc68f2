/*
 * Loads the loyalty program once, when the view model is created, and publishes the result through
 * stateFlow as a nullable UI state. The refresh use case calls back with a result: a success is
 * mapped with toState, and a failure sets the state to null.
 */
package com.garrelor.android.core.ui.loyalty.profile

import androidx.lifecycle.ViewModel
import com.garrelor.domain.model.LoyaltyProgram
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import com.garrelor.kotlin.functional.Failure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoyaltyProfileViewModel(
    refreshLoyaltyProgramUC: RefreshLoyaltyProgramUseCase
) : ViewModel() {

    /**
     * Starts as null, so observers see null until the first refresh result arrives.
     */
    private val _uiState: MutableStateFlow<LoyaltyProfileContract.State?> by lazy {
        MutableStateFlow(state)
    }
    val stateFlow: StateFlow<LoyaltyProfileContract.State?> = _uiState.asStateFlow()

    val state: LoyaltyProfileContract.State? = null

    init {
        refreshLoyaltyProgramUC.launchExecute(
            RefreshLoyaltyProgramUseCase.Params()
        ) { result ->
            result.handle(
                ::handleLoyaltyProgram,
                ::handleLoyaltyProgramFailure
            )
        }
    }

    private fun handleLoyaltyProgram(program: LoyaltyProgram) {
        _uiState.value = program.toState()
    }

    private fun handleLoyaltyProgramFailure(failure: Failure) {
        _uiState.value = null
    }
}
