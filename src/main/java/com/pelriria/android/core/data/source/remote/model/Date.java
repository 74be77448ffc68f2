/*
 * Pairs a java.util.Date instant with an optional timezone string, as Gson reads them from the
 * "value" and "timezone" keys. Because this class is itself named Date, every reference to the
 * standard type is written as java.util.Date.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Date implements Serializable {

    protected static final String MEMBER_TIMEZONE = "timezone";
    protected static final String MEMBER_VALUE = "value";

    @SerializedName(MEMBER_TIMEZONE)
    @Expose
    @Nullable protected String mTimezone;
    @SerializedName(MEMBER_VALUE)
    @Expose
    @Nullable protected java.util.Date mValue;

    /**
     * Builds a model in one call by setting the value and then the timezone; the value must be
     * non-null, and the timezone may be null.
     */
    @NonNull
    public static Date make(@NonNull final java.util.Date value,
                            @Nullable final String timezone) {
        final Date date = new Date();

        date.setValue(value);
        date.setTimezone(timezone);
        return date;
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
        mTimezone = timezone;
    }

    public void setValue(@Nullable final java.util.Date value) {
        mValue = value;
    }
}
