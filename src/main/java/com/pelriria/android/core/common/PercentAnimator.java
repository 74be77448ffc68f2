/*
 * Animates a float from the last requested target to a new one with a ValueAnimator and reports
 * each frame's value to a listener. Only one animation runs at a time, because a new call cancels
 * the one still running.
 */
package com.pelriria.android.core.common;

import android.animation.ValueAnimator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Animates a value between two percentages.
 */
public class PercentAnimator
{
    private static void notifyListener(@NonNull final Listener listener,
                                       @NonNull final ValueAnimator valueAnimator) {
        listener.onValueChanged((Float) valueAnimator.getAnimatedValue());
    }

    private ValueAnimator animator;
    private float         currentValue;

    public void animateTo(@FloatRange(from = 0, to = 1) final float toValue,
                          long milis,
                          @NonNull final Listener listener) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the previous target, not from the value shown when a running animation was
        // cancelled.
        animator = ValueAnimator.ofFloat(currentValue, toValue);
        animator.setDuration(milis);
        animator.addUpdateListener(animation -> notifyListener(listener, animation));
        // Reaching 1 counts as complete, so the next call starts from 0 again; e.g. animating to 1
        // and then to 0.5 runs the second animation from 0 to 0.5.
        if (toValue == 1) {
            currentValue = 0;
        } else {
            currentValue = toValue;
        }
        animator.start();
    }

    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        currentValue = 0;
    }

    public interface Listener {
        void onValueChanged(float val);
    }

}
