/*
 * Holds a date value and an optional timezone name that Gson maps to the JSON members "timezone"
 * and "value". Both fields are @Expose-marked, so they are included when Gson is set to skip
 * unexposed fields. The make method builds a filled instance in a single call.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Date {

    protected static final String MEMBER_TIMEZONE = "timezone";
    protected static final String MEMBER_VALUE = "value";

    @Expose()
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    protected String mTimezone;

    @Expose()
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected java.util.Date mValue;

    /**
     * Stores both arguments as given. Only the date is marked non-null, while the timezone may be
     * null.
     */
    @NonNull
    public static Date make(
        @NonNull final java.util.Date pValue,
        @Nullable final String pTimezone
    ) {
        final Date value = new Date();
        value.setValue(pValue);
        value.setTimezone(pTimezone);
        return value;
    }

    @Nullable
    public String getTimezone() {
        return mTimezone;
    }

    @Nullable
    public java.util.Date getValue() {
        return mValue;
    }

    public void setTimezone(@Nullable final String pTimezone) {
        mTimezone = pTimezone;
    }

    public void setValue(@Nullable final java.util.Date pValue) {
        mValue = pValue;
    }
}
