/*
 * Builds Rx UPDATE statements on the ParkingCar table. WHERE methods on `__id` and `__last_insert`
 * match those of the selector and add terms through the RxUpdater base class. Setter methods put
 * new values into the base class's `contents`, keyed by backquoted column names. There is no
 * setter for `__id`, so the key cannot be changed here. Every method returns the updater for
 * chaining, so conditions and new values can be set in any order before the update runs.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Updater extends RxUpdater<ParkingCar, ParkingCar_Updater> {
    /**
     * Gives access to the column definitions used in the WHERE methods; setters write column names
     * directly.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Updater(RxOrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingCar_Updater(ParkingCar_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Updater clone() {
        // Copies through the copy constructor, so the clone keeps this updater's schema.
        return new ParkingCar_Updater(this);
    }

    public ParkingCar_Updater(ParkingCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    /**
     * Inclusive range on `__id`, as in the selector.
     */
    public ParkingCar_Updater mIdBetween(long param1, long param2) {
        return whereBetween(schema.mId, param1, param2);
    }

    public ParkingCar_Updater mIdEq(long param) {
        return where(schema.mId, "=", param);
    }

    public ParkingCar_Updater mIdGe(long param) {
        return where(schema.mId, ">=", param);
    }

    public ParkingCar_Updater mIdGt(long param) {
        return where(schema.mId, ">", param);
    }

    /**
     * The false flag means IN; the NotIn variants pass true for NOT IN.
     */
    public ParkingCar_Updater mIdIn(@NonNull Collection<Long> params) {
        return in(false, schema.mId, params);
    }

    public ParkingCar_Updater mIdLe(long param) {
        return where(schema.mId, "<=", param);
    }

    public ParkingCar_Updater mIdLt(long param) {
        return where(schema.mId, "<", param);
    }

    public ParkingCar_Updater mIdNotEq(long param) {
        return where(schema.mId, "<>", param);
    }

    public ParkingCar_Updater mIdNotIn(@NonNull Collection<Long> params) {
        return in(true, schema.mId, params);
    }

    public ParkingCar_Updater mLastInsertBetween(long param1, long param2) {
        return whereBetween(schema.mLastInsert, param1, param2);
    }

    public ParkingCar_Updater mLastInsertEq(long param) {
        return where(schema.mLastInsert, "=", param);
    }

    public ParkingCar_Updater mLastInsertGe(long param) {
        return where(schema.mLastInsert, ">=", param);
    }

    public ParkingCar_Updater mLastInsertGt(long param) {
        return where(schema.mLastInsert, ">", param);
    }

    public ParkingCar_Updater mLastInsertIn(@NonNull Collection<Long> params) {
        return in(false, schema.mLastInsert, params);
    }

    public ParkingCar_Updater mLastInsertLe(long param) {
        return where(schema.mLastInsert, "<=", param);
    }

    public ParkingCar_Updater mLastInsertLt(long param) {
        return where(schema.mLastInsert, "<", param);
    }

    public ParkingCar_Updater mLastInsertNotEq(long param) {
        return where(schema.mLastInsert, "<>", param);
    }

    public ParkingCar_Updater mLastInsertNotIn(@NonNull Collection<Long> params) {
        return in(true, schema.mLastInsert, params);
    }

    /**
     * Sets the new `__last_insert` value; calling it again replaces the earlier value, since
     * ContentValues holds one value per key.
     */
    public ParkingCar_Updater mLastInsert(long param) {
        contents.put("`__last_insert`", param);
        return this;
    }

    public ParkingCar_Updater mMake(@Nullable String param) {
        // Null is stored with putNull, so the update writes NULL to the column instead of leaving
        // it out.
        if (param == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", param);
        }
        return this;
    }

    public ParkingCar_Updater mModel(@Nullable String param) {
        if (param == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", param);
        }
        return this;
    }

    public ParkingCar_Updater mPlateNumber(@Nullable String param) {
        if (param == null) {
            contents.putNull("`plateNumber`");
        } else {
            contents.put("`plateNumber`", param);
        }
        return this;
    }

    public ParkingCar_Updater mVin(@Nullable String param) {
        if (param == null) {
            contents.putNull("`vin`");
        } else {
            contents.put("`vin`", param);
        }
        return this;
    }

    /**
     * Wraps the array as a list and calls the Collection form, so both forms build the same IN
     * term.
     */
    public final ParkingCar_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final ParkingCar_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final ParkingCar_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final ParkingCar_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
