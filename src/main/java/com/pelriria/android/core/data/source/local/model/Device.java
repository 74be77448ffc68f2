/*
 * Holds a device's operating system and token for JSON through Gson, using the keys in the MEMBER
 * constants; both fields are exposed, and equality and hashing use the pair.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Device {

    protected static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";
    protected static final String MEMBER_TOKEN = "token";

    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Nullable
    protected String mOperatingSystem;

    @Expose
    @SerializedName(MEMBER_TOKEN)
    @Nullable
    protected String mToken;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof Device)) {
            return false;
        }

        Device that = (Device) obj;

        // Each field matches when both sides are null, are the same object, or are equal strings.
        // Example: two devices with null tokens and the same operating system text are equal.
        return (this.mToken == that.mToken || (this.mToken != null &&
                this.mToken.equals(that.mToken))) &&
                (this.mOperatingSystem == that.mOperatingSystem || (this.mOperatingSystem != null &&
                        this.mOperatingSystem.equals(that.mOperatingSystem)));
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, with null counting as 0, so equal devices
        // always get equal hashes.
        int result = mToken != null ? mToken.hashCode() : 0;
        result = 31 * result + (mOperatingSystem != null ? mOperatingSystem.hashCode() : 0);
        return result;
    }

    /**
     * {@link Device#MEMBER_OPERATING_SYSTEM}
     */
    @Nullable
    public String getOperatingSystem() {
        return mOperatingSystem;
    }

    /**
     * {@link Device#MEMBER_TOKEN}
     */
    @Nullable
    public String getToken() {
        return mToken;
    }

    /**
     * {@link Device#MEMBER_OPERATING_SYSTEM}
     */
    public void setOperatingSystem(@Nullable String operatingSystem) {
        this.mOperatingSystem = operatingSystem;
    }

    /**
     * {@link Device#MEMBER_TOKEN}
     */
    public void setToken(@Nullable String token) {
        this.mToken = token;
    }
}
