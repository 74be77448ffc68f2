/*
 * Opens the bottom sheet from non-suspending callers by launching the show call in the given
 * scope.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ShowSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // Each call returns at once; the sheet animates inside the launched coroutine, which ends
        // if the scope is cancelled.
        scope.launch { showSheetInScope(state) }
    }
}
