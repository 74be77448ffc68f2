/*
 * Waits one second and then prepares the player again; if cancelled during the wait, prepare never
 * runs.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.delay

internal class PlayerErrorRetry(private val player: ExoPlayer) {
    suspend operator fun invoke() {
        delay(1000)
        player.prepare()
    }
}
