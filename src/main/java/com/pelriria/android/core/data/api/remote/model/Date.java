/*
 * Pairs an instant with an optional timezone name, read by Gson from keys "value" and "timezone".
 * The class name shadows java.util.Date, so the file refers to the JDK type by its full name.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Date implements Serializable {
    protected static final String MEMBER_TIMEZONE = "timezone";
    protected static final String MEMBER_VALUE = "value";

    /**
     * Builds an instance in one step. The instant must be non-null; the timezone may be null.
     */
    @NonNull
    public static Date make(@NonNull java.util.Date pValue, @Nullable String tz) {
        Date date = new Date();
        date.setValue(pValue);
        date.setTimezone(tz);
        return date;
    }

	@Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    protected String mTimezone;
    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected java.util.Date mValue;

    @Nullable
    public String getTimezone() {
        return mTimezone;
    }

    @Nullable
    public java.util.Date getValue() {
        return mValue;
    }

    public void setTimezone(@Nullable String timezone) {
        mTimezone = timezone;
    }

    public void setValue(@Nullable java.util.Date value) {
        mValue = value;
    }
}
