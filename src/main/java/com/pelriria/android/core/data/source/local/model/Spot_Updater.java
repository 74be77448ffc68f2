/*
 * Builds UPDATE statements for stored Spot rows through Orma's RxUpdater. Methods named after
 * columns write a new value into the inherited contents under the backtick-quoted column name and
 * return this, so several columns can be set in one chain. The mId and mLastInsert condition
 * methods choose which rows the update touches, using columns from the shared Spot_Schema. Both
 * values and conditions stay on the updater until it is executed.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Spot_Updater extends RxUpdater<Spot, Spot_Updater> {

    /**
     * Used only by the condition methods and the copy constructors; the value setters below name
     * their columns as literal strings instead.
     */
    final Spot_Schema schema;

    public Spot_Updater(RxOrmaConnection conn, Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Spot_Updater mIdBetween(long mIdBegin, long mIdEnd) {
        return whereBetween(schema.mId, mIdBegin, mIdEnd);
    }

    public Spot_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Spot_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Spot_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Spot_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Spot_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Spot_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing false to in builds IN over the ids; the NotIn variant passes true to build NOT IN.
     */
    public Spot_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and reuses the collection overload.
     */
    public final Spot_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Spot_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Spot_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Spot_Updater mIata(@Nullable String mIata) {
        // A null argument goes through putNull, so the column is written as SQL NULL as part of
        // the update rather than being left unchanged.
        if (mIata == null) {
            contents.putNull("`iata`");
        } else {
            contents.put("`iata`", mIata);
        }
        return this;
    }

    /**
     * Same null handling as mIata; a non-null Double is stored under the latitude column.
     */
    public Spot_Updater mLatitude(@Nullable Double mLatitude) {
        if (mLatitude == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", mLatitude);
        }
        return this;
    }

    public Spot_Updater mLongitude(@Nullable Double mLongitude) {
        if (mLongitude == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", mLongitude);
        }
        return this;
    }

    public Spot_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public Spot_Updater mPostalCode(@Nullable String mPostalCode) {
        if (mPostalCode == null) {
            contents.putNull("`postalCode`");
        } else {
            contents.put("`postalCode`", mPostalCode);
        }
        return this;
    }

    public Spot_Updater mSource(@Nullable String mSource) {
        if (mSource == null) {
            contents.putNull("`source`");
        } else {
            contents.put("`source`", mSource);
        }
        return this;
    }

    /**
     * This setter writes the `id` column, while the mId condition methods filter on schema.mId.
     */
    public Spot_Updater mSpotId(@Nullable String mSpotId) {
        if (mSpotId == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", mSpotId);
        }
        return this;
    }

    public Spot_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * Takes a primitive long, so there is no null branch and `__last_insert` always receives a
     * number when this is called.
     */
    public Spot_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * The mLastInsert conditions mirror the mId ones and only filter rows; the value itself is set
     * by mLastInsert(long) above.
     */
    public Spot_Updater mLastInsertBetween(long mLastInsertBegin, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertBegin, mLastInsertEnd);
    }

    public Spot_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Spot_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Spot_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Spot_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Spot_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Spot_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Spot_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Spot_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Spot_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Spot_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Override
    @NonNull
    public Spot_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super(query) carries over the query state, and the schema comes from the
     * source updater.
     */
    public Spot_Updater(Spot_Updater query) {
        super(query);
        this.schema = query.getSchema();
    }

    @Override
    public Spot_Updater clone() {
        // Delegates to the copy constructor, so the clone keeps this updater's values and
        // conditions.
        return new Spot_Updater(this);
    }

    public Spot_Updater(Spot_Relation relation) {
        // Starts an updater from a Spot_Relation and reads the schema from it.
        super(relation);
        this.schema = relation.getSchema();
    }
}
