/*
 * Models one timestamped status entry, ordered by date so a list can be sorted, and finds when a
 * ride started from such a list.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public final class StatusLog
        implements Comparable<StatusLog> {

    // Constants
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_STATUS = "status";

    // Properties
    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date mDate;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    // Static

    @Nullable
    public static Date getRideStartDate(@Nullable ArrayList<StatusLog> pLogs) {
        if (pLogs == null || pLogs.isEmpty()) {
            return null;
        }

        // Sorts the caller's list in place, oldest first with undated entries last, so the loop
        // returns the earliest "started" entry; the caller sees the reordered list afterwards.
        Collections.sort(pLogs);

        for (final StatusLog log : pLogs) {
            // Returns that entry's date even if it is null; when no entry has this status the
            // method returns null.
            if ("started".equals(log.getStatus())) {
                return log.getDate();
            }
        }

        return null;
    }

    // Getters
    @Nullable
    public Date getDate() {
        return mDate;
    }
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    // Setters
    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    @Override
    public int compareTo(StatusLog statusLog) {
        // An entry without a date orders after any dated entry.
        if (getDate() == null || statusLog.getDate() == null) {
            // Reached only when at least one date is null: two undated entries compare equal, and
            // an undated this against a dated other gives 1, placing this later.
            return getDate() == statusLog.getDate() ? 0 : (getDate() == null ? 1 : -1);
        }
        return getDate().compareTo(statusLog.getDate());
    }
}
