/*
 * Cleans up a video card when its disposable effect ends: it stops and releases the player, then
 * unregisters the lifecycle observer. A released ExoPlayer cannot play again, so a new player is
 * needed afterwards.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer

class VideoCardDisposeResult(
    private val player: ExoPlayer,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        player.stop()
        player.release()
        lifecycle.removeObserver(observer)
    }
}
