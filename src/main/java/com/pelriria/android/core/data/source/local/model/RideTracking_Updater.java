/*
 * Builds an UPDATE for RideTracking rows. Setter methods record new column values in the inherited
 * contents, and filter methods add WHERE conditions through the base where, in and whereBetween
 * calls, using columns from the shared schema. Setters for nullable fields write an explicit NULL
 * when given null, so passing null clears that column instead of leaving it unchanged. Filters
 * exist only for rideId, mId and mLastInsert, and mId has filters but no setter in this class. The
 * schema field is fixed in each constructor and returned by getSchema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RideTracking_Updater extends RxUpdater<RideTracking, RideTracking_Updater> {
    final RideTracking_Schema schema;

    public RideTracking_Updater(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null rideId is stored with putNull rather than skipped, so the update sets the column to
     * NULL; a non-null value is stored under the backtick-quoted column name.
     */
    public RideTracking_Updater rideId(@Nullable String rideId) {
        if (rideId == null) {
            this.contents.putNull("`rideId`");
        } else {
            this.contents.put("`rideId`", rideId);
        }
        return this;
    }

    /**
     * Filters limit which rows the update touches: false builds IN here, and rideIdNotIn passes
     * true to get NOT IN.
     */
    public RideTracking_Updater rideIdIn(@NonNull Collection<String> values) {
        return in(false, this.schema.rideId, values);
    }

    public final RideTracking_Updater rideIdIn(@NonNull String... values) {
        return rideIdIn(Arrays.asList(values));
    }

    public RideTracking_Updater rideIdNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.rideId, values);
    }

    public final RideTracking_Updater rideIdNotIn(@NonNull String... values) {
        return rideIdNotIn(Arrays.asList(values));
    }

    public RideTracking_Updater rideIdEq(@NonNull String value) {
        return where(this.schema.rideId, "=", value);
    }

    public RideTracking_Updater rideIdNotEq(@NonNull String value) {
        return where(this.schema.rideId, "<>", value);
    }

    public RideTracking_Updater rideIdGt(@NonNull String value) {
        return where(this.schema.rideId, ">", value);
    }

    public RideTracking_Updater rideIdGe(@NonNull String value) {
        return where(this.schema.rideId, ">=", value);
    }

    public RideTracking_Updater rideIdLt(@NonNull String value) {
        return where(this.schema.rideId, "<", value);
    }

    public RideTracking_Updater rideIdLe(@NonNull String value) {
        return where(this.schema.rideId, "<=", value);
    }

    public RideTracking_Updater rideIdGlob(@NonNull String value) {
        return where(this.schema.rideId, "GLOB", value);
    }

    public RideTracking_Updater rideIdNotGlob(@NonNull String value) {
        return where(this.schema.rideId, "NOT GLOB", value);
    }

    public RideTracking_Updater rideIdLike(@NonNull String value) {
        return where(this.schema.rideId, "LIKE", value);
    }

    public RideTracking_Updater rideIdNotLike(@NonNull String value) {
        return where(this.schema.rideId, "NOT LIKE", value);
    }

    /**
     * The null tests pass only an operator and bind no value, since the operator text holds the
     * whole condition.
     */
    public RideTracking_Updater rideIdIsNull() {
        return where(this.schema.rideId, " IS NULL");
    }

    public RideTracking_Updater rideIdIsNotNull() {
        return where(this.schema.rideId, " IS NOT NULL");
    }

    public RideTracking_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    public final RideTracking_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideTracking_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final RideTracking_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mId filters take a primitive long, so the value is boxed before binding and can never be
     * null.
     */
    public RideTracking_Updater mIdEq(long value) {
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public RideTracking_Updater mIdNotEq(long value) {
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public RideTracking_Updater mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public RideTracking_Updater mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public RideTracking_Updater mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public RideTracking_Updater mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * The range is inclusive, so mIdBetween(10, 12) updates rows 10, 11 and 12.
     */
    public RideTracking_Updater mIdBetween(long minValue, long maxValue) {
        return whereBetween(this.schema.mId, Long.valueOf(minValue), Long.valueOf(maxValue));
    }

    /**
     * Takes a primitive long, so unlike the other setters it cannot store NULL; the value goes
     * under the column name __last_insert, not mLastInsert.
     */
    public RideTracking_Updater mLastInsert(long mLastInsert) {
        this.contents.put("`__last_insert`", Long.valueOf(mLastInsert));
        return this;
    }

    public RideTracking_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final RideTracking_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideTracking_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final RideTracking_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideTracking_Updater mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public RideTracking_Updater mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public RideTracking_Updater mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public RideTracking_Updater mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public RideTracking_Updater mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public RideTracking_Updater mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public RideTracking_Updater mLastInsertBetween(long minValue, long maxValue) {
        return whereBetween(this.schema.mLastInsert, Long.valueOf(minValue), Long.valueOf(maxValue));
    }

    /**
     * Latitude is a boxed Double, so a null is possible and is written as an explicit NULL.
     */
    public RideTracking_Updater latitude(@Nullable Double latitude) {
        if (latitude == null) {
            this.contents.putNull("`latitude`");
        } else {
            this.contents.put("`latitude`", latitude);
        }
        return this;
    }

    public RideTracking_Updater longitude(@Nullable Double longitude) {
        if (longitude == null) {
            this.contents.putNull("`longitude`");
        } else {
            this.contents.put("`longitude`", longitude);
        }
        return this;
    }

    public RideTracking_Updater carPlateNumber(@Nullable String carPlateNumber) {
        if (carPlateNumber == null) {
            this.contents.putNull("`carPlateNumber`");
        } else {
            this.contents.put("`carPlateNumber`", carPlateNumber);
        }
        return this;
    }

    public RideTracking_Updater carMake(@Nullable String carMake) {
        if (carMake == null) {
            this.contents.putNull("`carMake`");
        } else {
            this.contents.put("`carMake`", carMake);
        }
        return this;
    }

    public RideTracking_Updater driverFirstName(@Nullable String driverFirstName) {
        if (driverFirstName == null) {
            this.contents.putNull("`driverFirstName`");
        } else {
            this.contents.put("`driverFirstName`", driverFirstName);
        }
        return this;
    }

    public RideTracking_Updater driverLastName(@Nullable String driverLastName) {
        if (driverLastName == null) {
            this.contents.putNull("`driverLastName`");
        } else {
            this.contents.put("`driverLastName`", driverLastName);
        }
        return this;
    }

    /**
     * The value is stored under the column phoneNumber, not driverPhoneNumber, and any raw SQL on
     * this field must use that column name.
     */
    public RideTracking_Updater driverPhoneNumber(@Nullable String driverPhoneNumber) {
        if (driverPhoneNumber == null) {
            this.contents.putNull("`phoneNumber`");
        } else {
            this.contents.put("`phoneNumber`", driverPhoneNumber);
        }
        return this;
    }

    /**
     * Each setter writes to contents and returns this same updater, so setters and filters can be
     * chained in any order before the update runs.
     */
    public RideTracking_Updater status(@Nullable String status) {
        if (status == null) {
            this.contents.putNull("`status`");
        } else {
            this.contents.put("`status`", status);
        }
        return this;
    }

    @Override
    @NonNull
    public RideTracking_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone; the source goes to the base constructor and its schema is
     * read through getSchema.
     */
    public RideTracking_Updater(RideTracking_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Creates the copy through a constructor so that the final schema field can be assigned.
     */
    @Override
    public RideTracking_Updater clone() {
        return new RideTracking_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes the schema from that relation.
     */
    public RideTracking_Updater(RideTracking_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
