package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both fields are String and Integer, which are Serializable, so the whole object can be
 * serialized.
 */
public class CarsharingTax
        implements Serializable {
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_RATE = "rate";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    /**
     * Boxed, so a missing rate stays null instead of 0.
     */
    @Expose
    @SerializedName(MEMBER_RATE)
    @Nullable
    protected Integer mRate;

    /**
     * Set the current tax name.
     *
     * @param pName String to set.
     */
    public void setName(@Nullable final String pName) {
        this.mName = pName;
    }

    /**
     * Set the current tax rate.
     *
     * @param pRate tax rate in int to set.
     */
    public void setRate(@Nullable final Integer pRate) {
        this.mRate = pRate;
    }

    /**
     * Get current tax name if exist.
     *
     * @return String or null.
     */
    @Nullable
    public String getName() {
        return this.mName;
    }

    /**
     * Get current tax rate if exist.
     *
     * @return int or null.
     */
    @Nullable
    public Integer getRate() {
        return this.mRate;
    }

    @Override
    public String toString() {
        // Never returns null: a missing name gives an empty string.
        return (null == mName) ? "" : mName;
    }
}
