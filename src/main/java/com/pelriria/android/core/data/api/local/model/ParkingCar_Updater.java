/*
 * Builds UPDATE operations on the ParkingCar table on top of RxUpdater. Each setter records a new
 * value for one column in the inherited contents map, keyed by the backtick-quoted column name,
 * and returns this updater for chaining. The condition methods limit which rows change and compare
 * only __id or __last_insert, through where, in and whereBetween. Values and conditions are
 * collected here, and running the update is left to RxUpdater.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Updater
        extends RxUpdater<ParkingCar, ParkingCar_Updater> {

    /**
     * Schema whose column definitions the condition methods use.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Updater(RxOrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it takes the old updater's schema.
     */
    public ParkingCar_Updater(ParkingCar_Updater oldUpdater) {
        super(oldUpdater);
        schema = oldUpdater.getSchema();
    }

    public ParkingCar_Updater(ParkingCar_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    @Override
    public  ParkingCar_Updater clone() {
        // Returns a new updater built by the copy constructor.
        return new  ParkingCar_Updater(this);
    }

    /**
     * Changes the value of lastInsert to a given value.
     *
     * @param mLastInsert the value.
     *
     * @return this updater.
     */
    public ParkingCar_Updater mLastInsert(long mLastInsert) {
        // __last_insert is a primitive long, so there is no null branch; calling this twice keeps
        // the later value, because contents is keyed by column.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Changes the value of make to a given value.
     *
     * @param mMake the value.
     *
     * @return this updater.
     */
    public ParkingCar_Updater mMake(@Nullable String mMake) {
        // A null argument sets the column to SQL NULL through putNull rather than leaving it
        // unchanged; the other text setters follow the same rule.
        if (mMake == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", mMake);
        }
        return this;
    }

    /**
     * Changes the value of model to a given value.
     *
     * @param mModel the value.
     *
     * @return this updater.
     */
    public ParkingCar_Updater mModel(@Nullable String mModel) {
        if (mModel == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", mModel);
        }
        return this;
    }

    /**
     * Changes the value of plateNumber to a given value.
     *
     * @param mPlateNumber the value.
     *
     * @return this updater.
     */
    public ParkingCar_Updater mPlateNumber(@Nullable String mPlateNumber) {
        if (mPlateNumber == null) {
            contents.putNull("`plateNumber`");
        } else {
            contents.put("`plateNumber`", mPlateNumber);
        }
        return this;
    }

    /**
     * Changes the value of vin to a given value.
     *
     * @param mVin the value.
     *
     * @return this updater.
     */
    public ParkingCar_Updater mVin(@Nullable String mVin) {
        if (mVin == null) {
            contents.putNull("`vin`");
        } else {
            contents.put("`vin`", mVin);
        }
        return this;
    }

    public ParkingCar_Updater mIdEq(long mId) {
        // Limits the update to the row whose __id equals mId; the other comparisons differ only in
        // the operator.
        return where(schema.mId, "=", mId);
    }

    public ParkingCar_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingCar_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingCar_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingCar_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingCar_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * @see #mIdIn(java.lang.Long...)
     */
    public ParkingCar_Updater mIdIn(@NonNull Collection<Long> mId) {
        // false selects IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * @see #mIdIn(java.util.Collection)
     */
    public final ParkingCar_Updater mIdIn(@NonNull Long... mId) {
        // The varargs array is wrapped as a list and passed to the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * @see #mIdNotIn(java.lang.Long...)
     */
    public ParkingCar_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * @see #mIdNotIn(java.util.Collection)
     */
    public final ParkingCar_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingCar_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingCar_Updater mLastInsertEq(long mLastInsert) {
        // Conditions on __last_insert mirror those on __id and use the same where, in and
        // whereBetween calls.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingCar_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingCar_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingCar_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingCar_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingCar_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * @see #mLastInsertIn(java.lang.Long...)
     */
    public ParkingCar_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * @see #mLastInsertIn(java.util.Collection)
     */
    public final ParkingCar_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * @see #mLastInsertNotIn(java.lang.Long...)
     */
    public ParkingCar_Updater mLastInsertNotIn(
            @NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * @see #mLastInsertNotIn(java.util.Collection)
     */
    public final ParkingCar_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingCar_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are passed to whereBetween in the order they were given.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
}
