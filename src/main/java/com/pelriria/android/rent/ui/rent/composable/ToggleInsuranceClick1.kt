/*
 * Click handler that asks onToggle for the opposite of the captured enabled flag (true sends
 * false), setting the shared loadingState to LOADING first.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.MutableState
import com.garrelor.android.designsystem.compose.components.LoadingState
import com.pelriria.android.core.data.model.InsuranceOption

private class ToggleInsuranceClick1(
    private val loadingState: MutableState<LoadingState>,
    private val onToggle: (InsuranceOption, Boolean) -> Unit,
    private val option: InsuranceOption,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Set before the callback so the state is already LOADING when onToggle runs; this class
        // never resets it.
        loadingState.value = LoadingState.LOADING
        onToggle(option, !enabled)
    }
}
