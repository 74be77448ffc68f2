package com.garrelor.domain.model;

import org.jetbrains.annotations.Nullable;

public interface IAddress {
    @Nullable
    String getCity();

    @Nullable
    String getCountry();

    /**
     * The coordinates are primitives and always present, unlike the nullable text fields.
     */
    double getLatitude();

    double getLongitude();

    @Nullable
    String getPostalCode();

    @Nullable
    String getStreet();
}
