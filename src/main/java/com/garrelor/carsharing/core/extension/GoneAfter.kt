/*
 * Listener that sets the view to GONE when the animator ends; its other callbacks do nothing.
 */
package com.garrelor.carsharing.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class GoneAfter(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        this.view.hide()
    }
}
