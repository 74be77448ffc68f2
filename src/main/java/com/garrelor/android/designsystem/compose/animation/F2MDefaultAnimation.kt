/*
 * Defines shared Compose transitions: entering content fades in while growing from half size over
 * 250 ms, and leaving content fades out while shrinking to half size over 200 ms.
 */
package com.garrelor.android.designsystem.compose.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object F2MDefaultAnimation {
    private const val SCALE_FACTOR = 0.5F
    const val ENTER_DURATION_MILLIS = 250
    const val EXIT_DURATION_MILLIS = 200

    /**
     * The plus runs the fade and the scale together on the same tween, so both finish at once.
     */
    val enterTransition: EnterTransition =
        fadeIn(tween(ENTER_DURATION_MILLIS)) + scaleIn(tween(ENTER_DURATION_MILLIS), SCALE_FACTOR)

    val exitTransition: ExitTransition =
        fadeOut(tween(EXIT_DURATION_MILLIS)) + scaleOut(tween(EXIT_DURATION_MILLIS), SCALE_FACTOR)
}
