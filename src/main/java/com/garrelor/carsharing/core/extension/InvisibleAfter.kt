/*
 * Listener that makes the view INVISIBLE when the animator ends, so the view keeps its layout
 * space.
 */
package com.garrelor.carsharing.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class InvisibleAfter(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        this.view.makeInvisible()
    }
}
