/*
 * Lists engine kinds, each tied to a fixed lowercase code string that getCode returns, for example
 * HYBRID_DIESEL gives "hybrid_diesel" and UNKNOWN gives "unknown".
 */
package com.garrelor.android.features.carsharing.domain.model;

import org.jetbrains.annotations.NotNull;

public enum EngineType {
    GASOLINE("gasoline"),
    PETROL("petrol"),
    DIESEL("diesel"),
    ELECTRIC("electric"),
    HYDROGEN("hydrogen"),
    HYBRID("hybrid"),
    HYBRID_PETROL("hybrid_petrol"),
    HYBRID_DIESEL("hybrid_diesel"),
    LPG("lpg"),
    UNKNOWN("unknown");

    @NotNull
    private final String code;

    EngineType(final String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
       return code;
    }
}
