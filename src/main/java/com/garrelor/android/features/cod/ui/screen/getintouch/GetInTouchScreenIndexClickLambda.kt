/*
 * A one-argument callback that expands a modal bottom sheet from outside a coroutine by launching
 * in the given scope.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class GetInTouchScreenIndexClickLambda(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        onIndexClick(index)
    }

    /**
     * The index is not read, so every index expands the same sheet. The launch returns before the
     * animation ends.
     */
    fun onIndexClick(index: Int) {
        scope.launch {
            state.expandSheet()
        }
    }
}
