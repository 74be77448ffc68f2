/*
 * Suspends while the given bottom sheet moves to shown, so it must be called from a coroutine.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showModalSheet(state: ModalBottomSheetState) {
    state.show()
}
