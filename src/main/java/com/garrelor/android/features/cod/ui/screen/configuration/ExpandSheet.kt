package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Suspends until the animation to Expanded finishes or its coroutine is cancelled.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun expandSheet(state: ModalBottomSheetState) {
    state.animateTo(ModalBottomSheetValue.Expanded)
}
