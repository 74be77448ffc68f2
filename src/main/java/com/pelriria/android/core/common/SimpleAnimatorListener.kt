package com.pelriria.android.core.common

import android.animation.Animator

/**
 * An Animator.AnimatorListener that does nothing on any event: subclasses override only the events
 * they handle.
 */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
