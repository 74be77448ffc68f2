/*
 * A singleton helper that builds a short pattern string from a mandatory flag.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PatternBirthDayExt {
    @NotNull
    public static final String separator = ":";
    public static final int version = 0;

    @NotNull
    public static final PatternBirthDayExt instance = new PatternBirthDayExt();

    private PatternBirthDayExt() {
    }

    @NotNull
    public final String buildPattern(boolean mandatory) {
        // The flag's own text is joined with the separator. For example, true yields "true:25" and
        // false yields "false:21".
        return mandatory
                ? (mandatory + separator + "25")
                : (mandatory + separator + "21");
    }
}
