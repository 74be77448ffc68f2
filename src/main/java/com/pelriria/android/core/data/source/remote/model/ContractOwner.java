/*
 * A contract owner record that inherits everything from AbsUserIdentity and adds only a nullable
 * Device under the JSON key "device", read and written directly by its accessors.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ContractOwner extends AbsUserIdentity {
    protected static final String MEMBER_DEVICE = "device";

    /**
     * Null when the payload has no "device" key; callers must check before using it.
     */
    @Nullable
    @SerializedName(MEMBER_DEVICE)
    @Expose
    protected Device mDevice;

    // Access ----------------------------------------------------------------------------------------

    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    public void setDevice(@Nullable Device device) {
        mDevice = device;
    }
}
