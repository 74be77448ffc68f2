package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalBottomSheetState.expandSheet() {
    // Suspends until the animation to Expanded ends or is cancelled: the sheets skip the
    // half-expanded state, so show() goes straight to Expanded.
    this.show()
}
