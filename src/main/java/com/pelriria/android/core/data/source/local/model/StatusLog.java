/*
 * Holds one status entry, a status string and an optional date. Orma persists it as a table row
 * (@Table, @Column), and Gson reads and writes it under the "date" and "status" keys. compareTo
 * gives a date order that getRideStartDate uses to find the earliest entry whose status is
 * "started". The cascade hooks call ModelHelper around the superclass steps, and getRelation hands
 * Orma the StatusLog relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;
import java.util.Collections;

@ModelClass
@Table
public final class StatusLog
        extends Model
        implements Comparable<StatusLog> {
    /*************************************************************/
    /**
     * Members
     */
    protected static final String MEMBER_DATE = "date";
    /**
     * May be null both in storage and in JSON; compareTo and getRideStartDate treat a null date as
     * later than any real date.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_DATE)
    @Column
    protected java.util.Date mDate;

    protected static final String MEMBER_STATUS = "status";
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column
    protected String mStatus;
    /*************************************************************/
    public static @Nullable java.util.Date getRideStartDate(@Nullable ArrayList<StatusLog> list) {
        // A null or empty list returns null before sorting, so nothing is changed in that case.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Sorts the caller's list in place, so the argument's order is changed. Entries with no
        // date sort last.
        Collections.sort(list);

        // After the sort, the first "started" entry is the earliest one. For example, [started
        // 10:05, created 10:00, started 10:02] sorts to [created 10:00, started 10:02, started
        // 10:05], so the method returns 10:02.
        for (StatusLog status: list) {
            // Calling equals on the literal means an entry with a null status is simply skipped
            // instead of throwing.
            if ("started".equals(status.getStatus())) {
                return status.getDate();
            }
        }

        // Reached when no entry has the "started" status.
        return null;
    }
    /*************************************************************/
    /**
     * Methods
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Two logs are equal only when both the superclass check and ModelHelper's field check
        // pass.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);

        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);

        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // ModelHelper's pre-save step runs before the superclass save and its post-save step runs
        // after it, so this order must be kept.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    protected @NonNull Relation getRelation(@NonNull OrmaDatabase orma) {
        // Tells Orma's base model which relation this row belongs to.
        return orma.relationOfStatusLog();
    }

    @Override
    public int compareTo(@NonNull StatusLog that) {
        // Orders by date ascending. A null date sorts last.
        final java.util.Date date = this.getDate();
        final java.util.Date thatDate = that.getDate();
        if (date == null) {
            // When both dates are null the entries tie; when only this one is null it returns 1,
            // which places it after the dated entry.
            return thatDate == null ? 0 : 1;
        }
        if (thatDate == null) {
            return -1;
        }
        // Both dates are present, so ordering falls back to Date.compareTo, earlier first.
        return date.compareTo(thatDate);
    }
    /*************************************************************/
    /**
     * Accessors
     */
    @Setter(MEMBER_DATE)
    public void setDate(@Nullable java.util.Date date) {
        mDate = date;
    }
    @Getter(MEMBER_DATE)
    public @Nullable java.util.Date getDate() {
        return mDate;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String status) {
        mStatus = status;
    }
    @Getter(MEMBER_STATUS)
    public @Nullable String getStatus() {
        return mStatus;
    }
}
