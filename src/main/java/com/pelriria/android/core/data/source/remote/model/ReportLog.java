/*
 * Holds one log record with a date, status and token mapped from JSON by Gson. compareTo orders
 * records by date, so a sorted list runs oldest first with undated records last.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReportLog implements Comparable<ReportLog> {

    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TOKEN = "token";
    
    @Nullable
    @Expose
    @SerializedName(MEMBER_DATE)
    protected java.util.Date mDate;
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUS)
    protected String mStatus;
    @Nullable
    @Expose
    @SerializedName(MEMBER_TOKEN)
    protected String mToken;

    @Override
    public int compareTo(final ReportLog pDriver) {
        // Entries without a date sort after all dated entries.
        final java.util.Date date = getDate();
        final java.util.Date otherDate = pDriver.getDate();
        if (date == null || otherDate == null) {
            // Both null gives 0, only this date null gives 1 and only the other null gives -1, so
            // undated records tie with each other.
            return date == otherDate ? 0 : (date == null ? 1 : -1);
        }
        // With both dates present, Date.compareTo orders by time ascending; an earlier date
        // returns a negative value.
        return date.compareTo(otherDate);
    }

    @Nullable
    public java.util.Date getDate() {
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

    public void setDate(@Nullable java.util.Date pDate) {
        mDate = pDate;
    }

    public void setStatus(@Nullable String pStatus) {
        mStatus = pStatus;
    }

    public void setToken(@Nullable String pToken) {
        mToken = pToken;
    }
}
