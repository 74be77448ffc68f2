/*
 * A suspending extension that opens the sheet by calling show and waits for its animation.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalBottomSheetState.showSheet() {
    this.show()
}
