/*
 * Extension functions that fade, rotate, shrink and slide views, plus helpers that set and test
 * visibility. The fades run on the view's own ViewPropertyAnimator, and each call sets a listener
 * that does its work at start or end. Rotation and shrinking instead drive a ValueAnimator whose
 * update callback writes to the view on every frame. The fade-outs hide the view first and then
 * reset alpha to 1.
 */
package com.garrelor.android.core.ui.ktx

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.garrelor.android.core.ui.R

/**
 * Fade length in milliseconds, turned into a Long when it is passed to setDuration.
 */
const val defaultDuration = 500

fun View?.fadeInWithDuration(duration: Int = defaultDuration) {
    if (this == null) {
        return
    }
    // An already fully shown view is left alone, so any animation still running on it is not
    // cleared.
    if (this.isVisible() && this.alpha == 1f) {
        return
    }

    this.clearAnimation()
    // A hidden view restarts from alpha 0 so the fade runs from 0 to 1; a visible but partly
    // transparent view fades from its current alpha, for example from 0.4 to 1.
    if (this.isInvisible() || this.isGone()) {
        this.alpha = 0f
    }
    this.setVisible()
    this.animate()
        .alpha(1f)
        .setDuration(duration.toLong())
        .setListener(object : DefaultAnimatorListener() {
            // By the time this runs, setVisible has already been called, so it resets alpha to 0
            // only if something hid the view again before the animation started.
            override fun onAnimationStart(animation: Animator) {
                if (this@fadeInWithDuration.isInvisible() || this@fadeInWithDuration.isGone()) {
                    this@fadeInWithDuration.alpha = 0f
                }
            }
        }).start()
}

fun View?.fadeIn() {
    this.fadeInWithDuration()
}

/**
 * Only a view that is currently VISIBLE is faded; an INVISIBLE or GONE view stays as it is. When
 * the fade ends, hide picks GONE over INVISIBLE.
 */
fun View?.fadeOutWithDurationAndHide(duration: Int = defaultDuration, hide: Boolean = false) {
    if (this == null) {
        return
    }
    if (!this.isInvisible() && !this.isGone()) {
        this.clearAnimation()
        this.setVisible()
        this.animate()
            .alpha(0f)
            .setDuration(duration.toLong())
            .setListener(object : DefaultAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    if (hide) {
                        this@fadeOutWithDurationAndHide.setGone()
                    } else {
                        this@fadeOutWithDurationAndHide.setInvisible()
                    }
                    // Alpha goes back to 1 after hiding, so showing the view later without a fade
                    // makes it fully opaque.
                    this@fadeOutWithDurationAndHide.alpha = 1f
                }
            })
            .start()
    }
}

fun View?.fadeOut() {
    this.fadeOutWithDurationAndHide()
}

fun View?.fadeOutWithDuration(duration: Int) {
    this.fadeOutWithDurationAndHide(duration)
}

/**
 * Uses the animator's own duration and never checks the current visibility; with invisibleAfter
 * false, the view stays VISIBLE at alpha 0.
 */
fun View.fadeOutToInvisible(invisibleAfter: Boolean) {
    val animator = animate()
    animator.alpha(0f)
    if (invisibleAfter) {
        animator.setListener(InvisibleAfter(this))
    }
    animator.start()
}

/**
 * Rotates through whole degrees from from to to, because ofInt yields Int values; the listener is
 * added before start, so it also receives onAnimationStart.
 */
fun View?.animateRotation(
    from: Int,
    to: Int,
    duration: Int,
    listener: Animator.AnimatorListener?
) {
    if (this != null) {
        val v: ValueAnimator = ValueAnimator.ofInt(from, to)
        val targetView: View = this
        v.duration = duration.toLong()
        if (listener != null) {
            v.addListener(listener)
        }
        v.addUpdateListener(object : AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                applyRotation(targetView, animation)
            }
        })
        v.start()
    }
}

/**
 * The cast holds because the animator in animateRotation is built with ofInt.
 */
private fun applyRotation(targetView: View, animation: ValueAnimator) {
    targetView.setRotation((animation.getAnimatedValue() as Int).toFloat())
}

/**
 * Passing null clears any listener that an earlier call left on the view's shared animator, so a
 * fade-in does not trigger it.
 */
fun View.fadeInVisible(visibleBefore: Boolean) {
    val animator = animate()
    animator.alpha(1f)
    if (visibleBefore) {
        animator.setListener(VisibleBefore(this))
    } else {
        animator.setListener(null)
    }
    animator.start()
}

/**
 * Collapses the view by animating layoutParams.height from its current laid-out height to 0,
 * reassigning layoutParams on every frame so a new layout is requested; for example, 120 px falls
 * to 0 over ValueAnimator's default duration. Without hideAtEnd, the view stays VISIBLE with a
 * height of 0.
 */
fun View.shrinkAnimated(hideAtEnd: Boolean = true, startDelay: Long = 0) {
    val listener = object : DefaultAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            if (hideAtEnd) {
                this@shrinkAnimated.setGone()
            }
        }
    }

    val valueAnimator = ValueAnimator.ofInt(height, 0)
    valueAnimator.addListener(listener)
    valueAnimator.addUpdateListener {
        val params = layoutParams

        params.height = valueAnimator.animatedValue as Int

        layoutParams = params
    }
    valueAnimator.startDelay = startDelay
    valueAnimator.start()
}


fun View?.slideUp(duration: Int) {
    this ?: return
    // The animation is loaded anew on each call, and the given duration replaces the one in the
    // resource; the view is made VISIBLE only after the animation has started.
    val slideUp: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
    slideUp.duration = duration.toLong()
    startAnimation(slideUp)
    visibility = View.VISIBLE
}

/**
 * Returns the receiver with its own type so calls can be chained, as setGone and setInvisible also
 * do.
 */
fun <T : View> T.setVisible(): T {
    this.visibility = View.VISIBLE
    return this
}

fun <T : View> T.setGone(): T {
    this.visibility = View.GONE
    return this
}

fun <T : View> T.setInvisible(): T {
    this.visibility = View.INVISIBLE
    return this
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        setVisible()
    } else {
        setGone()
    }
}
