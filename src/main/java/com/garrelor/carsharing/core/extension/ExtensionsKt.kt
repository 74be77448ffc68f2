/*
 * View visibility, fade, slide, collapse, rotation and text-color animation helpers, plus address
 * normalization and duration formatting. show, hide and makeInvisible return the receiver so calls
 * can chain, and the fade and collapse helpers call them from animator callbacks to set the final
 * visibility. Fades run on the view's ViewPropertyAnimator, whose listener stays set between
 * animate() calls, so each fade helper either sets its own listener or clears the old one.
 */
package com.garrelor.carsharing.core.extension

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.garrelor.carsharing.R
import com.google.android.gms.maps.model.MarkerOptions

/* DATE FORMATTERS WITHOUT TIMEZONE */
private const val DATE_FORMAT = "yyyy-MM-dd"
private const val STATE_IN_MOTION = "IN_MOTION"
private const val EMPTY_STRING = ""

const val DEFAULT_DURATION = 500
const val MAX_ALPHA = 255
const val DIM_ALPHA = 51

fun <T : View> T.show(): T {
    this.visibility = View.VISIBLE
    return this
}
fun <T : View> T.hide(): T {
    this.visibility = View.GONE
    return this
}
fun <T : View> T.makeInvisible(): T {
    this.visibility = View.INVISIBLE
    return this
}

val View.isInvisible: Boolean
    get() = this.visibility == View.INVISIBLE
val View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
val View.isGone: Boolean
    get() = this.visibility == View.GONE

fun View?.enable() {
    this?.isEnabled = true
}
fun View?.disable() {
    this?.isEnabled = false
}

fun View?.fadeOutAnimated(
    animationDuration: Int = DEFAULT_DURATION,
    goneAfterAnimation: Boolean = false
) {
    val v = this ?: return

    // Only a view that is currently VISIBLE is faded; an INVISIBLE or GONE view is left unchanged
    // and no callback runs.
    if (!v.isInvisible && !v.isGone) {
        v.clearAnimation()
        v.show()

        v.animate()
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setListener(object : DefaultAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    if (goneAfterAnimation) {
                        v.hide()
                    } else {
                        v.makeInvisible()
                    }
                    // Alpha returns to 1 once the view is hidden, so a later show() makes it fully
                    // opaque instead of leaving it transparent.
                    v.alpha = 1F
                }
            })
            .start()
    }
}

fun View?.fadeOut() {
    fadeOutAnimated()
}

fun View?.fadeOutWithDuration(animationDuration: Int) {
    fadeOutAnimated(animationDuration)
}

fun View?.fadeInWithDuration(animationDuration: Int = DEFAULT_DURATION) {
    val v = this ?: return

    if (v.isVisible && v.alpha == 1f) {
        return
    }

    v.clearAnimation()
    // A hidden view starts from alpha 0 so it does not flash at its old alpha when shown; a
    // visible, partly faded view fades up from its current alpha.
    if (v.isInvisible || v.isGone) {
        v.alpha = 0f
    }
    v.show()

    v.animate()
        .alpha(1f)
        .setDuration(animationDuration.toLong())
        .setListener(object : DefaultAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                if (v.isInvisible || v.isGone) {
                    // Set to 0 before the animation runs
                    v.alpha = 0f
                }
            }
        })
        .start()
}

fun View?.fadeIn() {
    fadeInWithDuration()
}

fun View?.slideIn(newDuration: Int) {
    val v = this ?: return

    val animation = AnimationUtils.loadAnimation(v.context, R.anim.slide_up)
    animation.duration = newDuration.toLong()
    v.startAnimation(animation)
    // The view becomes VISIBLE right after the slide_up animation starts, with that animation's
    // length replaced by newDuration.
    v.visibility = View.VISIBLE
}

fun View.fadeOutView(changeVisibility: Boolean) {
    this.animate().alpha(0F).apply {
        if(changeVisibility) setListener(InvisibleAfter(this@fadeOutView))
    }.start()
}

fun View.fadeInView(changeVisibility: Boolean) {
    this.animate().alpha(1F).apply {
        // Setting null drops an InvisibleAfter listener left by an earlier fadeOutView, which
        // would otherwise hide the view when this fade ends.
        if(changeVisibility) setListener(VisibleBefore(this@fadeInView)) else setListener(null)
    }.start()
}

fun View.collapseView(hideOnEnd: Boolean = true, delay: Long = 0) {
    val collapseAnimator = object : DefaultAnimatorListener(){
        override fun onAnimationEnd(animation: Animator?) {
            if(hideOnEnd) this@collapseView.hide()
        }
    }

    // Animates layoutParams.height from the current laid-out height down to 0, reassigning
    // layoutParams each frame to request a new layout; the height stays 0 afterwards, and
    // hideOnEnd also sets GONE.
    ValueAnimator.ofInt(this.height, 0).apply {
        addListener(collapseAnimator)
        addUpdateListener {
            val params = this@collapseView.layoutParams
            params.height = this.animatedValue as Int
            this@collapseView.layoutParams = params
        }
        startDelay = delay
    }.start()
}

fun View?.animateRotation(
    startRotation: Int,
    endRotation: Int,
    newDuration: Int,
    listener: Animator.AnimatorListener?
) {
    val v = this ?: return

    val animator = ValueAnimator.ofInt(startRotation, endRotation)
    with(animator){
        duration = newDuration.toLong()
        listener?.let {
            addListener(it)
        }
        addUpdateListener {
            // The Int animator turns in whole degrees, e.g. from 0 to 180 over newDuration ms.
            v.rotation = it.animatedValue as Int * 1f
        }
    }
    animator.start()
}

fun Button.animateButtonTextColor(@ColorRes colorId: Int) {
    // The textColor property drives setTextColor(int), and ArgbEvaluator blends each color channel
    // separately instead of interpolating the packed int.
    val colorAnimation = ObjectAnimator.ofInt(
        this,
        "textColor",
        this.currentTextColor, ContextCompat.getColor(context, colorId)
    ).apply {
        setEvaluator(ArgbEvaluator())
    }
    colorAnimation.start()
}

fun TextView.animateTextViewTextColor(@ColorRes colorId: Int) {
    val colorAnimation = ObjectAnimator.ofInt(
        this,
        "textColor",
        this.currentTextColor, ContextCompat.getColor(context, colorId)
    ).apply {
        setEvaluator(ArgbEvaluator())
    }
    colorAnimation.start()
}

fun Group.setGroupVisibility(makeVisible: Boolean) {
    // Each referenced id is looked up from the root view; ids with no matching view are skipped,
    // and hidden views become GONE.
    referencedIds.map { id: Int ->
        rootView?.findViewById<View>(id) as? View
    }.forEach { view ->
        view?.setVisible(makeVisible)
    }
}

fun String.normalizeAddress(): String {
    // Prefixes are filtered both before punctuation is stripped, to catch forms like c/, and after
    // it, to catch forms like av. that become av; e.g. "C/ Mayor, 5" becomes "mayor 5".
    return toLowerCase()
        .split(" ")
        .filterNot { it in streetPrefixes() }
        .map { word -> word.filter { it.isLetterOrDigit() } }
        .filterNot { it in streetPrefixes() }
        .joinToString(" ")
}

internal fun String.streetPrefixes(): List<String> =
    listOf(
        "cl",
        "pl",
        "pz",
        "ps",
        "rd",
        "c\\",
        "st",
        "av",
        "c/",
    )

fun Long.formatDuration(): String? {
    var duration = this
    // The receiver is treated as seconds, and any remainder below a minute is dropped; e.g. 3725
    // gives hours 1, remainder 125, minutes 2, and "1 h 2", while 59 gives "0 min".
    val hours: Long = if (duration >= 3600) (duration / 3600) else 0
    duration -= (hours * 3600)
    val minutes: Long = if (duration >= 60) (duration / 60) else 0

    return if(hours > 0) "$hours h $minutes" else "$minutes min"
}

fun Any?.runIfNull(block: () -> Unit) {
    if (this == null)
        block()
}

fun View.setVisible(matchCondition: Boolean) {
    if (matchCondition)
        this.show()
    else
        this.hide()
}


fun MarkerOptions.makeTransparent() {
    this.alpha(0f)
}
