/*
 * Holds a java.util.Date together with an optional timezone name, mapped by Gson to the JSON keys
 * "timezone" and "value".
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Date {

    protected static final String MEMBER_TIMEZONE = "timezone";
    protected static final String MEMBER_VALUE = "value";

    @Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    protected String mTimezone;
    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected java.util.Date mValue;

    /**
     * Factory that sets both fields in one call; only the date is marked non-null here.
     */
    @NonNull
    public static Date make(@NonNull final java.util.Date date, @Nullable final String timezone) {
        final Date result = new Date();
        result.setValue(date);
        result.setTimezone(timezone);
        return result;
    }

    public Date() {
        super();
    }

    @Nullable
    public String getTimezone() {
        return mTimezone;
    }

    @Nullable
    public java.util.Date getValue() {
        return mValue;
    }

    public void setTimezone(@Nullable final String timezone) {
        this.mTimezone = timezone;
    }

    public void setValue(@Nullable final java.util.Date value) {
        this.mValue = value;
    }
}
