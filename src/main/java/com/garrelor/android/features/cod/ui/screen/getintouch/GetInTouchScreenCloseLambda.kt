/*
 * A no-argument callback that starts hiding a modal bottom sheet in the given scope and can also
 * call onClose.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class GetInTouchScreenCloseLambda(
    private val scope: CoroutineScope,
    private val invokeCallback: Boolean,
    private val onClose: () -> Unit,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
        }
        // launch returns without waiting, so onClose runs before the hide animation finishes.
        if (invokeCallback) {
            onClose()
        }
    }
}
