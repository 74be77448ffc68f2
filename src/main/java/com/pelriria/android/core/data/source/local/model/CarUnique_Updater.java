/*
 * Builds one UPDATE on CarUnique rows inside a single chainable object. Setter methods such as
 * mColor put column values into the inherited contents map. Condition methods such as mIdEq,
 * mVinIn or mModifiedBetween add WHERE clauses through the inherited where, whereBetween and in
 * helpers. Every method returns this updater, so setters and conditions can be chained in any
 * order. The connection goes to RxUpdater at construction. Dates and linked objects are reduced to
 * long values before they are stored or compared.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class CarUnique_Updater extends RxUpdater<CarUnique, CarUnique_Updater> {
    /**
     * Final, and set by each of the three constructors. It supplies the column objects (mId, mVin,
     * mModified and others) that every condition method hands to the inherited helpers, and
     * getSchema returns it.
     */
    final CarUnique_Schema schema;

    /**
     * Passes conn to RxUpdater and keeps schema for the condition methods; this constructor puts
     * no contents and adds no conditions itself.
     */
    public CarUnique_Updater(RxOrmaConnection conn, CarUnique_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null does not skip the column: putNull records it, so the update writes NULL into
     * airConditioning. A column whose setter is never called is not put into contents by this
     * class at all, so calling a setter with null and not calling it are different.
     */
    public CarUnique_Updater mAirConditioning(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`airConditioning`");
        } else {
            contents.put("`airConditioning`", value);
        }
        return this;
    }

    /**
     * Same null rule as mAirConditioning: null clears color, any other string, including an empty
     * one, is written as given.
     */
    public CarUnique_Updater mColor(@Nullable String value) {
        if (value == null) {
            contents.putNull("`color`");
        } else {
            contents.put("`color`", value);
        }
        return this;
    }

    public CarUnique_Updater mCountry(@Nullable String value) {
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }

    /**
     * A null Date takes the putNull branch, so serializeDate is only ever called with a non-null
     * date.
     */
    public CarUnique_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // Dates are written through BuiltInSerializers.serializeDate. Every Date condition in this class
            // uses the same call, so conditions and stored values stay in one form.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public CarUnique_Updater mCruiseControl(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`cruiseControl`");
        } else {
            contents.put("`cruiseControl`", value);
        }
        return this;
    }

    /**
     * Uses a boxed Integer so callers can clear doors with null. No range is checked, so zero or a
     * negative count is stored as given.
     */
    public CarUnique_Updater mDoors(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`doors`");
        } else {
            contents.put("`doors`", value);
        }
        return this;
    }

    public CarUnique_Updater mDriverSeatingPosition(@Nullable String value) {
        if (value == null) {
            contents.putNull("`driverSeatingPosition`");
        } else {
            contents.put("`driverSeatingPosition`", value);
        }
        return this;
    }

    public CarUnique_Updater mFuel(@Nullable String value) {
        if (value == null) {
            contents.putNull("`fuel`");
        } else {
            contents.put("`fuel`", value);
        }
        return this;
    }

    public CarUnique_Updater mGps(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`gps`");
        } else {
            contents.put("`gps`", value);
        }
        return this;
    }

    /**
     * The false flag makes in build an IN clause, and mIdNotIn passes true for NOT IN. The
     * collection is handed to the helper directly.
     */
    public CarUnique_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList, a fixed-size list view over the same array, and
     * delegates. For example, mIdIn(1L, 2L) produces the same condition as mIdIn(Arrays.asList(1L,
     * 2L)). Being final, only the Collection overload can be overridden.
     */
    public final CarUnique_Updater mIdIn(@NonNull Long... values) {
        return this.mIdIn(Arrays.asList(values));
    }

    public CarUnique_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final CarUnique_Updater mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so unlike most setters here there is no null branch, and
     * __last_insert cannot be set to NULL through this updater.
     */
    public CarUnique_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Builds an IN test on the __last_insert column from the schema; mLastInsertNotIn below passes
     * true to get NOT IN.
     */
    public CarUnique_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final CarUnique_Updater mLastInsertIn(@NonNull Long... values) {
        return this.mLastInsertIn(Arrays.asList(values));
    }

    public CarUnique_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final CarUnique_Updater mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(Arrays.asList(values));
    }

    public CarUnique_Updater mMake(@Nullable String value) {
        if (value == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", value);
        }
        return this;
    }

    public CarUnique_Updater mModel(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", value);
        }
        return this;
    }

    /**
     * Serialized the same way as mCreated. Every condition on this column (mModifiedEq,
     * mModifiedIn and the rest) converts its dates with the same call, so a value set here matches
     * an equal Date used in a later condition.
     */
    public CarUnique_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * The Function1 passed as the fourth argument turns each Date into its serialized Long before
     * binding, so the IN list holds the long form the column stores. The String and Long IN
     * methods pass no converter because their values bind as they are.
     */
    public CarUnique_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, this.schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date arg) {
                return BuiltInSerializers.serializeDate(arg);
            }
        });
    }

    public final CarUnique_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return this.mModifiedIn(Arrays.asList(values));
    }

    /**
     * Same per-element Date conversion as mModifiedIn, with the flag set to true so the helper
     * builds NOT IN.
     */
    public CarUnique_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, this.schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date arg) {
                return BuiltInSerializers.serializeDate(arg);
            }
        });
    }

    public final CarUnique_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return this.mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Null writes NULL into plateNumber; any other string is stored as given, with no trimming or
     * case change here.
     */
    public CarUnique_Updater mPlateNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`plateNumber`");
        } else {
            contents.put("`plateNumber`", value);
        }
        return this;
    }

    /**
     * String values are matched exactly by IN, so "AB12" and "ab12" are different entries.
     */
    public CarUnique_Updater mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mPlateNumber, values);
    }

    public final CarUnique_Updater mPlateNumberIn(@NonNull String... values) {
        return this.mPlateNumberIn(Arrays.asList(values));
    }

    public CarUnique_Updater mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mPlateNumber, values);
    }

    public final CarUnique_Updater mPlateNumberNotIn(@NonNull String... values) {
        return this.mPlateNumberNotIn(Arrays.asList(values));
    }

    public CarUnique_Updater mRange(@Nullable String value) {
        if (value == null) {
            contents.putNull("`range`");
        } else {
            contents.put("`range`", value);
        }
        return this;
    }

    public CarUnique_Updater mRearViewCamera(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`rearViewCamera`");
        } else {
            contents.put("`rearViewCamera`", value);
        }
        return this;
    }

    public CarUnique_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mRemoteId, values);
    }

    public final CarUnique_Updater mRemoteIdIn(@NonNull String... values) {
        return this.mRemoteIdIn(Arrays.asList(values));
    }

    public CarUnique_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mRemoteId, values);
    }

    public final CarUnique_Updater mRemoteIdNotIn(@NonNull String... values) {
        return this.mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Boxed so null clears seats. No range is checked here, so zero or a negative value is stored
     * as given.
     */
    public CarUnique_Updater mSeats(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`seats`");
        } else {
            contents.put("`seats`", value);
        }
        return this;
    }

    public CarUnique_Updater mTransmission(@Nullable String value) {
        if (value == null) {
            contents.putNull("`transmission`");
        } else {
            contents.put("`transmission`", value);
        }
        return this;
    }

    public CarUnique_Updater mVin(@Nullable String value) {
        if (value == null) {
            contents.putNull("`vin`");
        } else {
            contents.put("`vin`", value);
        }
        return this;
    }

    public CarUnique_Updater mVinIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mVin, values);
    }

    public final CarUnique_Updater mVinIn(@NonNull String... values) {
        return this.mVinIn(Arrays.asList(values));
    }

    public CarUnique_Updater mVinNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mVin, values);
    }

    public final CarUnique_Updater mVinNotIn(@NonNull String... values) {
        return this.mVinNotIn(Arrays.asList(values));
    }

    public CarUnique_Updater mYear(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`year`");
        } else {
            contents.put("`year`", value);
        }
        return this;
    }

    /**
     * The copy constructor reads the schema of its source through this method, so a copy shares
     * the same CarUnique_Schema object.
     */
    @Override
    @NonNull
    public CarUnique_Schema getSchema() {
        return this.schema;
    }

    /**
     * Used by clone. The source updater goes to RxUpdater's copy constructor, and the schema is
     * taken from the source, so both updaters use one CarUnique_Schema.
     */
    public CarUnique_Updater(CarUnique_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Creates the copy through the copy constructor instead of Object.clone. Which state other
     * than schema carries over is decided by RxUpdater's copy constructor.
     */
    @Override
    public CarUnique_Updater clone() {
        return new CarUnique_Updater(this);
    }

    /**
     * Takes the schema from the relation, so conditions added here use the same column objects the
     * relation was built with.
     */
    public CarUnique_Updater(CarUnique_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Stores only the linked CarBox's id, boxed to Long, and not the object. Null clears the link.
     * getId is read at this call, so the id the box has at this moment is what gets written.
     */
    public CarUnique_Updater mCarBox(@Nullable CarBox value) {
        if (value == null) {
            contents.putNull("`carbox`");
        } else {
            contents.put("`carbox`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7. The bounds
     * are not swapped, so mIdBetween(7, 3) matches no row.
     */
    public CarUnique_Updater mIdBetween(long min, long max) {
        return whereBetween(this.schema.mId, Long.valueOf(min), Long.valueOf(max));
    }

    /**
     * The long is boxed with Long.valueOf to pass it as the helper's value argument. The operators
     * in this group are SQL comparisons, and <> means not equal.
     */
    public CarUnique_Updater mIdEq(long value) {
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public CarUnique_Updater mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public CarUnique_Updater mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public CarUnique_Updater mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    public CarUnique_Updater mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public CarUnique_Updater mIdNotEq(long value) {
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    /**
     * Like mCarBox, this writes only the MediaField's id as a Long into insurance, and null clears
     * it.
     */
    public CarUnique_Updater mInsuranceField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`insurance`");
        } else {
            contents.put("`insurance`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /**
     * Inclusive on both ends as with mIdBetween. For example, bounds 10 and 10 match only rows
     * whose __last_insert is exactly 10.
     */
    public CarUnique_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(this.schema.mLastInsert, Long.valueOf(min), Long.valueOf(max));
    }

    public CarUnique_Updater mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public CarUnique_Updater mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public CarUnique_Updater mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public CarUnique_Updater mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public CarUnique_Updater mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public CarUnique_Updater mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    /**
     * Both bounds go through the same BuiltInSerializers.serializeDate call the mModified setter uses, so the
     * range is compared in the long form the column is written in. Converting them any other way
     * would compare against a different representation.
     */
    public CarUnique_Updater mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return whereBetween(this.schema.mModified, Long.valueOf(BuiltInSerializers.serializeDate(min)), Long.valueOf(BuiltInSerializers.serializeDate(max)));
    }

    /**
     * Equality is exact on the serialized long, so two Dates match only when serializeDate gives
     * them the same number.
     */
    public CarUnique_Updater mModifiedEq(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "=", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public CarUnique_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(this.schema.mModified, ">=", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public CarUnique_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(this.schema.mModified, ">", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    /**
     * Takes no value to bind. The operator text alone forms the test and is passed with its
     * leading space as written.
     */
    public CarUnique_Updater mModifiedIsNotNull() {
        return where(this.schema.mModified, " IS NOT NULL");
    }

    public CarUnique_Updater mModifiedIsNull() {
        return where(this.schema.mModified, " IS NULL");
    }

    public CarUnique_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "<=", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public CarUnique_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "<", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    public CarUnique_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "<>", Long.valueOf(BuiltInSerializers.serializeDate(value)));
    }

    /**
     * Writes the MediaField's id as a Long into picture, and null clears it, matching
     * mInsuranceField.
     */
    public CarUnique_Updater mPictureField(@Nullable MediaField value) {
        if (value == null) {
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public CarUnique_Updater mPlateNumberEq(@NonNull String value) {
        return where(this.schema.mPlateNumber, "=", value);
    }

    /**
     * String comparisons follow the column's collation. Under SQLite's default binary collation,
     * mPlateNumberGe("A9") matches "B" because B sorts after A in the first character.
     */
    public CarUnique_Updater mPlateNumberGe(@NonNull String value) {
        return where(this.schema.mPlateNumber, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards. For example, the pattern AB*
     * matches AB12 but not ab12.
     */
    public CarUnique_Updater mPlateNumberGlob(@NonNull String value) {
        return where(this.schema.mPlateNumber, "GLOB", value);
    }

    public CarUnique_Updater mPlateNumberGt(@NonNull String value) {
        return where(this.schema.mPlateNumber, ">", value);
    }

    public CarUnique_Updater mPlateNumberIsNotNull() {
        return where(this.schema.mPlateNumber, " IS NOT NULL");
    }

    public CarUnique_Updater mPlateNumberIsNull() {
        return where(this.schema.mPlateNumber, " IS NULL");
    }

    public CarUnique_Updater mPlateNumberLe(@NonNull String value) {
        return where(this.schema.mPlateNumber, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards and, by SQLite's default, ignores ASCII case. For example,
     * the pattern ab% also matches AB12.
     */
    public CarUnique_Updater mPlateNumberLike(@NonNull String value) {
        return where(this.schema.mPlateNumber, "LIKE", value);
    }

    public CarUnique_Updater mPlateNumberLt(@NonNull String value) {
        return where(this.schema.mPlateNumber, "<", value);
    }

    /**
     * In SQL a comparison with NULL is never true, so a row whose plateNumber is NULL matches
     * neither mPlateNumberEq nor mPlateNumberNotEq. Use mPlateNumberIsNull to reach such rows.
     */
    public CarUnique_Updater mPlateNumberNotEq(@NonNull String value) {
        return where(this.schema.mPlateNumber, "<>", value);
    }

    public CarUnique_Updater mPlateNumberNotGlob(@NonNull String value) {
        return where(this.schema.mPlateNumber, "NOT GLOB", value);
    }

    public CarUnique_Updater mPlateNumberNotLike(@NonNull String value) {
        return where(this.schema.mPlateNumber, "NOT LIKE", value);
    }

    /**
     * Writes only the Paper's id, boxed to Long, into registration, and null clears the link.
     */
    public CarUnique_Updater mRegistration(@Nullable Paper value) {
        if (value == null) {
            contents.putNull("`registration`");
        } else {
            contents.put("`registration`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /**
     * Has no null branch, so unlike the other String setters it offers no way to write NULL into
     * remoteId.
     */
    public CarUnique_Updater mRemoteId(@NonNull String value) {
        contents.put("`remoteId`", value);
        return this;
    }

    /**
     * Compares the bound string against remoteId with =, so the match is exact under the column's
     * collation.
     */
    public CarUnique_Updater mRemoteIdEq(@NonNull String value) {
        return where(this.schema.mRemoteId, "=", value);
    }

    public CarUnique_Updater mRemoteIdGe(@NonNull String value) {
        return where(this.schema.mRemoteId, ">=", value);
    }

    public CarUnique_Updater mRemoteIdGlob(@NonNull String value) {
        return where(this.schema.mRemoteId, "GLOB", value);
    }

    public CarUnique_Updater mRemoteIdGt(@NonNull String value) {
        return where(this.schema.mRemoteId, ">", value);
    }

    public CarUnique_Updater mRemoteIdLe(@NonNull String value) {
        return where(this.schema.mRemoteId, "<=", value);
    }

    public CarUnique_Updater mRemoteIdLike(@NonNull String value) {
        return where(this.schema.mRemoteId, "LIKE", value);
    }

    public CarUnique_Updater mRemoteIdLt(@NonNull String value) {
        return where(this.schema.mRemoteId, "<", value);
    }

    public CarUnique_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(this.schema.mRemoteId, "<>", value);
    }

    public CarUnique_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    public CarUnique_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(this.schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * Exact match on vin. For partial matches, use mVinLike or mVinGlob with a wildcard pattern.
     */
    public CarUnique_Updater mVinEq(@NonNull String value) {
        return where(this.schema.mVin, "=", value);
    }

    public CarUnique_Updater mVinGe(@NonNull String value) {
        return where(this.schema.mVin, ">=", value);
    }

    public CarUnique_Updater mVinGlob(@NonNull String value) {
        return where(this.schema.mVin, "GLOB", value);
    }

    public CarUnique_Updater mVinGt(@NonNull String value) {
        return where(this.schema.mVin, ">", value);
    }

    /**
     * Finds rows with no vin. These rows are missed by every comparison, IN and LIKE condition on
     * vin, since a NULL operand never tests true.
     */
    public CarUnique_Updater mVinIsNotNull() {
        return where(this.schema.mVin, " IS NOT NULL");
    }

    public CarUnique_Updater mVinIsNull() {
        return where(this.schema.mVin, " IS NULL");
    }

    public CarUnique_Updater mVinLe(@NonNull String value) {
        return where(this.schema.mVin, "<=", value);
    }

    public CarUnique_Updater mVinLike(@NonNull String value) {
        return where(this.schema.mVin, "LIKE", value);
    }

    public CarUnique_Updater mVinLt(@NonNull String value) {
        return where(this.schema.mVin, "<", value);
    }

    public CarUnique_Updater mVinNotEq(@NonNull String value) {
        return where(this.schema.mVin, "<>", value);
    }

    public CarUnique_Updater mVinNotGlob(@NonNull String value) {
        return where(this.schema.mVin, "NOT GLOB", value);
    }

    /**
     * NOT LIKE negates the pattern match, but a NULL vin still yields NULL rather than true, so
     * rows without a vin are not matched here either.
     */
    public CarUnique_Updater mVinNotLike(@NonNull String value) {
        return where(this.schema.mVin, "NOT LIKE", value);
    }
}
