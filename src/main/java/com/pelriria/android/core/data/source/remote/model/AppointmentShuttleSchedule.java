/*
 * Holds a shuttle schedule: a type string and, for interval schedules, the time between runs.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class AppointmentShuttleSchedule {
    protected static final String MEMBER_INTERVAL       = "interval";
    /**
     * The TYPE_ constants are values to compare against mType, not JSON keys; TYPE_INTERVAL and
     * MEMBER_INTERVAL share the same text but play these different roles.
     */
    public static final String TYPE_INTERVAL            = "interval";
    protected static final String MEMBER_TYPE           = "type";
    public static final String TYPE_ON_DEMAND           = "on-demand";

    @Nullable
    @SerializedName(MEMBER_INTERVAL)
    protected Time mInterval;

    @Nullable
    @SerializedName(MEMBER_TYPE)
    protected String mType;

    @Nullable
    public Time getInterval() {
        return mInterval;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    public void setInterval(@Nullable final Time interval) {
        mInterval = interval;
    }

    public void setType(@Nullable final String type) {
        mType = type;
    }
}
