/*
 * Builds an UPDATE over SpotHistory rows. Setter methods record new column values in the inherited
 * contents, keyed by backquoted column names. Condition methods on the mId and mLastInsert columns
 * limit which rows the update touches. Every method returns a SpotHistory_Updater, so setters and
 * conditions chain before the superclass runs the update.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Updater extends RxUpdater<SpotHistory, SpotHistory_Updater> {

    /**
     * Column definitions used only by the condition methods; the setters name their columns
     * directly as quoted strings.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_Updater(RxOrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone relies on; the superclass copies the update state and the schema
     * comes from the source instance.
     */
    public SpotHistory_Updater(SpotHistory_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts an updater from a relation and adopts the relation's schema.
     */
    public SpotHistory_Updater(SpotHistory_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public SpotHistory_Schema getSchema() {
        return schema;
    }

    @Override
    public SpotHistory_Updater clone() {
        return new SpotHistory_Updater(this);
    }

    /**
     * A null argument is stored as an explicit NULL, so the update clears the column rather than
     * leaving it unchanged.
     */
    public SpotHistory_Updater mAppointmentType(@Nullable String mAppointmentType) {
        if (mAppointmentType == null) {
            contents.putNull("`appointmentType`");
        } else {
            contents.put("`appointmentType`", mAppointmentType);
        }
        return this;
    }

    public SpotHistory_Updater mIata(@Nullable String mIata) {
        if (mIata == null) {
            contents.putNull("`iata`");
        } else {
            contents.put("`iata`", mIata);
        }
        return this;
    }

    /**
     * Latitude and longitude accept a boxed Double so that null can clear the column; a non-null
     * value is stored as a number.
     */
    public SpotHistory_Updater mLatitude(@Nullable Double mLatitude) {
        if (mLatitude == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", mLatitude);
        }
        return this;
    }

    public SpotHistory_Updater mLongitude(@Nullable Double mLongitude) {
        if (mLongitude == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", mLongitude);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the other setters this one cannot clear its column; the
     * value is written to `__last_insert`.
     */
    public SpotHistory_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public SpotHistory_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public SpotHistory_Updater mSource(@Nullable String mSource) {
        if (mSource == null) {
            contents.putNull("`source`");
        } else {
            contents.put("`source`", mSource);
        }
        return this;
    }

    /**
     * The spot identifier is written to the column named `id`, with null clearing it as in the
     * other setters.
     */
    public SpotHistory_Updater mSpotId(@Nullable String mSpotId) {
        if (mSpotId == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", mSpotId);
        }
        return this;
    }

    public SpotHistory_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * Conditions restrict which rows receive the recorded values; the comparison variants differ
     * only in the operator string given to where.
     */
    public SpotHistory_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpotHistory_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public SpotHistory_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public SpotHistory_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpotHistory_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpotHistory_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Bounds go to whereBetween in the given order; for example, 5 and 9 update rows whose mId
     * lies from 5 to 9.
     */
    public SpotHistory_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Passes false for IN, while mIdNotIn passes true for NOT IN; the varargs overloads wrap their
     * arrays with Arrays.asList and delegate here.
     */
    public SpotHistory_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final SpotHistory_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public SpotHistory_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final SpotHistory_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same comparison set as for mId, applied to mLastInsert, for example to update only rows
     * whose mLastInsert is below a cutoff.
     */
    public SpotHistory_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpotHistory_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public SpotHistory_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpotHistory_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpotHistory_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpotHistory_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public SpotHistory_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public SpotHistory_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final SpotHistory_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public SpotHistory_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final SpotHistory_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
