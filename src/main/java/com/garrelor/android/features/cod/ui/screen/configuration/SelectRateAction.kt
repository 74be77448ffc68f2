/*
 * Handles a rate picked by index: it looks the rate up in the model's rate list, reports it, then
 * launches a coroutine that opens the bottom sheet.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceRateUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SelectRateAction(
    private val model: ConfigurationUiModel,
    private val onSelect: (AssuranceRateUiModel) -> Unit,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : Function1<Int, Unit> {
    override fun invoke(rateIndex: Int) {
        selectRate(rateIndex)
    }

    private fun selectRate(rateIndex: Int) {
        val rates = model.assuranceRates.first
        // An index at or past the end is skipped: with 3 rates, index 3 reports nothing.
        if (rates.size > rateIndex) {
            onSelect(rates[rateIndex])
        }
        // This runs whether or not a rate matched, so the sheet opens even when nothing is
        // reported.
        scope.launch { showSheetAfterRateSelection(state) }
    }
}
