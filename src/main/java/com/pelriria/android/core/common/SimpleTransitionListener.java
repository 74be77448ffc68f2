package com.pelriria.android.core.common;

import android.transition.Transition;

import androidx.annotation.NonNull;

/**
 * Transition listener with empty callbacks; subclasses override only what they need, usually
 * {@link #onEnded()}, called when the transition ends.
 */
public abstract class SimpleTransitionListener implements Transition.TransitionListener {

    /**
     * Called when the transition ends (also after it was cancelled).
     */
    public void onEnded() {
    }

    @Override
    public void onTransitionStart(@NonNull final Transition transition) {
    }

    @Override
    public void onTransitionEnd(@NonNull final Transition transition) {
        onEnded();
    }

    @Override
    public void onTransitionCancel(@NonNull final Transition transition) {
    }

    @Override
    public void onTransitionPause(@NonNull final Transition transition) {
    }

    @Override
    public void onTransitionResume(@NonNull final Transition transition) {
    }
}
