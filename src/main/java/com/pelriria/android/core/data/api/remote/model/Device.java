/*
 * Describes the client device for the API: an operating system label and a token, both read by
 * Gson. The factories fill the label with "Google Play" and the token from AbsApplication.d. make
 * builds the API model and makeEntity builds the Room Customer.Device entity. equals and hashCode
 * both use the token and label, so equal devices share a hash.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.common.AbsApplication;

import java.io.Serializable;

public final class Device implements Serializable {

    protected static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";
    protected static final String MEMBER_TOKEN = "token";

    /**
     * Reads AbsApplication.d at call time, so a device made before that value is set carries its
     * value as it was then.
     */
    public static Device make() {
        Device d = new Device();
        d.setOperatingSystem("Google Play");
        d.setToken(AbsApplication.d);
        return d;
    }

    /**
     * Builds the Room entity from the same two values as make, so the stored and sent device data
     * stay alike.
     */
    public static com.pelriria.android.core.data.api.local.room.entity.Customer.Device
    makeEntity() {
        return new com.pelriria.android.core.data.api.local.room.entity.Customer.Device("Google Play", AbsApplication.d);
    }

    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Nullable
    protected String mOperatingSystem;
    @Expose
    @SerializedName(MEMBER_TOKEN)
    @Nullable
    protected String mToken;

    /**
     * Two devices are equal when both tokens and both labels match. Two nulls count as a match.
     */
    @Override
    public boolean equals(@Nullable Object pObject) {
        return pObject != null && pObject instanceof Device
                && (mToken == ((Device) pObject).mToken
                    || (mToken != null && mToken.equals(((Device) pObject).mToken)))
                && (mOperatingSystem == ((Device) pObject).mOperatingSystem
                    || (mOperatingSystem != null
                        && mOperatingSystem.equals(((Device) pObject).mOperatingSystem)));
    }

    /**
     * Combines the token hash with the label hash, using 0 for null and the usual multiplier 31.
     * Token "t" with a null label gives 31 * "t".hashCode().
     */
    @Override
    public int hashCode() {
        int result = mToken != null ? mToken.hashCode() : 0;
        result = 31 * result + (mOperatingSystem != null ? mOperatingSystem.hashCode() : 0);
        return result;
    }

    @Nullable
    public String getOperatingSystem() {
        return mOperatingSystem;
    }

    @Nullable
    public String getToken() {
        return mToken;
    }

    public void setOperatingSystem(@Nullable String operatingSystem) {
        mOperatingSystem = operatingSystem;
    }

    public void setToken(@Nullable String token) {
        mToken = token;
    }
}
