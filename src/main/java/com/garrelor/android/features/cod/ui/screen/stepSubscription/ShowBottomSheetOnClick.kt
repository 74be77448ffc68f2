package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click callback cannot suspend, so show is launched in the given scope instead.
 */
internal class ShowBottomSheetOnClick(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.show() }
    }
}
