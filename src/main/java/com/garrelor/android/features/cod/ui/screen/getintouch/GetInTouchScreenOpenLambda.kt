/*
 * A no-argument callback that launches showSheet on the given sheet state. Callers without a
 * coroutine can use it to open the sheet.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class GetInTouchScreenOpenLambda(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The launch returns at once, and the show animation runs in scope until it finishes or
        // scope is cancelled.
        scope.launch {
            state.showSheet()
        }
    }
}
