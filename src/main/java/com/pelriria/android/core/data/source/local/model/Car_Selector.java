/*
 * Builds and runs filtered, ordered and aggregated queries over Car rows on an Orma
 * RxOrmaConnection, adding typed helpers on top of RxSelector. The filter helpers (comparisons, IN
 * lists, BETWEEN, LIKE/GLOB and null checks) and the ordering helpers each pass a column
 * descriptor from the shared Car_Schema and an SQL operator to the inherited where, in,
 * whereBetween or orderBy. They return the selector so calls chain. The aggregate helpers run a
 * one-column query through executeWithColumns, read the single result row from the Cursor and
 * close it in a finally block. Every constructor sets the schema field, and every helper takes its
 * columns from it.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself, so the inherited where, in and orderBy calls
 * return Car_Selector, and the helpers below can pass those results straight back to the caller.
 */
public class Car_Selector extends RxSelector<Car, Car_Selector> {
    /**
     * Column descriptors for the Car table. All three constructors set this field; the two
     * copy-style constructors take it from their source through getSchema, so the reference is
     * shared rather than rebuilt.
     */
    final Car_Schema schema;

    /**
     * Binds the selector to the connection. The superclass keeps the connection as conn, which the
     * MIN and MAX helpers later pass to getFromCursor.
     */
    public Car_Selector(RxOrmaConnection conn, Car_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL AVG always yields a floating value, hence a Double rather than the column's Integer:
     * battery values 40, 50 and 65 give 155 / 3, about 51.67. AVG skips rows whose mBattery is
     * NULL.
     */
    @Nullable
    public Double avgByMBattery() {
        // The cursor carries a single column, the aggregate, so index 0 below refers to it.
        Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY produces exactly one row even when no row matches, so
            // moveToFirst always has a row to land on.
            cursor.moveToFirst();
            // With no matching rows, or only NULL values, AVG yields NULL. The isNull check maps
            // that to null before getDouble reads the value as a number.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Same AVG pattern on mDoors. Doors 2, 4 and 4 give 10 / 3, about 3.33, which is not rounded
     * to a whole number.
     */
    @Nullable
    public Double avgByMDoors() {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * mLastInsert holds longs, but AVG works in double precision, so values beyond 2^53 can lose
     * low-order digits in the result.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLuggage() {
        Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMaxSeats() {
        Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMinSeats() {
        Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMSeats() {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMYear() {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The false flag asks the inherited in for IN; each NotIn variant passes true for NOT IN. For
     * ids 1, 2 and 3, this keeps the rows whose mId is any of those.
     */
    public Car_Selector mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    /**
     * Varargs convenience: Arrays.asList wraps the array as a fixed-size list view, and the
     * Collection overload builds the actual condition.
     */
    public final Car_Selector mIdIn(@NonNull Long ...mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }

    public Car_Selector mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    public final Car_Selector mIdNotIn(@NonNull Long ...mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * IN on mLastInsert matches exact stored values only. A range needs mLastInsertBetween or the
     * Ge/Le helpers instead.
     */
    public Car_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public final Car_Selector mLastInsertIn(@NonNull Long ...mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public Car_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final Car_Selector mLastInsertNotIn(@NonNull Long ...mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * Text IN compares whole strings, so 'AB 123' and 'AB123' are different values here.
     */
    public Car_Selector mPlateNumberIn(@NonNull Collection<String> mPlateNumberList) {
        return in(false, schema.mPlateNumber, mPlateNumberList);
    }

    public final Car_Selector mPlateNumberIn(@NonNull String ...mPlateNumberList) {
        return mPlateNumberIn(Arrays.asList(mPlateNumberList));
    }

    public Car_Selector mPlateNumberNotIn(@NonNull Collection<String> mPlateNumberList) {
        return in(true, schema.mPlateNumber, mPlateNumberList);
    }

    public final Car_Selector mPlateNumberNotIn(@NonNull String ...mPlateNumberList) {
        return mPlateNumberNotIn(Arrays.asList(mPlateNumberList));
    }

    public Car_Selector mVinIn(@NonNull Collection<String> mVinList) {
        return in(false, schema.mVin, mVinList);
    }

    public final Car_Selector mVinIn(@NonNull String ...mVinList) {
        return mVinIn(Arrays.asList(mVinList));
    }

    /**
     * In SQL, NOT IN leaves out rows whose mVin is NULL, because the comparison is unknown rather
     * than true.
     */
    public Car_Selector mVinNotIn(@NonNull Collection<String> mVinList) {
        return in(true, schema.mVin, mVinList);
    }

    public final Car_Selector mVinNotIn(@NonNull String ...mVinList) {
        return mVinNotIn(Arrays.asList(mVinList));
    }

    /**
     * Unlike AVG and SUM, the MAX and MIN helpers keep the column's type. The column's
     * getFromCursor decodes the raw value with the connection, so mBattery comes back as an
     * Integer.
     */
    @Nullable
    public Integer maxByMBattery() {
        Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The null check comes first because MAX over zero rows yields NULL, which is returned
            // as null.
            return cursor.isNull(0) ? null : schema.mBattery.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMDoors() {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mDoors.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * This returns a Long because the mLastInsert descriptor decodes to a Long, which matches its
     * long-typed filter helpers.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMLuggage() {
        Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLuggage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMaxSeats() {
        Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMinSeats() {
        Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMSeats() {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMYear() {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mYear.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN mirrors the MAX helpers. For batteries 40, 50 and 65, minByMBattery gives 40 and
     * maxByMBattery gives 65.
     */
    @Nullable
    public Integer minByMBattery() {
        Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mBattery.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMDoors() {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mDoors.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMLuggage() {
        Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLuggage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMMaxSeats() {
        Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMMinSeats() {
        Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMSeats() {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN over no rows yields NULL, so a null return means nothing matched, not that the smallest
     * year is zero.
     */
    @Nullable
    public Integer minByMYear() {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mYear.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong into a Long, even though mBattery decodes as an Integer, so totals
     * above Integer.MAX_VALUE (2147483647) still fit. SQL SUM over no rows yields NULL, which is
     * returned as null rather than 0.
     */
    @Nullable
    public Long sumByMBattery() {
        Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMDoors() {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * A SUM of long values can pass the 64-bit range. SQLite raises an integer overflow error in
     * that case instead of wrapping around.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLuggage() {
        Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMaxSeats() {
        Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMinSeats() {
        Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMSeats() {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Example: years 2010 and 2012 sum to 4022. A year that is NULL is skipped rather than counted
     * as zero.
     */
    @Nullable
    public Long sumByMYear() {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the schema this selector was built with. Both copy-style constructors read it
     * through this method to share columns with the new selector.
     */
    @Override
    @NonNull
    public Car_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the superclass constructor receives other, and this class takes the same
     * schema reference from it.
     */
    public Car_Selector(Car_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Returns a new Car_Selector instance built from this one by the copy constructor above.
     */
    @Override
    public Car_Selector clone() {
        return new Car_Selector(this);
    }

    /**
     * Builds a selector from a Car_Relation and takes the schema from that relation.
     */
    public Car_Selector(Car_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches 3, 4 and 5. If a is greater than
     * b, as in (5, 3), nothing matches.
     */
    public Car_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The comparison helpers differ only in the operator string they hand to where. The value goes
     * through where as an argument rather than being written into the operator text.
     */
    public Car_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Car_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Car_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Car_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Car_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * <> is the SQL not-equal operator; mIdNotEq(7) keeps every row whose mId differs from 7.
     */
    public Car_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The same inclusive range on mLastInsert: (100, 200) also keeps the rows equal to 100 or 200.
     */
    public Car_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public Car_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Car_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Car_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Car_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Car_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Car_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Text equality is exact, including case and spaces, unless the column is declared with a
     * case-insensitive collation.
     */
    public Car_Selector mPlateNumberEq(@NonNull String value) {
        return where(schema.mPlateNumber, "=", value);
    }

    /**
     * Ge, Gt, Le and Lt compare text as strings, not numbers, so under the default byte order
     * 'B10' sorts before 'B9'.
     */
    public Car_Selector mPlateNumberGe(@NonNull String value) {
        return where(schema.mPlateNumber, ">=", value);
    }

    /**
     * GLOB uses the * and ? wildcards and is case-sensitive: 'AB*' matches 'AB123' but not
     * 'ab123'.
     */
    public Car_Selector mPlateNumberGlob(@NonNull String value) {
        return where(schema.mPlateNumber, "GLOB", value);
    }

    public Car_Selector mPlateNumberGt(@NonNull String value) {
        return where(schema.mPlateNumber, ">", value);
    }

    /**
     * The null checks bind no value. The operator text alone completes the predicate, so it starts
     * with its own space.
     */
    public Car_Selector mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public Car_Selector mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public Car_Selector mPlateNumberLe(@NonNull String value) {
        return where(schema.mPlateNumber, "<=", value);
    }

    /**
     * LIKE uses the % and _ wildcards and, in SQLite, ignores ASCII case by default, so 'ab%'
     * matches 'AB123'.
     */
    public Car_Selector mPlateNumberLike(@NonNull String value) {
        return where(schema.mPlateNumber, "LIKE", value);
    }

    public Car_Selector mPlateNumberLt(@NonNull String value) {
        return where(schema.mPlateNumber, "<", value);
    }

    public Car_Selector mPlateNumberNotEq(@NonNull String value) {
        return where(schema.mPlateNumber, "<>", value);
    }

    /**
     * NOT GLOB and NOT LIKE drop the rows that match the pattern. A NULL plate number matches
     * neither the pattern nor its negation.
     */
    public Car_Selector mPlateNumberNotGlob(@NonNull String value) {
        return where(schema.mPlateNumber, "NOT GLOB", value);
    }

    public Car_Selector mPlateNumberNotLike(@NonNull String value) {
        return where(schema.mPlateNumber, "NOT LIKE", value);
    }

    /**
     * The mVin helpers mirror the mPlateNumber ones, operator for operator, so the same text rules
     * apply.
     */
    public Car_Selector mVinEq(@NonNull String value) {
        return where(schema.mVin, "=", value);
    }

    public Car_Selector mVinGe(@NonNull String value) {
        return where(schema.mVin, ">=", value);
    }

    public Car_Selector mVinGlob(@NonNull String value) {
        return where(schema.mVin, "GLOB", value);
    }

    public Car_Selector mVinGt(@NonNull String value) {
        return where(schema.mVin, ">", value);
    }

    public Car_Selector mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    /**
     * This matches only SQL NULL. A row whose VIN is an empty string is not NULL and is not
     * matched here.
     */
    public Car_Selector mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public Car_Selector mVinLe(@NonNull String value) {
        return where(schema.mVin, "<=", value);
    }

    public Car_Selector mVinLike(@NonNull String value) {
        return where(schema.mVin, "LIKE", value);
    }

    public Car_Selector mVinLt(@NonNull String value) {
        return where(schema.mVin, "<", value);
    }

    public Car_Selector mVinNotEq(@NonNull String value) {
        return where(schema.mVin, "<>", value);
    }

    public Car_Selector mVinNotGlob(@NonNull String value) {
        return where(schema.mVin, "NOT GLOB", value);
    }

    public Car_Selector mVinNotLike(@NonNull String value) {
        return where(schema.mVin, "NOT LIKE", value);
    }

    /**
     * Each ordering helper hands orderBy a term built from the column, with the direction chosen
     * by orderInAscending or orderInDescending.
     */
    public Car_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Car_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Car_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Car_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Plate numbers sort as text, so in ascending order 'B10' comes before 'B9' under the default
     * byte order.
     */
    public Car_Selector orderByMPlateNumberAsc() {
        return orderBy(schema.mPlateNumber.orderInAscending());
    }

    public Car_Selector orderByMPlateNumberDesc() {
        return orderBy(schema.mPlateNumber.orderInDescending());
    }

    public Car_Selector orderByMVinAsc() {
        return orderBy(schema.mVin.orderInAscending());
    }

    /**
     * Descending order on mVin reverses the same string comparison that the Ge and Lt helpers use.
     */
    public Car_Selector orderByMVinDesc() {
        return orderBy(schema.mVin.orderInDescending());
    }

}
