package com.garrelor.android.features.carsharing.core.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.garrelor.android.core.ui.ktx.setVisibleOrGone
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Locale

const val opaqueAlpha = 255

/**
 * 51 is 20% of opaqueAlpha (51 / 255 = 0.2).
 */
const val translucentAlpha = 51

private const val datePattern = "yyyy-MM-dd"

private const val inMotionState = "IN_MOTION"

private const val emptyString = ""

/**
 * Util to format duration since seconds to a duration format with hours if needed
 */
fun Long.formatDuration(): String? {
    // Seconds left over after whole minutes are dropped. Examples: 3725 gives "1 h 2", 125 gives
    // "2 min", 59 gives "0 min". Negative input gives "0 min". A string is always returned.
    val seconds = this
    var remainingSeconds = seconds

    val hours: Long
    if (seconds >= 3600) {
        hours = remainingSeconds / 3600
        remainingSeconds -= hours * 3600
    } else {
        hours = 0
    }

    val minutes: Long
    // Exactly 3600 gives "1 h 0", because minutes come from the remainder after hours are taken
    // out.
    if (seconds >= 60) {
        minutes = remainingSeconds / 60
    } else {
        minutes = 0
    }

    return if (hours > 0) "$hours h $minutes" else "$minutes min"

}

/**
 * Normalizes an address: lowercases it, keeps only letters, digits and spaces,
 * removes known stop words and capitalizes each remaining word
 *
 * @param this Address to clean up
 * @return the cleaned up address
 */
@Suppress("NestedBlockDepth")
fun String.cleanupAddress(): String {
    // Example: "12, Rue de la Paix" gives "12 Rue De La Paix", and "5 Main St." gives "5 Main".
    // Punctuation is removed from each word after splitting, and stop words are matched only as
    // whole words, both before and after that removal.
    return this.lowercase(Locale.getDefault())
        .split(" ")
        .filterNot { it in addressStopWords() }
        .map { token -> token.filter { it.isLetterOrDigit() } }
        .filterNot { it in addressStopWords() }
        .joinToString(" ") {
            // Consecutive spaces split into empty tokens. first() would throw on those, so they
            // are kept as they are.
            if (it.isNotEmpty()) {
                val firstChar = it.first()
                val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                    firstChar.titlecase(Locale.getDefault())
                } else {
                    "$firstChar"
                }
                capitalizedFirstChar + it.substring(1)
            } else {
                it
            }
        }
}

/**
 * Get List of known elements to exclude
 *
 * @param this String to analyze
 * @return a List of String
 */
fun String.addressStopWords(): List<String> {
    return listOf("cl", "pl", "pz", "ps", "rd", "c\\", "st", "av", "c/")
}

fun Button.animateButtonTextColor(@ColorRes color: Int) {
    // ofInt alone would blend the packed ARGB ints as plain numbers. ArgbEvaluator interpolates
    // each channel instead.
    val animator = ObjectAnimator.ofInt(
        this, "textColor", this.currentTextColor, ContextCompat.getColor(context, color)
    )
    val evaluator = ArgbEvaluator()
    animator.setEvaluator(evaluator)
    animator.start()
}

fun TextView.animateTextViewTextColor(@ColorRes color: Int) {
    val animator = ObjectAnimator.ofInt(
        this, "textColor", this.currentTextColor, ContextCompat.getColor(context, color)
    )
    val evaluator = ArgbEvaluator()
    animator.setEvaluator(evaluator)
    animator.start()
}

fun Group.setGroupVisible(isVisible: Boolean) {
    // Looks ids up from rootView. Ids that are not found are skipped.
    referencedIds.map { rootView?.findViewById<View>(it) }.forEach {
        it?.setVisibleOrGone(isVisible)
    }
}

fun disableView(view: View?) {
    view?.isEnabled = false
}

fun enableView(view: View?) {
    view?.isEnabled = true
}

fun MarkerOptions.makeMarkerTransparent() {
    alpha(0f)
}
