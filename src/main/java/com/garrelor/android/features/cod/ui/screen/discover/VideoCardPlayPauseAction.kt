/*
 * Toggles playback, pausing a player that is playing and starting one that is not. It then sets
 * the transition's target to true in both cases.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.animation.core.MutableTransitionState
import com.google.android.exoplayer2.ExoPlayer

internal class VideoCardPlayPauseAction(
    private val player: ExoPlayer,
    private val state: MutableTransitionState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
        state.targetState = true
    }
}
