/*
 * A dated status entry from JSON, ordered by date, with a helper that finds when a ride started
 * from a list of such entries.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public final class StatusLog
        implements Comparable<StatusLog> {
    protected static final String MEMBER_DATE   = "date";
    protected static final String MEMBER_STATUS = "status";

    @SerializedName(MEMBER_DATE)
    @Expose
    @Nullable
    protected java.util.Date   mDate;
    @SerializedName(MEMBER_STATUS)
    @Expose
    @Nullable
    protected String mStatus;

    /**
     * Sorts the caller's list in place, which changes its order as a side effect, then returns the
     * date of the earliest "started" entry. It returns null when there is no such entry or the
     * list is null or empty.
     */
    @Nullable
    public static java.util.Date getRideStartDate(@Nullable ArrayList<StatusLog> logs) {
        if (logs == null || logs.isEmpty()) {
            return null;
        }
        Collections.sort(logs);
        for (StatusLog log : logs) {
            if ("started".equals(log.getStatus())) {
                return log.getDate();
            }
        }
        return null;
    }

    /**
     * An entry without a date orders after any dated entry.
     */
    @Override
    public int compareTo(StatusLog o) {
        // Two undated entries compare as 0. Otherwise the undated side is greater: an undated
        // entry compared with a dated one returns 1, and the reverse comparison returns -1.
        if (getDate() == null || o.getDate() == null) {
            return getDate() == o.getDate() ? 0 : (getDate() == null ? 1 : -1);
        }
        return getDate().compareTo(o.getDate());
    }

    @Nullable
    public java.util.Date getDate() {
        return mDate;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public void setDate(@Nullable java.util.Date value) {
        mDate = value;
    }

    public void setStatus(@Nullable String value) {
        mStatus = value;
    }
}
