/*
 * Stores a record that pairs a nullable date with a nullable status string, persisted through Orma
 * and serialized through Gson. The same two name constants drive the JSON keys and the getter and
 * setter bindings. The save, load and delete hooks wrap the superclass cascade with ModelHelper
 * calls. Ordering by date lets getRideStartDate scan a list chronologically.
 */
package com.pelriria.android.core.data.api.local.model;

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

@Table
@ModelClass
public final class StatusLog
        extends Model implements Comparable<StatusLog> {

    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_STATUS = "status";

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    @Column
    protected java.util.Date mDate;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    @Column
    protected String mStatus;

    @Nullable
    @Getter(MEMBER_DATE)
    public java.util.Date getDate() {
        return mDate;
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable final java.util.Date pDate) {
        mDate = pDate;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The pre-save helper runs before the superclass save and the post-save helper runs after
        // it, so keep that order when adding steps.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    // ////////////////// //
    // CONVENIENT METHODS //
    // ////////////////// //

    @Nullable
    public static java.util.Date getRideStartDate(@Nullable final ArrayList<StatusLog> pStatusLog) {
        // A null or empty list returns null before sorting, so no exception is thrown here.
        if (pStatusLog == null || pStatusLog.isEmpty()) {
            return null;
        }
        // Sort to order-by `date`.
        Collections.sort(pStatusLog);

        // The sort above reorders the caller's list in place. Entries with no date sort last. The
        // earliest entry whose status is "started" wins, and a null status
        // never matches.
        for (final StatusLog statusLog : pStatusLog) {
            if ("started".equals(statusLog.getStatus())) {
                return statusLog.getDate();
            }
        }
        return null;
    }

    @Override
    public int compareTo(StatusLog o) {
        final java.util.Date thisDate = this.getDate();
        final java.util.Date otherDate = o.getDate();
        // A missing date compares greater than any present date, and two missing dates tie. A
        // dated entry compared with an undated one returns -1.
        if (thisDate == null) {
            return otherDate == null ? 0 : 1;
        }
        if (otherDate == null) {
            return -1;
        }
        return thisDate.compareTo(otherDate);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both superclass equality and ModelHelper's check must hold.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base model this table's relation from the database.
        return pDatabase.relationOfStatusLog();
    }
}
