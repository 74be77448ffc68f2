/*
 * Sponsorship settings parsed by Gson and marked Serializable for Java serialization: an enabled
 * flag plus two value forms, a fixed Price and an integer percentage. The class stores both forms
 * independently and never chooses between them; callers decide which one applies.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Sponsorship implements Serializable {
    protected static final String MEMBER_ENABLED            = "enabled";
    protected static final String MEMBER_VALUE_FIXED        = "fixed";
    protected static final String MEMBER_VALUE_PERCENTAGE   = "percentage";

    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable
    protected Boolean mEnabled;
    @SerializedName(MEMBER_VALUE_FIXED)
    @Expose
    @Nullable
    protected Price   fixed;
    @SerializedName(MEMBER_VALUE_PERCENTAGE)
    @Expose
    @Nullable
    protected Integer percentage;

    @Nullable
    public Price getFixed() {
        return fixed;
    }

    @Nullable
    public Integer getPercentage() {
        return percentage;
    }

    /**
     * Returns the boxed flag, which is null when the member was absent, so unboxing it directly in
     * a condition throws NullPointerException.
     */
    @Nullable
    public Boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(@Nullable Boolean value) {
        mEnabled = value;
    }

    public void setFixed(@Nullable Price value) {
        fixed = value;
    }

    public void setPercentage(@Nullable Integer value) {
        percentage = value;
    }
}
