/*
 * Holds the operating-system label and messaging token sent for a device, with Gson names taken
 * from the MEMBER constants. The factories fill both fields from a fixed label and the
 * application's current cloud-messaging key, and equality and hashing both use exactly those two
 * fields.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.common.AbsApplication;
import com.pelriria.android.core.data.api.local.room.entity.Customer;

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

    // ------------------------------------------------
    // Implementation of Public Members
    // ------------------------------------------------

    public static Device make() {
        final Device device = new Device();

        device.setOperatingSystem("Google Play");
        // The key is read when make runs, so the device carries whatever value the key held then;
        // a later change to the key does not reach devices already built.
        device.setToken(AbsApplication.cloudMessagingKey);

        return device;
    }

    /**
     * Gives the room entity the same two values that make puts into the JSON model, so both forms
     * carry matching label and token.
     */
    public static Customer.Device makeEntity() {
        return new Customer.Device("Google Play", AbsApplication.cloudMessagingKey);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        return pObject != null &&
                pObject instanceof Device &&
                (mToken == ((Device) pObject).mToken || mToken != null && mToken.equals(((Device) pObject).mToken)) &&
                (mOperatingSystem == ((Device) pObject).mOperatingSystem || mOperatingSystem != null && mOperatingSystem.equals(((Device) pObject).mOperatingSystem))
                ;
    }

    @Override
    public int hashCode() {
        // Folds the token first and then the operating system with the factor 31, treating null as
        // 0, over the same fields equals compares; for example a null token and system s gives
        // s.hashCode().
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

    public void setOperatingSystem(@Nullable final String pOperatingSystem) {
        mOperatingSystem = pOperatingSystem;
    }

    public void setToken(@Nullable final String pToken) {
        mToken = pToken;
    }

}
