/*
 * Shows the given modal bottom sheet as a suspending function object, so it must run inside a
 * coroutine and suspends until show returns.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowBottomSheetAction(private val state: ModalBottomSheetState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
