/*
 * Draws a large white play or pause icon, centred across the full available width, based on
 * whether the given player is playing. Because the receiver is AnimatedVisibilityScope, callers
 * can only use it inside AnimatedVisibility content, which decides when the icon appears and
 * disappears.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.features.cod.R
import com.google.android.exoplayer2.ExoPlayer

@Composable
internal fun AnimatedVisibilityScope.PlayPauseIcon(player: ExoPlayer) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .withId("video_card_button")
    ) {
        Icon(
            painter = painterResource(
                if (player.isPlaying) {
                    R.drawable.ic_player_play
                } else {
                    R.drawable.ic_player_pause
                }
            ),
            contentDescription = "video_card_button",
            modifier = Modifier
                .align(Alignment.Center)
                .size(90.dp),
            tint = Color.White
        )
    }
}
