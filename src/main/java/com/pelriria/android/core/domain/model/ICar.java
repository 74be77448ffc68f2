package com.pelriria.android.core.domain.model;

import org.jetbrains.annotations.Nullable;

public interface ICar {

    @Nullable
    String getCode();

    @Nullable
    Distance getDistance();

    /**
     * Boxed Boolean and Integer getters can return null, which differs from false or zero. Check
     * for null before unboxing.
     */
    @Nullable
    Boolean isElectric();

    @Nullable
    String getColor();
    
    @Nullable
    String getFuelType();
    
    @Nullable
    String getModel();

    @Nullable
    Integer getDoors();
    
    @Nullable
    String getMake();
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
    @Nullable
    String getImageUrl();
    @Nullable
    Integer getYear();
    @Nullable
    Boolean isAvailable();
    
}
