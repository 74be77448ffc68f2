/*
 * Makes the held view VISIBLE as its animation starts, so the fade started by fadeInVisible can be
 * seen from its first frame.
 */
package com.garrelor.android.core.ui.ktx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class VisibleBefore(
    val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.setVisible()
    }
}
