/*
 * Animates progress indicators from a starting value to a target fraction and draws each frame
 * with a static indicator. Each composable keeps one remembered Animatable and starts a single
 * animateTo in a LaunchedEffect keyed on a constant. It reads the animatable's current value while
 * composing, so the indicator recomposes on every animation frame. Because the effect key never
 * changes, the animation runs once when the composable enters composition, and a later change to
 * progress is not animated until it leaves and re-enters. The two preview functions render sample
 * indicators inside the theme.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.dimensions

/**
 * Default animation lengths in milliseconds for the circular, linear and loyalty variants; the
 * linear one is scaled again at launch.
 */
private const val CIRCULAR_DURATION_MILLIS = 1000
private const val LINEAR_DURATION_MILLIS = 750
private const val LOYALTY_DURATION_MILLIS = 1000

/**
 * Start delay used only by the circular variant's default.
 */
private const val CIRCULAR_DELAY_MILLIS = 100

@Composable
public fun AnimatedF2MCircularProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    trackColor: Color = Color.White.copy(alpha = 0.4f),
    strokeWidth: Dp = 2.dp,
    initialValue: Float = 0f,
    durationMillis: Int = CIRCULAR_DURATION_MILLIS,
    delayMillis: Int = CIRCULAR_DELAY_MILLIS,
    contentDescription: String,
) {
    // remember keeps the same Animatable across recompositions; without it, each frame would
    // rebuild it at initialValue and the indicator would snap back.
    val progressAnimation = remember {
        Animatable(initialValue)
    }
    LaunchedEffect(true) {
        // tween takes duration then delay positionally, so with the defaults it waits 100 ms and
        // then moves to progress over 1000 ms with the tween's default easing.
        progressAnimation.animateTo(
            targetValue = progress,
            animationSpec = tween(durationMillis, delayMillis)
        )
    }

    F2MCircularProgress(
        progress = progressAnimation.value,
        modifier = modifier,
        color = color,
        trackColor = trackColor,
        strokeWidth = strokeWidth,
        contentDescription = contentDescription,
    )
}

@Composable
public fun AnimatedLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    color: Color,
    contentDescription: String? = "LinearProgressIndicator",
) {
    // Unlike the other two variants, this one always starts from 0f and offers no initialValue
    // parameter.
    val progressAnimation = remember { Animatable(0f) }

    LaunchedEffect(true) {
        // Scale the duration by the remaining distance to full progress
        val duration = LINEAR_DURATION_MILLIS * (1f - progressAnimation.value)
        // At launch the animatable still holds 0f, so the duration is 750 * (1 - 0) = 750 ms; a
        // starting value of 0.4f would give 450 ms. LinearEasing keeps the bar moving at a
        // constant speed.
        progressAnimation.animateTo(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = duration.toInt(),
                easing = LinearEasing
            )
        )
    }
    // Reading progressAnimation.value here during composition is what makes the bar recompose on
    // each animation frame.
    LinearProgressIndicator(
        progress = progressAnimation.value,
        modifier = modifier
            .withId(contentDescription),
        color = color
    )
}

@Preview
@Composable
public fun AnimatedLinearProgressIndicatorPreview() {
    // Both preview bars share 0.6f so that only their colors differ.
    val progress = 0.6f
    Free2MoveTheme {
        Column(
            modifier = Modifier
                .background(F2MTheme.colors.secondaryBackground)
                .fillMaxWidth()
                .padding(dimensions.gutters.default),
            verticalArrangement = Arrangement.spacedBy(dimensions.gutters.xs)
        ) {
            AnimatedLinearProgressIndicator(
                progress = progress,
                color = F2MTheme.colors.primaryAction,
                modifier = Modifier.height(4.dp)
            )
            AnimatedLinearProgressIndicator(
                progress = progress,
                color = F2MTheme.colors.success,
                modifier = Modifier.height(4.dp)
            )
        }
    }
}

@Composable
public fun AnimatedLoyaltyLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    initialValue: Float = 0f,
    startStep: LoyaltyStep,
    endStep: LoyaltyStep,
    startLabelPadding: Dp = 0.dp,
    endLabelPadding: Dp = 0.dp,
    durationMillis: Int = LOYALTY_DURATION_MILLIS,
    delayMillis: Int = 0,
    contentDescription: String? = "GamingLinearProgressIndicator",
) {
    val progressAnimation = remember {
        Animatable(initialValue)
    }
    LaunchedEffect(true) {
        // FastOutSlowInEasing starts quickly and slows toward progress; delayMillis defaults to 0
        // here, unlike the circular variant.
        progressAnimation.animateTo(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = FastOutSlowInEasing
            )
        )
    }
    // Only the animated fraction changes from frame to frame; the steps and label paddings pass
    // through unchanged.
    LoyaltyLinearProgressIndicator(
        modifier = modifier.withId(contentDescription),
        progress = progressAnimation.value,
        startStep = startStep,
        endStep = endStep,
        startLabelPadding = startLabelPadding,
        endLabelPadding = endLabelPadding
    )
}

@Composable
@Preview
public fun AnimatedGamingLinearProgressIndicatorJTJPreview() {
    Free2MoveTheme {
        Column(
            modifier = Modifier
                .background(F2MTheme.colors.secondaryBackground)
                .fillMaxWidth()
                .padding(dimensions.gutters.default),
            verticalArrangement = Arrangement.spacedBy(dimensions.gutters.sm)
        ) {
            // Sample bar animating from the default 0f to 0.2f between two Join steps, where only
            // the first step is marked reached.
            AnimatedLoyaltyLinearProgressIndicator(
                progress = 0.2f,
                modifier = Modifier.fillMaxWidth(),
                startStep = LoyaltyStep.Join(
                    name = "Silver",
                    point = "0",
                    reached = true
                ),
                endStep = LoyaltyStep.Join(
                    name = "Gold",
                    point = "1000",
                    reached = false
                ),
            )
        }
    }
}
