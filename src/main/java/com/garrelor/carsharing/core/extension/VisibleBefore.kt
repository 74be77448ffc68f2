/*
 * Listener that makes the view VISIBLE as the animator starts, so the whole fade-in can be seen.
 */
package com.garrelor.carsharing.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibleBefore(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        this.view.show()
    }
}
