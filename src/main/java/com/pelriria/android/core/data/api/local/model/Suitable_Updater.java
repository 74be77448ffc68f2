/*
 * Builds an UPDATE on Suitable rows. The filter methods choose which rows change, through the same
 * where, in and whereBetween helpers a query uses. The setter methods record new values in the
 * inherited contents map, keyed by backquoted column name. Every method returns the updater, so
 * conditions and values chain in any order before the update runs. Only columns whose setter was
 * called are written, and mId can be filtered on but has no setter here.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

public class Suitable_Updater extends RxUpdater<Suitable, Suitable_Updater> {

    /**
     * Column metadata for the table. The filter methods read the mId and mLastInsert columns from
     * it.
     */
    final Suitable_Schema schema;

    public Suitable_Updater(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies another updater, its conditions and schema, so clone can branch one update into
     * variants.
     */
    public Suitable_Updater(Suitable_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    public Suitable_Updater(Suitable_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    @Override
    public Suitable_Updater clone() {
        return new Suitable_Updater(this);
    }

    /**
     * Limits the update to rows whose mId equals the argument, which is typically one row when mId
     * is unique.
     */
    public Suitable_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Suitable_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds mId IN (values). The varargs overload wraps its array as a list and lands here.
     */
    public Suitable_Updater mIdIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Suitable_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    public Suitable_Updater mIdNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Suitable_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * Inclusive at both ends: mIdBetween(1, 3) updates rows with mId 1, 2 or 3.
     */
    public Suitable_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Suitable_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Suitable_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Suitable_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Suitable_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Suitable_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Suitable_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Suitable_Updater mLastInsertIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Suitable_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public Suitable_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Suitable_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public Suitable_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Suitable_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Suitable_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Suitable_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Suitable_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * A null argument is stored with putNull, so the column is set to SQL NULL rather than left
     * out. true or false is stored as given. Calling it again replaces the earlier value, because
     * contents holds one entry per key.
     */
    public Suitable_Updater mRent(@Nullable Boolean mRent) {
        if (mRent == null) {
            contents.putNull("`rent`");
        } else {
            contents.put("`rent`", mRent);
        }
        return this;
    }

    /**
     * Same null handling as mRent, for the check column.
     */
    public Suitable_Updater mCheck(@Nullable Boolean mCheck) {
        if (mCheck == null) {
            contents.putNull("`check`");
        } else {
            contents.put("`check`", mCheck);
        }
        return this;
    }

    public Suitable_Updater mTravel(@Nullable Boolean mTravel) {
        if (mTravel == null) {
            contents.putNull("`travel`");
        } else {
            contents.put("`travel`", mTravel);
        }
        return this;
    }

    public Suitable_Updater mMobile(@Nullable Boolean mMobile) {
        if (mMobile == null) {
            contents.putNull("`mobile`");
        } else {
            contents.put("`mobile`", mMobile);
        }
        return this;
    }

    /**
     * Same pattern as the other Boolean setters. Omitting the call leaves the car column
     * unchanged.
     */
    public Suitable_Updater mCar(@Nullable Boolean mCar) {
        if (mCar == null) {
            contents.putNull("`car`");
        } else {
            contents.put("`car`", mCar);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the Boolean setters it cannot set the column to NULL. The
     * value is written under the __last_insert key.
     */
    public Suitable_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
}
