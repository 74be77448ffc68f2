package com.garrelor.android.designsystem.compose.animation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Shared default enter and exit transitions. Exit lasts 200 ms against 250 ms for enter, and both
 * use SCALE_FACTOR.
 */
@StabilityInferred(parameters = 0)
public final class F2MDefaultAnimation {
    private static final float SCALE_FACTOR = 0.5F;
    public static final int ENTER_DURATION_MILLIS = 250;
    public static final int EXIT_DURATION_MILLIS = 200;
    @NotNull
    private static final EnterTransition ENTER_TRANSITION;
    @NotNull
    private static final ExitTransition EXIT_TRANSITION;
    @NotNull
    public static final F2MDefaultAnimation INSTANCE;
    public static final int $stable = 0;

    private F2MDefaultAnimation() {
    }

    @NotNull
    public final EnterTransition getEnterTransition() {
        return ENTER_TRANSITION;
    }

    @NotNull
    public final ExitTransition getExitTransition() {
        return EXIT_TRANSITION;
    }

    static {
        // INSTANCE is assigned before the transitions. Nothing here reads it during
        // initialisation.
        F2MDefaultAnimation instance = new F2MDefaultAnimation();
        INSTANCE = instance;
        // Two parts with the same 250 ms spec are combined. Change ENTER_DURATION_MILLIS rather
        // than the literals so both parts stay in step.
        ENTER_TRANSITION = EnterExitTransitionKt.v(AnimationSpecKt.q(ENTER_DURATION_MILLIS, 0, null, 6, null), 0.0F, 2, null).c(EnterExitTransitionKt.z(AnimationSpecKt.q(ENTER_DURATION_MILLIS, 0, null, 6, null), SCALE_FACTOR, 0L, 4, null));
        // Mirrors the enter transition with the 200 ms exit duration for both parts.
        EXIT_TRANSITION = EnterExitTransitionKt.x(AnimationSpecKt.q(EXIT_DURATION_MILLIS, 0, null, 6, null), 0.0F, 2, null).c(EnterExitTransitionKt.B(AnimationSpecKt.q(EXIT_DURATION_MILLIS, 0, null, 6, null), SCALE_FACTOR, 0L, 4, null));
    }
}
