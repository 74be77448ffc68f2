package com.garrelor.domain.model;

import org.jetbrains.annotations.Nullable;

/**
 * Every attribute is nullable. Numbers are boxed, so an absent value stays distinct from zero.
 */
public interface ICar {
    @Nullable
    Boolean getAvailable();

    @Nullable
    String getCode();

    @Nullable
    String getColor();

    @Nullable
    Distance getDistance();

    @Nullable
    Integer getDoors();

    @Nullable
    String getFuelLevel();

    @Nullable
    String getImageUrl();

    @Nullable
    String getMake();

    @Nullable
    String getModel();

    @Nullable
    Integer getMileage();

    @Nullable
    String getPlateNumber();

    @Nullable
    String getRange();

    @Nullable
    Integer getSeats();

    @Nullable
    String getTransmission();

    @Nullable
    String getVin();
}
