// Stand-in for com.appboy.AppboyUser (the legacy Braze SDK, not served): the attributes of the
// current user, kept in memory by the Appboy stand-in.
package com.appboy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {

    private final String userId;
    /**
     * The attributes stay in this map and are sent nowhere, unlike the Braze SDK, which syncs user
     * attributes to its servers.
     */
    private final Map<String, String> attributes = new HashMap<>();

    AppboyUser(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    public boolean setFirstName(@Nullable String firstName) {
        return set("first_name", firstName);
    }

    public boolean setLastName(@Nullable String lastName) {
        return set("last_name", lastName);
    }

    public boolean setEmail(@Nullable String email) {
        return set("email", email);
    }

    public boolean setPhoneNumber(@Nullable String phoneNumber) {
        return set("phone", phoneNumber);
    }

    public boolean setCountry(@Nullable String country) {
        return set("country", country);
    }

    public boolean setHomeCity(@Nullable String homeCity) {
        return set("home_city", homeCity);
    }

    public boolean setCustomUserAttribute(@NonNull String key, @Nullable String value) {
        return set("custom_attributes." + key, value);
    }

    private synchronized boolean set(String key, String value) {
        attributes.put(key, value);
        return true;
    }
}
