/*
 * Gson-mapped shuttle schedule: a type string plus an optional interval Time, both null when
 * absent.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class AppointmentShuttleSchedule {

    // region MEMBERS

    protected static final String MEMBER_INTERVAL = "interval";
    protected static final String MEMBER_TYPE     = "type";
    /**
     * The TYPE_ constants are possible values of the type field, to be compared with equals
     * against getType. TYPE_INTERVAL has the same text as the MEMBER_INTERVAL key, but it is field
     * data, not a property name.
     */
    public static final String TYPE_INTERVAL = "interval";
    public static final String TYPE_ON_DEMAND = "on-demand";
    // endregion MEMBERS

    //region FIELDS

    @SerializedName(MEMBER_INTERVAL)
    @Nullable
    protected Time mInterval;

    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;
    //endregion FIELDS

    //region CONSTRUCTORS
    public AppointmentShuttleSchedule() {
    }
    //endregion CONSTRUCTORS

    //region LOGIC

    @Nullable
    public Time getInterval() {
        return this.mInterval;
    }

    @Nullable
    public String getType() {
        return this.mType;
    }

    public void setInterval(@Nullable final Time pInterval) {
        this.mInterval = pInterval;
    }

    public void setType(@Nullable final String pType) {
        this.mType = pType;
    }
    //endregion LOGIC
}
