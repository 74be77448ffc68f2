/*
 * Lists gearbox kinds, each with a fixed lowercase code that getCode returns, for example
 * SEMI_AUTOMATIC gives "semi_automatic".
 */
package com.garrelor.android.features.carsharing.domain.model;

import org.jetbrains.annotations.NotNull;

public enum Transmission {
    AUTOMATIC("automatic"),
    SEMI_AUTOMATIC("semi_automatic"),
    MANUAL("manual"),
    UNKNOWN("unknown");

    @NotNull
    private final String code;

    Transmission(final String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }
}
