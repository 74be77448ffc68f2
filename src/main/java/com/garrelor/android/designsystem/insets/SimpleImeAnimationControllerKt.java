/*
 * Holds one shared LinearInterpolator, created once when the class loads and returned by a static
 * getter, so callers reuse a single instance.
 */
package com.garrelor.android.designsystem.insets;

import android.view.animation.LinearInterpolator;

import org.jetbrains.annotations.NotNull;

public final class SimpleImeAnimationControllerKt {
    private static final float animationStep = 0.15f;

    @NotNull
    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final LinearInterpolator getLinearInterpolator() {
        return linearInterpolator;
    }
}
