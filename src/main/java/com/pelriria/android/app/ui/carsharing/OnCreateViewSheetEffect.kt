/*
 * When the fragment has no details item, this hides the modal sheet if it is visible. It launches
 * hide() in the fragment's scope rather than suspending the caller.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.launch

internal class OnCreateViewSheetEffect(
    private val fragment: CarsharingFragment,
    private val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        if (fragment.getDetailsItem() == null) {
            fragment.coroutineScope.launch {
                if (sheetState.isVisible) sheetState.hide()
            }
        }
    }
}
