/*
 * Gives Animator.AnimatorListener empty bodies for all four callbacks, so the anonymous listeners
 * in the view extensions override only the one they need.
 */
package com.garrelor.android.core.ui.ktx

import android.animation.Animator

internal abstract class DefaultAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
