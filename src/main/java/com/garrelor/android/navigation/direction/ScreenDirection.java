package com.garrelor.android.navigation.direction;

import com.garrelor.android.navigation.ktx.NavigableExtKt;

import org.jetbrains.annotations.NotNull;

/**
 * Direction toward a screen, carrying its arguments and its navigation context.
 */
public interface ScreenDirection extends NavDirection {
    /**
     * Screen arguments; typed as Object so any payload fits, and never null.
     */
    @NotNull
    Object getArguments();

    /**
     * Returns the context of the current navigation.
     */
    @NotNull
    NavDirectionContext getNavContext();

    /**
     * Default method bodies, taking the direction as an explicit parameter.
     */
    final class DefaultImpls {
        @NotNull
        public static NavDirectionContext getNavContext(@NotNull ScreenDirection direction) {
            return NavigableExtKt.a();
        }
    }
}
