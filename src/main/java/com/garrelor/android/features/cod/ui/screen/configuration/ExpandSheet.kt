package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Suspends until the animation to Expanded finishes or its coroutine is cancelled. The sheet skips
 * the half-expanded state, so show() goes straight to Expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun expandSheet(state: ModalBottomSheetState) {
    state.show()
}
