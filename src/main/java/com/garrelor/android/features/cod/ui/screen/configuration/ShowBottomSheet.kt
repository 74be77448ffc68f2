/*
 * Opens the given modal bottom sheet, suspending while its show animation runs.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showBottomSheet(state: ModalBottomSheetState) {
    state.show()
}
