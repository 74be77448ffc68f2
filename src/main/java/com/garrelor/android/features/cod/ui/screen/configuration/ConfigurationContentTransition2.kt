/*
 * Supplies a fade-in-with-fade-out ContentTransform for Boolean-keyed AnimatedContent, the same
 * transform as ConfigurationContentTransition1.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
internal object ConfigurationContentTransition2: Function1<AnimatedContentScope<Boolean>, ContentTransform> {
    /**
     * The transform is the same whichever way the Boolean changes, because the scope argument is
     * never read.
     */
    override fun invoke(it: AnimatedContentScope<Boolean>): ContentTransform =
        fadeIn() with fadeOut()
}
