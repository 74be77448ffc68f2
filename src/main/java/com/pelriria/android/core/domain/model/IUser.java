package com.pelriria.android.core.domain.model;

import org.jetbrains.annotations.Nullable;

/**
 * Every getter may return null, email and names included, so callers must check before use.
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
    String getPhoneNumber();
}
