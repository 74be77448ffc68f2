/*
 * A report-log record with a nullable date, status and token, mapped to a table by Orma
 * annotations and to JSON by Gson, using the same names for both. The cascade hooks call
 * ModelHelper around the superclass steps, and logs sort by date, with dateless logs last.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class ReportLog extends Model implements Comparable<ReportLog> {

    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TOKEN = "token";

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("date")
    @Column
    protected @Nullable java.util.Date mDate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    @Column
    protected @Nullable String mStatus;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("token")
    @Column
    protected @Nullable String mToken;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase conn) {
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase conn) {
        super.onLoadCascade(conn);
        ModelHelper.onLoadCascade(conn, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase conn) {
        // The ModelHelper pre-save step runs before the superclass save and the second helper runs
        // after it; keep this order.
        ModelHelper.onPreSaveCascade(conn, this);
        super.onSaveCascade(conn);
        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    public int compareTo(ReportLog another) {
        // Orders logs by date, earliest first. Logs with no date sort last.
        final java.util.Date date = getDate();
        final java.util.Date anotherDate = another.getDate();
        if (date == null) {
            // Two dateless logs compare as 0. If only this log lacks a date, the result is 1, so
            // it sorts after the other; the next branch returns -1 for the opposite case.
            return anotherDate == null ? 0 : 1;
        }
        if (anotherDate == null) {
            return -1;
        }
        return date.compareTo(anotherDate);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two logs are equal only when the superclass check and ModelHelper.equals both agree.
        return super.equals(other) && ModelHelper.equals(this, other);
    }

    @Getter("date")
    public @Nullable java.util.Date getDate() {
        return mDate;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase conn) {
        // Supplies the relation used by the inherited model logic for this table.
        return conn.relationOfReportLog();
    }

    @Getter("status")
    public @Nullable String getStatus() {
        return mStatus;
    }

    @Getter("token")
    public @Nullable String getToken() {
        return mToken;
    }

    @Setter("date")
    public void setDate(@Nullable java.util.Date value) {
        this.mDate = value;
    }

    @Setter("status")
    public void setStatus(@Nullable String value) {
        this.mStatus = value;
    }

    @Setter("token")
    public void setToken(@Nullable String value) {
        this.mToken = value;
    }
}
