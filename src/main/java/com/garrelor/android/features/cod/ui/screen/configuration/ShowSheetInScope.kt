/*
 * Opens the given modal bottom sheet, suspending while the show animation runs.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showSheetInScope(state: ModalBottomSheetState) {
    state.show()
}
