/*
 * Builds UPDATE operations on AgencyConfigInstructions rows with the RxUpdater base class from
 * Orma's Rx module. The setter methods (mFrom, mTo, mLastInsert) store a new column value in the
 * inherited contents map under the backtick-quoted column name. The condition methods narrow the
 * rows that will be updated through the same inherited where, whereBetween and in calls as the
 * selector. These methods only record values and conditions and never touch the database.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>
 * Model Updater class for {@link AgencyConfigInstructions}.
 * </p>
 */
public class AgencyConfigInstructions_Updater extends RxUpdater<AgencyConfigInstructions, AgencyConfigInstructions_Updater>  {


    /**
     * Gives the condition methods the column definitions they pass to the inherited where helpers.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Updater(
            RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source updater.
     */
    public AgencyConfigInstructions_Updater(AgencyConfigInstructions_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public AgencyConfigInstructions_Updater(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AgencyConfigInstructions_Updater clone() {
        return new AgencyConfigInstructions_Updater(this);
    }

    @Override
    @NonNull
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    public AgencyConfigInstructions_Updater mFrom(@Nullable String mFrom) {
        // A null argument calls putNull, so the column is set to SQL NULL instead of being left
        // out of the update.
        if (mFrom == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", mFrom);
        }
        return this;
    }

    public AgencyConfigInstructions_Updater mIdBetween(long mIdA, long mIdB) {
        // Limits the update to rows whose `__id` lies between the two bounds, using the same
        // whereBetween call the selector uses.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AgencyConfigInstructions_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AgencyConfigInstructions_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AgencyConfigInstructions_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AgencyConfigInstructions_Updater mIdIn(@NonNull Collection<Long> values) {
        // Collection form of IN on `__id`; the varargs overload converts its arguments with
        // Arrays.asList and calls this one.
        return in(false, schema.mId, values);
    }

    public final AgencyConfigInstructions_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AgencyConfigInstructions_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AgencyConfigInstructions_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AgencyConfigInstructions_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AgencyConfigInstructions_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Updater mLastInsert(long mLastInsert) {
        // The argument is a primitive long, so this setter never writes NULL to the NOT NULL
        // `__last_insert` column.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public AgencyConfigInstructions_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AgencyConfigInstructions_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AgencyConfigInstructions_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AgencyConfigInstructions_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AgencyConfigInstructions_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AgencyConfigInstructions_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AgencyConfigInstructions_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AgencyConfigInstructions_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Works like mFrom: null stores an explicit NULL for `to`, and any other value is stored as
     * text under the quoted column name.
     */
    public AgencyConfigInstructions_Updater mTo(@Nullable String mTo) {
        if (mTo == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", mTo);
        }
        return this;
    }

}
