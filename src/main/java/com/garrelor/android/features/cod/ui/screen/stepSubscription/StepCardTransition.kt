/*
 * Supplies a plain crossfade as the content transform for a Boolean-keyed animated content change.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
internal object  StepCardTransition : (AnimatedContentScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentScope<Boolean>): ContentTransform {
        // The scope's initial and target states are not consulted, so both directions of the
        // change use the same default fadeIn and fadeOut.
        return fadeIn() with fadeOut()
    }
}
