package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

internal class VideoCardEndedAction(
    private val player: ExoPlayer,
    private val readyState: MutableState<Boolean>,
    private val endedState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Restarts only when readyState holds; otherwise the player and endedState are left
     * unchanged.
     */
    override fun invoke() {
        if (readyState.value) {
            player.play()
            endedState.value = false
        }
    }
}
