/*
 * Immutable pair of animation duration and delay in milliseconds, with value equality, positional
 * accessors and a copy that can reuse fields from an existing instance.
 */
package com.garrelor.android.designsystem.compose.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class AnimationParams {
    private final int durationMillis;
    private final int delayMillis;
    public static final int $stable = 0;

    public AnimationParams(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    public final int getDurationMillis() {
        return this.durationMillis;
    }

    public final int getDelayMillis() {
        return this.delayMillis;
    }

    /**
     * The positional accessors follow declaration order: component1 is the duration and component2
     * is the delay.
     */
    public final int component1() {
        return this.durationMillis;
    }

    public final int component2() {
        return this.delayMillis;
    }

    @NotNull
    public final AnimationParams copy(int durationMillis, int delayMillis) {
        return new AnimationParams(durationMillis, delayMillis);
    }

    // Copies with the values of params for every field whose bit is set in mask.
    public static AnimationParams copy$default(AnimationParams params, int durationMillis, int delayMillis, int mask, Object marker) {
        // Example: for params(300, 50), calling with (0, 100, mask 1) keeps duration 300 and takes
        // delay 100, which gives (300, 100); mask 3 returns an equal copy of params.
        if ((mask & 1) != 0) {
            durationMillis = params.durationMillis;
        }

        if ((mask & 2) != 0) {
            delayMillis = params.delayMillis;
        }

        return params.copy(durationMillis, delayMillis);
    }

    @NotNull
    public String toString() {
        return "AnimationParams(durationMillis=" + this.durationMillis + ", delayMillis=" + this.delayMillis + ")";
    }

    public int hashCode() {
        // Example: (300, 50) hashes to 300 * 31 + 50 = 9350. It uses the same two fields as
        // equals, so equal objects hash alike.
        return this.durationMillis * 31 + this.delayMillis;
    }

    /**
     * The same reference is equal at once. Otherwise, only an AnimationParams with both fields
     * matching is equal, and null fails the instanceof check.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AnimationParams) {
                AnimationParams params = (AnimationParams) other;
                if (this.durationMillis == params.durationMillis && this.delayMillis == params.delayMillis) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
