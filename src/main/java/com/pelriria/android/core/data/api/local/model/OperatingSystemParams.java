package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Operating System params.
 */
public class OperatingSystemParams {

    /**
     * The constant MEMBER_FLEET_ID.
     */
    static protected final String MEMBER_FLEET_ID = "fleetId";
    /**
     * The constant MEMBER_VEHICLE_DESCRIPTION_ID.
     */
    static protected final String MEMBER_VEHICLE_DESCRIPTION_ID = "vehicleDescriptionId";

    /**
     * The Description id.
     */
    @Expose
    @SerializedName(MEMBER_VEHICLE_DESCRIPTION_ID)
    @Nullable
    protected String mDescriptionId;

    /**
     * The Fleet id.
     */
    @Expose
    @SerializedName(MEMBER_FLEET_ID)
    @Nullable
    protected String mFleetId;

    /**
     * Gets description id.
     *
     * @return the description id
     */
    @Nullable
    public String getDescriptionId() {
        // Bound to the JSON key "vehicleDescriptionId", not "descriptionId". This is null when the
        // key is absent.
        return mDescriptionId;
    }

    /**
     * Gets fleet id.
     *
     * @return the fleet id
     */
    @Nullable
    public String getFleetId() {
        // Bound to the JSON key "fleetId". This is null when the key is absent.
        return mFleetId;
    }

    /**
     * Sets description id.
     *
     * @param descriptionId the description id
     */
    public void setDescriptionId(@Nullable String descriptionId) {
        // Serialized under "vehicleDescriptionId", so renaming MEMBER_VEHICLE_DESCRIPTION_ID
        // changes the key written.
        mDescriptionId = descriptionId;
    }

    /**
     * Sets fleet id.
     *
     * @param fleetId the fleet id
     */
    public void setFleetId(@Nullable String fleetId) {
        mFleetId = fleetId;
    }
}
