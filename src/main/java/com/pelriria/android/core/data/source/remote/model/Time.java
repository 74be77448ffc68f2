/*
 * Holds a numeric value with a unit string, normally one of the UNIT_ codes, mapped from JSON by
 * Gson and Serializable so it can go through Java serialization. equals matches value and unit
 * separately, and on each side two nulls count as equal. getIntegerValue rounds the value to the
 * nearest int and keeps null as null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Time implements Serializable
{
    // region constants

    public static final String UNIT_Y = "y";
    public static final String UNIT_D = "d";
    public static final String UNIT_W = "w";
    public static final String UNIT_H = "h";
    public static final String UNIT_M = "m";
    public static final String UNIT_S = "s";
    public static final String UNIT_MS = "ms";
    public static final String UNIT_MIN = "min";

    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;
    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected Double mValue;

    /**
     * Leaves both fields null; it has to be declared because adding the two-argument constructor
     * removes the implicit one.
     */
    public Time() {}

    @Override
    public boolean equals(@Nullable Object object) {
        boolean result = false;

        if (object != null && object instanceof Time) {
            Time time = (Time) object;

            // Each side matches when both references are identical, both null included, or when
            // equals holds, so Time(1.0, "h") equals another Time(1.0, "h") and Time(null, null)
            // equals Time(null, null).
            result = (mValue == time.mValue || (mValue != null && mValue.equals(time.mValue)))
                     && (mUnit == time.mUnit || (mUnit != null && mUnit.equals(time.mUnit)));
        }

        return result;
    }

    public Time(Double value, String unit) {
        mValue = value;
        mUnit = unit;
    }

    public Integer getIntegerValue() {
        // Math.round returns a long, which is cast to int; 2.5 gives 3 and -2.5 gives -2, because
        // rounding goes toward positive infinity on ties.
        return mValue == null ? null : (int)Math.round(mValue);
    }

    // region accessors

    @Nullable
    public String getUnit()
    {
        return mUnit;
    }

    @Nullable
    public Double getValue()
    {
        return mValue;
    }

    // endregion accessors

    // region modifiers

    public void setUnit(@Nullable String unit)
    {
        mUnit = unit;
    }

    public void setValue(@Nullable Double value)
    {
        mValue = value;
    }

    // endregion modifiers
}
