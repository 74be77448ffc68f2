/*
 * No-op implementation of all four animator callbacks, so subclasses override only the ones they
 * need.
 */
package com.garrelor.carsharing.core.extension

import android.animation.Animator

abstract class DefaultAnimatorListener: Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
