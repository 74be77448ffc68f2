/*
 * Builds an UPDATE over CheckCarIdentity rows through Orma's RxUpdater. Each column setter puts a
 * new value into the inherited contents under the back-quoted column name, and writes an explicit
 * NULL when it is given null. Setters return the updater so they can be chained. The mId and
 * mLastInsert filter methods add WHERE conditions that decide which rows the update touches.
 * Values and conditions are both collected on this object before the inherited execution runs.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class CheckCarIdentity_Updater extends RxUpdater<CheckCarIdentity, CheckCarIdentity_Updater> {
    /**
     * Used by the filter methods to name the mId and mLastInsert columns in WHERE clauses.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_Updater(RxOrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * A null country goes in with putNull, so the column is set to NULL instead of being left
     * unchanged. The key is the back-quoted column name as it appears in the SQL.
     */
    public CheckCarIdentity_Updater mCountry(@Nullable String country) {
        if (country == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", country);
        }
        return this;
    }

    /**
     * Integer columns follow the same null rule: mDoors(5) writes 5, and mDoors(null) clears the
     * column.
     */
    public CheckCarIdentity_Updater mDoors(@Nullable Integer doors) {
        if (doors == null) {
            contents.putNull("`doors`");
        } else {
            contents.put("`doors`", doors);
        }
        return this;
    }

    public CheckCarIdentity_Updater mDriverSeatingPosition(@Nullable String driverSeatingPosition) {
        if (driverSeatingPosition == null) {
            contents.putNull("`driverSeatingPosition`");
        } else {
            contents.put("`driverSeatingPosition`", driverSeatingPosition);
        }
        return this;
    }

    public CheckCarIdentity_Updater mFuel(@Nullable String fuel) {
        if (fuel == null) {
            contents.putNull("`fuel`");
        } else {
            contents.put("`fuel`", fuel);
        }
        return this;
    }

    /**
     * Limits the update to rows whose mId is in rhs. Passing true instead of false gives NOT IN,
     * as mIdNotIn does.
     */
    public CheckCarIdentity_Updater mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }

    public final CheckCarIdentity_Updater mIdIn(@NonNull Long... rhs) {
        // The varargs form wraps the ids with Arrays.asList and delegates to the collection
        // overload.
        return mIdIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Updater mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }

    public final CheckCarIdentity_Updater mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Updater mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }

    public final CheckCarIdentity_Updater mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }

    public final CheckCarIdentity_Updater mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Updater mMake(@Nullable String make) {
        if (make == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", make);
        }
        return this;
    }

    /**
     * A non-null Distance is turned into its stored form by DistanceStaticAdapter.serialize before
     * it goes into contents.
     */
    public CheckCarIdentity_Updater mMileage(@Nullable Distance mileage) {
        if (mileage == null) {
            contents.putNull("`mileage`");
        } else {
            contents.put("`mileage`", DistanceStaticAdapter.serialize(mileage));
        }
        return this;
    }

    public CheckCarIdentity_Updater mModel(@Nullable String model) {
        if (model == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", model);
        }
        return this;
    }

    public CheckCarIdentity_Updater mPlateNumber(@Nullable String plateNumber) {
        if (plateNumber == null) {
            contents.putNull("`plateNumber`");
        } else {
            contents.put("`plateNumber`", plateNumber);
        }
        return this;
    }

    public CheckCarIdentity_Updater mRange(@Nullable String range) {
        if (range == null) {
            contents.putNull("`range`");
        } else {
            contents.put("`range`", range);
        }
        return this;
    }

    public CheckCarIdentity_Updater mSeats(@Nullable Integer seats) {
        if (seats == null) {
            contents.putNull("`seats`");
        } else {
            contents.put("`seats`", seats);
        }
        return this;
    }

    public CheckCarIdentity_Updater mTransmission(@Nullable String transmission) {
        if (transmission == null) {
            contents.putNull("`transmission`");
        } else {
            contents.put("`transmission`", transmission);
        }
        return this;
    }

    public CheckCarIdentity_Updater mVin(@Nullable String vin) {
        if (vin == null) {
            contents.putNull("`vin`");
        } else {
            contents.put("`vin`", vin);
        }
        return this;
    }

    public CheckCarIdentity_Updater mYear(@Nullable Integer year) {
        if (year == null) {
            contents.putNull("`year`");
        } else {
            contents.put("`year`", year);
        }
        return this;
    }

    /**
     * Copy constructor used by clone. The base class copies from src, and the schema comes from
     * src.getSchema().
     */
    public CheckCarIdentity_Updater(CheckCarIdentity_Updater src) {
        super(src);
        this.schema = src.getSchema();
    }

    @Override
    public CheckCarIdentity_Updater clone() {
        return new CheckCarIdentity_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the relation's schema.
     */
    public CheckCarIdentity_Updater(CheckCarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(10, 12) updates the rows with ids 10, 11 and 12.
     */
    public CheckCarIdentity_Updater mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    /**
     * Each comparison method adds one mId WHERE condition with the given SQL operator; the NotEq
     * form uses <>.
     */
    public CheckCarIdentity_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckCarIdentity_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckCarIdentity_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckCarIdentity_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckCarIdentity_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckCarIdentity_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Takes a primitive long, so this setter cannot clear the column to NULL. It writes the
     * `__last_insert` column, whose name does not follow the pattern the other setters use.
     */
    public CheckCarIdentity_Updater mLastInsert(long lastInsert) {
        contents.put("`__last_insert`", lastInsert);
        return this;
    }

    /**
     * Inclusive range on mLastInsert, built the same way as mIdBetween.
     */
    public CheckCarIdentity_Updater mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public CheckCarIdentity_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckCarIdentity_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckCarIdentity_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckCarIdentity_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckCarIdentity_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckCarIdentity_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
