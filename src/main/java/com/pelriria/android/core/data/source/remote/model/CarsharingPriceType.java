/*
 * Two carsharing pricing kinds, each holding the fixed string that getPriceType returns; for
 * example, TIME_RANGE_BASED yields "time-range-based".
 */
package com.pelriria.android.core.data.source.remote.model;

import org.jetbrains.annotations.NotNull;

public enum CarsharingPriceType {
    STANDARD("standard"),
    TIME_RANGE_BASED("time-range-based");
    private final @NotNull String priceType;

    CarsharingPriceType(String priceType) {
        this.priceType = priceType;
    }

    public final @NotNull String getPriceType() {
        return priceType;
    }
}
