package com.garrelor.domain.model;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is nullable, so a partly filled profile is still a valid IUser.
 */
public interface IUser {
    @Nullable
    Address getAddress();

    @Nullable
    String getCode();

    @Nullable
    Company getCompany();

    @Nullable
    String getCountry();

    @Nullable
    Device getDevice();

    @Nullable
    String getEmail();

    @Nullable
    String getFirstName();

    @Nullable
    String getLanguage();

    @Nullable
    String getLastName();

    @Nullable
    Boolean getParisWhitelist();

    @Nullable
    String getPhoneNumber();
}
