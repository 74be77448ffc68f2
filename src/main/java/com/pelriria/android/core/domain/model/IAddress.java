package com.pelriria.android.core.domain.model;

import org.jetbrains.annotations.Nullable;

public interface IAddress {

    @Nullable
    String getStreet();

    @Nullable
    String getCity();

    @Nullable
    String getPostalCode();

    @Nullable
    String getCountry();
    
    /**
     * Coordinates are primitive doubles, so they cannot signal absence the way the nullable
     * strings can.
     */
    double getLatitude();
    
    double getLongitude();
}
