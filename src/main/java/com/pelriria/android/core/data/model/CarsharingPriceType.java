/*
 * Maps each carsharing price type to a lowercase hyphenated string, read through getPriceType.
 */
package com.pelriria.android.core.data.model;

import org.jetbrains.annotations.NotNull;

public enum CarsharingPriceType {

    STANDARD("standard"),

    TIME_RANGE_BASED("time-range-based");

    @NotNull
    private final String priceType;

    /**
     * Enum constructors are always private, so the modifier changes nothing.
     */
    private CarsharingPriceType(String priceType) {
        this.priceType = priceType;
    }

    @NotNull
    public final String getPriceType() {
        return this.priceType;
    }
}
