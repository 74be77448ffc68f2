/*
 * Click handler that requests the inverse of the captured enabled flag from onToggle, so false
 * sends true, after switching loadingState to LOADING.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.MutableState
import com.garrelor.android.designsystem.compose.components.LoadingState
import com.pelriria.android.core.data.model.InsuranceOption

private class ToggleInsuranceClick2(
    private val loadingState: MutableState<LoadingState>,
    private val onToggle: (InsuranceOption, Boolean) -> Unit,
    private val option: InsuranceOption,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Runs first so the state reads LOADING during onToggle; nothing in this class sets it
        // back.
        loadingState.value = LoadingState.LOADING
        onToggle(option, !enabled)
    }
}
