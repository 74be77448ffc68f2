/*
 * Builds an UPDATE on the RideTracking table. Setter methods record new column values in the
 * inherited contents store, and condition methods narrow which rows are changed; both use the
 * shared schema field for column descriptors. Each setter and condition method returns an updater,
 * so values and conditions can be chained in any order before the update runs. The nullable
 * setters write an explicit SQL NULL when given null rather than leaving the column out of the
 * update.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self-typed second argument keeps the inherited where and in calls returning
 * RideTracking_Updater, so conditions can be mixed with the setters below.
 */
public class RideTracking_Updater extends RxUpdater<RideTracking, RideTracking_Updater> {

    /**
     * Supplies the column descriptors for the condition methods; the setters instead use
     * backtick-quoted column names written out as text.
     */
    final RideTracking_Schema schema;

    public RideTracking_Updater(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideTracking_Schema getSchema() {
        return schema;
    }

    public RideTracking_Updater mLastInsert(long mLastInsert) {
        // The key is the column name `__last_insert`, which is not the same as the method name;
        // every key here must match the table's actual column name.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Wraps the values with Arrays.asList and hands them to the Collection overload, so both forms
     * limit the update to the same rows.
     */
    final public RideTracking_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * false gives IN and the NotIn overloads pass true for NOT IN; these restrict which rows are
     * updated and do not set a value.
     */
    public RideTracking_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    final public RideTracking_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public RideTracking_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * The comparison methods add row filters through where with the operator text shown; they
     * never change mLastInsert itself.
     */
    public RideTracking_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    public RideTracking_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public RideTracking_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public RideTracking_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public RideTracking_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public RideTracking_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public RideTracking_Updater mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public RideTracking_Updater rideId(@Nullable String rideId) {
        // A null argument stores an explicit NULL, so the update clears rideId; a non-null string
        // is stored as given.
        if (rideId == null) {
            contents.putNull("`rideId`");
        } else {
            contents.put("`rideId`", rideId);
        }
        return this;
    }

    public RideTracking_Updater rideIdIsNull() {
        return where(schema.rideId, " IS NULL");
    }

    public RideTracking_Updater rideIdIsNotNull() {
        return where(schema.rideId, " IS NOT NULL");
    }

    public RideTracking_Updater carMake(@Nullable String carMake) {
        if (carMake == null) {
            contents.putNull("`carMake`");
        } else {
            contents.put("`carMake`", carMake);
        }
        return this;
    }

    public RideTracking_Updater carPlateNumber(@Nullable String carPlateNumber) {
        if (carPlateNumber == null) {
            contents.putNull("`carPlateNumber`");
        } else {
            contents.put("`carPlateNumber`", carPlateNumber);
        }
        return this;
    }

    public RideTracking_Updater driverFirstName(@Nullable String driverFirstName) {
        if (driverFirstName == null) {
            contents.putNull("`driverFirstName`");
        } else {
            contents.put("`driverFirstName`", driverFirstName);
        }
        return this;
    }

    public RideTracking_Updater driverLastName(@Nullable String driverLastName) {
        if (driverLastName == null) {
            contents.putNull("`driverLastName`");
        } else {
            contents.put("`driverLastName`", driverLastName);
        }
        return this;
    }

    public RideTracking_Updater driverPhoneNumber(@Nullable String driverPhoneNumber) {
        if (driverPhoneNumber == null) {
            // The value is written to the column named phoneNumber, not driverPhoneNumber, so
            // queries on this value must use that column name.
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", driverPhoneNumber);
        }
        return this;
    }

    /**
     * The boxed Double lets null clear the column, which a primitive double could not express.
     */
    public RideTracking_Updater latitude(@Nullable Double latitude) {
        if (latitude == null) {
            contents.putNull("`latitude`");
        } else {
            contents.put("`latitude`", latitude);
        }
        return this;
    }

    public RideTracking_Updater longitude(@Nullable Double longitude) {
        if (longitude == null) {
            contents.putNull("`longitude`");
        } else {
            contents.put("`longitude`", longitude);
        }
        return this;
    }

    /**
     * Same null-or-value rule as the other text setters, on the status column.
     */
    public RideTracking_Updater status(@Nullable String status) {
        if (status == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", status);
        }
        return this;
    }

    /**
     * Varargs wrapper over the Collection form, which uses the rideId descriptor from the schema.
     */
    final public RideTracking_Updater rideIdIn(@NonNull String... rideId) {
        return rideIdIn(Arrays.asList(rideId));
    }

    public RideTracking_Updater rideIdIn(@NonNull Collection<String> rideId) {
        return in(false, schema.rideId, rideId);
    }

    final public RideTracking_Updater rideIdNotIn(@NonNull String... rideId) {
        return rideIdNotIn(Arrays.asList(rideId));
    }

    public RideTracking_Updater rideIdNotIn(@NonNull Collection<String> rideId) {
        return in(true, schema.rideId, rideId);
    }

    public RideTracking_Updater rideIdEq(@NonNull String rideId) {
        return where(schema.rideId, "=", rideId);
    }
    public RideTracking_Updater rideIdNotEq(@NonNull String rideId) {
        return where(schema.rideId, "<>", rideId);
    }
    public RideTracking_Updater rideIdLt(@NonNull String rideId) {
        return where(schema.rideId, "<", rideId);
    }
    public RideTracking_Updater rideIdLe(@NonNull String rideId) {
        return where(schema.rideId, "<=", rideId);
    }
    public RideTracking_Updater rideIdGt(@NonNull String rideId) {
        return where(schema.rideId, ">", rideId);
    }
    public RideTracking_Updater rideIdGe(@NonNull String rideId) {
        return where(schema.rideId, ">=", rideId);
    }
    /**
     * LIKE and NOT LIKE filter rows by pattern; in SQLite, % and _ are wildcards and ASCII case is
     * ignored.
     */
    public RideTracking_Updater rideIdLike(@NonNull String pattern) {
        return where(schema.rideId, "LIKE", pattern);
    }
    public RideTracking_Updater rideIdNotLike(@NonNull String pattern) {
        return where(schema.rideId, "NOT LIKE", pattern);
    }
    public RideTracking_Updater rideIdGlob(@NonNull String pattern) {
        return where(schema.rideId, "GLOB", pattern);
    }
    public RideTracking_Updater rideIdNotGlob(@NonNull String pattern) {
        return where(schema.rideId, "NOT GLOB", pattern);
    }

    /**
     * The IN, comparison and between filters on mId follow the same pattern as those on
     * mLastInsert.
     */
    final public RideTracking_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RideTracking_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    final public RideTracking_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RideTracking_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public RideTracking_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    public RideTracking_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public RideTracking_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    public RideTracking_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public RideTracking_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    public RideTracking_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public RideTracking_Updater mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * Similar to {@link RideTracking_Updater#RideTracking_Updater(RideTracking_Relation)}.
     */
    public RideTracking_Updater(RideTracking_Updater that) {
        // The superclass receives the source updater, and the schema reference is taken from it,
        // so both share the same column descriptors.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideTracking_Updater clone() {
        // Goes through the copy constructor, so the clone has the same schema object as this
        // updater.
        return new RideTracking_Updater(this);
    }

    public RideTracking_Updater(RideTracking_Relation relation) {
        // Takes the relation's schema, so conditions added here refer to the relation's columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
