package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Each lambda is an object property, so it is built once and the same instance is reused on every
 * access.
 */
internal object ComposableSingletonsAnimatedProgressIndicatorKt {
    /**
     * Fixed sample data: start step reached, end step not, bar at half progress; being literals,
     * every call renders identically.
     */
    val lambda1: @Composable () -> Unit = {
        AnimatedLoyaltyLinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            startStep = LoyaltyStep.Join(
                name = "Bronze",
                point = "0 pt",
                reached = true
            ),
            endStep = LoyaltyStep.Join(
                name = "Silver",
                point = "250 pts",
                reached = false
            ),
            progress = 0.5f
        )
    }
    /**
     * Single white bar at 0.3 progress.
     */
    val lambda2: @Composable () -> Unit = {
        AnimatedLinearProgressIndicator(
            progress = 0.3f,
            color = Color.White
        )
    }
}
