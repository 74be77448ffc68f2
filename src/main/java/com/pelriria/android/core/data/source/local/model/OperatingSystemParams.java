/*
 * Holds two string identifiers bound by Gson to the JSON members "vehicleDescriptionId" and
 * "fleetId". @Expose includes them when Gson skips fields without that annotation. Both fields
 * stay null when their member is absent.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatingSystemParams {
    protected static final String MEMBER_VEHICLE_DESCRIPTION_ID = "vehicleDescriptionId";
    protected static final String MEMBER_FLEET_ID = "fleetId";


    @Nullable
    @Expose
    @SerializedName(MEMBER_VEHICLE_DESCRIPTION_ID)
    protected String mDescriptionId;

    @Nullable
    @Expose
    @SerializedName(MEMBER_FLEET_ID)
    protected String mFleetId;

    @Nullable
    public String getDescriptionId() {
        return mDescriptionId;
    }

    @Nullable
    public String getFleetId() {
        return mFleetId;
    }

    public void setDescriptionId(@Nullable String mDescriptionId) {
        this.mDescriptionId = mDescriptionId;
    }

    public void setFleetId(@Nullable String mFleetId) {
        this.mFleetId = mFleetId;
    }
}
