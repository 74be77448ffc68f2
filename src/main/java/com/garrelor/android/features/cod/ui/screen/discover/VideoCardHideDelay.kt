/*
 * After 300 ms, sets the transition's target state to false; if cancelled before then, the target
 * stays as it was.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

internal class VideoCardHideDelay(
    private val state: MutableTransitionState<Boolean>,
) {
    suspend operator fun invoke() {
        delay(300L)
        state.targetState = false
    }
}
