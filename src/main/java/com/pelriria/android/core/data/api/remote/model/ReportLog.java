/*
 * Gson model of a log entry with a date, status and token. It implements Comparable and orders
 * entries by date, so collections of logs can be sorted chronologically.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class ReportLog
        implements Comparable<ReportLog> {
    protected static final String               MEMBER_DATE     = "date";
    protected static final String               MEMBER_STATUS   = "status";
    protected static final String               MEMBER_TOKEN    = "token";

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date                  mDate;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String                mStatus;

    @Expose
    @SerializedName(MEMBER_TOKEN)
    @Nullable
    protected String                mToken;

    public ReportLog() {}

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public String getToken() {
        return mToken;
    }

    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }

    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    public void setToken(@Nullable final String pToken) {
        mToken = pToken;
    }

    @Override
    public int compareTo(@NonNull ReportLog o) {
        // Logs without a date sort after dated ones. Logs with equal dates compare as 0 even when
        // their status or token differ, so a TreeSet keeps only one of them.
        if (this.getDate() == null || o.getDate() == null) {
            // Reached when at least one date is null, so == is true only when both are. An undated
            // this against a dated o gives 1, the reverse gives -1, and two undated logs give 0.
            return this.getDate() == o.getDate() ? 0 : (this.getDate() == null ? 1 : -1);
        }
        // Both dates are non-null here. Date.compareTo orders by time value, so an earlier date
        // gives a negative result and the earlier log sorts first.
        return this.getDate().compareTo(o.getDate());
    }
}
