/*
 * When its animation ends, including after a cancel, this listener sets the held view to GONE, so
 * the view also gives up its layout space.
 */
package com.garrelor.android.core.ui.ktx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

private class GoneAfter(
    val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setGone()
    }
}
