/*
 * Holds a numeric amount paired with a unit string, as read from or written to JSON by Gson under
 * the keys "value" and "unit". Either part may be null. Callers may read the raw double or a
 * rounded integer. Equality compares both parts, so the same amount in two different units counts
 * as two different times.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Time implements Serializable {

    /**
     * Unit codes are plain strings that are never parsed or converted here, and equals matches
     * them case-sensitively, so "min" and "m" stay distinct.
     */
    public static final String UNIT_MS = "ms";
    public static final String UNIT_S  = "s";
    public static final String UNIT_MIN= "min";
    public static final String UNIT_H  = "h";
    public static final String UNIT_D  = "d";
    public static final String UNIT_W  = "w";
    public static final String UNIT_M  = "m";
    public static final String UNIT_Y  = "y";


    protected static final String MEMBER_VALUE = "value";
    protected static final String MEMBER_UNIT  = "unit";

    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected Double mValue;

    @Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;

    public Time() {
    }

    public Time(@Nullable final Double pValue,
                @Nullable final String pUnit) {
        mValue = pValue;
        mUnit = pUnit;
    }

    /**
     * Rounds half up through Math.round and returns null when no value is set; for example 2.5
     * gives 3, 2.4 gives 2 and -2.5 gives -2.
     */
    public Integer getIntegerValue() {
        return mValue == null ? null : (int) Math.round(mValue);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Each field matches if both sides are null or equal by Double.equals and String.equals,
        // so NaN equals NaN while 0.0 and -0.0 differ.
        return pObject != null
                && (pObject instanceof Time)
                && (mValue == ((Time) pObject).mValue || (mValue != null && mValue.equals(((Time) pObject).mValue)))
                && (mUnit == ((Time) pObject).mUnit || (mUnit != null && mUnit.equals(((Time) pObject).mUnit)));
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public Double getValue() {
        return mValue;
    }

    public void setUnit(@Nullable final String pUnit) {
        mUnit = pUnit;
    }

    public void setValue(@Nullable final Double pValue) {
        mValue = pValue;
    }
}
