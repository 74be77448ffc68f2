/*
 * Holds three optional string settings under the JSON keys "fleetId", "vehicleDescriptionId" and
 * "paymentMethod". OperatingSystem nests this object as its "params" member.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperatingSystemParams implements Serializable {

    protected static final String MEMBER_FLEET_ID = "fleetId";
    protected static final String MEMBER_VEHICLE_DESCRIPTION_ID = "vehicleDescriptionId";
    protected static final String MEMBER_PAYMENT_METHOD = "paymentMethod";

    @SerializedName(MEMBER_FLEET_ID)
    @Expose
    @Nullable
    protected String mFleetId;

    /**
     * The Java name drops "vehicle" but the JSON key keeps it, so "vehicleDescriptionId" in JSON
     * fills this field.
     */
    @SerializedName(MEMBER_VEHICLE_DESCRIPTION_ID)
    @Expose
    @Nullable
    protected String mDescriptionId;

    /**
     * Stored as a free string; no values are checked here.
     */
    @SerializedName(MEMBER_PAYMENT_METHOD)
    @Expose
    @Nullable
    protected String mPaymentMethod;

    @Nullable
    public String getFleetId() {
        return mFleetId;
    }

    @Nullable
    public String getDescriptionId() {
        return mDescriptionId;
    }

    @Nullable
    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public void setFleetId(@Nullable String fleetId) {
        mFleetId = fleetId;
    }

    public void setDescriptionId(@Nullable String descriptionId) {
        mDescriptionId = descriptionId;
    }

    public void setPaymentMethod(@Nullable String paymentMethod) {
        mPaymentMethod = paymentMethod;
    }
}
