/*
 * Singleton factory that returns a new animator running from 1 down to 0.4 on each call.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.animation.ValueAnimator

private object FuelLevelAnimation : () -> ValueAnimator {
    override fun invoke(): ValueAnimator = ValueAnimator.ofFloat(1f, 0.4f)
}
