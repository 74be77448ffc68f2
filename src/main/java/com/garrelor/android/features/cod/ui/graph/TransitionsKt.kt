/*
 * Declares paired screen transitions: going forward, the entering screen fades in while growing
 * from 75% and the leaving screen slides up; on pop, the returning screen slides down and the
 * leaving one fades out while shrinking.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * All four transitions run for this many milliseconds.
 */
const val animationDuration = 300

val enterTransition: EnterTransition = fadeIn(
    animationSpec = tween(animationDuration)
) + scaleIn(
    animationSpec = tween(animationDuration),
    initialScale = .75f
)

val popEnterTransition: EnterTransition = slideInVertically(
    animationSpec = tween(animationDuration),
    initialOffsetY = { -it }
)

val exitTransition: ExitTransition = slideOutVertically(
    animationSpec = tween(animationDuration),
    targetOffsetY = { -it }
)

val popExitTransition: ExitTransition = fadeOut(
    animationSpec = tween(animationDuration)
) + scaleOut(
    animationSpec = tween(animationDuration),
    targetScale = .75f
)
