/*
 * Identifies a device by its operating system and token, both read by Gson from JSON. It gives
 * devices value equality, so two instances with the same pair compare equal and hash alike, for
 * example as keys in a HashSet.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Device implements Serializable {

    protected static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";
    protected static final String MEMBER_TOKEN = "token";

    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Expose
    @Nullable protected String mOperatingSystem;
    @SerializedName(MEMBER_TOKEN)
    @Expose
    @Nullable protected String mToken;

    /**
     * Two devices are equal when the token and the operating system are each either both null or
     * equal strings; a null argument or an object of another type gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;

        if (obj != null && obj instanceof Device) {
            final Device device = (Device) obj;

            if ((mToken == device.mToken
                    || (mToken != null && mToken.equals(device.mToken)))
                    &&
                    (mOperatingSystem == device.mOperatingSystem
                            || (mOperatingSystem != null && mOperatingSystem.equals(device.mOperatingSystem)))) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Combines the same two fields as equals, counting null as 0: hash = 31 * hash(token) +
     * hash(operatingSystem), so equal devices get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = mToken != null ? mToken.hashCode() : 0;
        result = 31 * result + (mOperatingSystem != null ? mOperatingSystem.hashCode() : 0);
        return result;
    }

    @Nullable
    public String getOperatingSystem() {
        return this.mOperatingSystem;
    }

    @Nullable
    public String getToken() {
        return this.mToken;
    }

    public void setOperatingSystem(@Nullable final String value) {
        this.mOperatingSystem = value;
    }

    public void setToken(@Nullable final String value) {
        this.mToken = value;
    }

}
