/*
 * Builds UPDATE statements for the AppConfigServices table on Orma's RxUpdater. The where-style
 * methods pick the rows to change by __id or __last_insert, with the same comparisons the selector
 * offers. The setter-style methods put new column values into the inherited contents, keyed by
 * backtick-escaped column names. Every method returns the updater, so filters and setters chain in
 * any order before the update runs.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

public class AppConfigServices_Updater extends RxUpdater<AppConfigServices, AppConfigServices_Updater> {

    /**
     * Supplies the ColumnDefs for the filters. Copies and relation-built updaters take it from
     * their source, so they keep the same alias.
     */
    final AppConfigServices_Schema schema;

    public AppConfigServices_Updater(RxOrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppConfigServices_Updater(AppConfigServices_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public AppConfigServices_Updater clone() {
        return new AppConfigServices_Updater(this);
    }

    public AppConfigServices_Updater(AppConfigServices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public AppConfigServices_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppConfigServices_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppConfigServices_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppConfigServices_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppConfigServices_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppConfigServices_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The leading boolean passed to in picks NOT IN when true and IN when false.
     */
    public AppConfigServices_Updater mIdIn(@NonNull java.util.Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public AppConfigServices_Updater mIdNotIn(@NonNull java.util.Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final AppConfigServices_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public final AppConfigServices_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) updates ids 3, 4 and 5.
     */
    public AppConfigServices_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public AppConfigServices_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppConfigServices_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final AppConfigServices_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
    }

    public final AppConfigServices_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
    }

    public AppConfigServices_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * __last_insert takes a primitive long and has no null branch, matching its NOT NULL column.
     */
    public AppConfigServices_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    @Override
    @NonNull
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    public AppConfigServices_Updater mTravel(@Nullable Boolean mTravel) {
        // A null argument explicitly sets the column to SQL NULL instead of leaving it unchanged.
        // Passing false stores false, which is distinct from null.
        if (mTravel == null) {
            contents.putNull("`travel`");
        }
        else {
            contents.put("`travel`", mTravel);
        }
        return this;
    }

    public AppConfigServices_Updater mRent(@Nullable Boolean mRent) {
        if (mRent == null) {
            contents.putNull("`rent`");
        }
        else {
            contents.put("`rent`", mRent);
        }
        return this;
    }

    public AppConfigServices_Updater mPark(@Nullable Boolean mPark) {
        if (mPark == null) {
            contents.putNull("`park`");
        }
        else {
            contents.put("`park`", mPark);
        }
        return this;
    }
}
