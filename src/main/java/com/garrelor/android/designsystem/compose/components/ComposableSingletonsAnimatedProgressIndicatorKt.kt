package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Each lambda is an object property, so it is built once and the same instance is reused on every
 * access.
 */
internal object ComposableSingletonsAnimatedProgressIndicatorKt {
    /**
     * Fixed sample data: top step passed, bottom step not, bar at half progress; being literals,
     * every call renders identically.
     */
    val lambda1: @Composable () -> Unit = {
        AnimatedLoyaltyLinearProgressIndicator(
            modifier = SizeKt.n(Modifier, 0.0f, 1, null),
            topStep = LoyaltyStep.Join(
                tierName = "Bronze",
                points = "0 pt",
                passed = true
            ),
            bottomStep = LoyaltyStep.Join(
                tierName = "Silver",
                points = "250 pts",
                passed = false
            ),
            progress = 0.5f,
            backgroundProgress = -0.2f
        )
    }
    /**
     * Single bar at 0.3 progress; the colour is passed to Color as the ULong form of Color.b.w().
     */
    val lambda2: @Composable () -> Unit = {
        AnimatedLinearProgressIndicator(
            progress = 0.3f,
            color = Color(Color.b.w().toULong())
        )
    }
}
