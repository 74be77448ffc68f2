/*
 * When its animation ends, this listener sets the held view to INVISIBLE, which hides it but keeps
 * its layout space; fadeOutToInvisible attaches it.
 */
package com.garrelor.android.core.ui.ktx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class InvisibleAfter(
    val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setInvisible()
    }
}
