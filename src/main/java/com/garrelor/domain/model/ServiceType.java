/*
 * Enumerates service kinds, each mapped to a string model id exposed by getModelId.
 */
package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;

public enum ServiceType {
    CS("carsharing"),
    PARK("park"),
    RENT("rent"),
    /**
     * RENT and RENT_BY_CS share the id rent, so looking up a constant by model id cannot tell them
     * apart.
     */
    RENT_BY_CS("rent"),
    RIDE("ride"),
    CHARGE("smart-charge"),
    REFILL("refill"),
    TRIP_PLANNER("smart-trip-planner"),
    MY_VEHICLE("smart-my-vehicle"),
    CAR_ON_DEMAND("cod"),
    ASSISTANT("assistant"),
    NONE("none");
    
    @NotNull
    private final String modelId;

    private ServiceType(String modelId) {
        this.modelId = modelId;
    }

    @NotNull
    public final String getModelId() {
        return this.modelId;
    }
}
