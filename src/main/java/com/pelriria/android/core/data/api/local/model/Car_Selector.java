/*
 * Builds filtered, sorted queries over the Car table and runs aggregate queries on its numeric
 * columns. Each filter or ordering method names a column through the schema held by the selector
 * and hands it to an inherited RxSelector helper (where, in, whereBetween or orderBy). Each
 * returns a Car_Selector, so calls chain. Each aggregate method builds a single SQL function call
 * on one column, runs it over the rows the current conditions select, and reads one value from the
 * first row of the cursor. All column references go through the one schema object set in whichever
 * constructor built the selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Orma selector.
 */
public class Car_Selector extends RxSelector<Car, Car_Selector>
{
    /**
     * Column descriptors used by every condition, ordering and aggregate below; final and set once
     * per constructor, so a selector never changes the table it describes.
     */
    final Car_Schema schema;

    /**
     * Returns the stored schema, so the superclass resolves the same column set the methods here
     * use.
     */
    @Override
    @NonNull
    public Car_Schema getSchema()
    {
       return schema;
    }    

    /**
     * Starts a selector from a database connection and an explicit schema.
     */
    public Car_Selector(RxOrmaConnection conn, Car_Schema schema)
    {
       super(conn);
       this.schema = schema;
    }

    /**
     * Starts a selector from a relation and takes the schema from that relation rather than from a
     * separate argument.
     */
    public Car_Selector(Car_Relation relation)
    {
       super(relation);
       this.schema = relation.getSchema();
    }
    
    /**
     * Copy constructor: the new selector reuses the other selector's schema reference, so both
     * describe the same columns.
     */
    public Car_Selector(Car_Selector that)
    {
       super(that);
       this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor, so a clone keeps this selector's schema.
     */
    @Override
    public Car_Selector clone()
    {
       return new Car_Selector(this);
    }

    /**
     * Equality filter on mId. Like the other mId comparisons below, it passes the operator as text
     * together with the long value to the inherited where helper.
     */
    public Car_Selector mIdEq(long value)
    {
       return where(schema.mId, "=", value);
    }

    public Car_Selector mIdNotEq(long value)
    {
       return where(schema.mId, "<>", value);
    }

    /**
     * The comparison operators are inclusive for Ge/Le and strict for Gt/Lt, so mIdGe(5) keeps 5
     * while mIdGt(5) drops it.
     */
    public Car_Selector mIdGe(long value)
    {
       return where(schema.mId, ">=", value);
    }

    public Car_Selector mIdLt(long value)
    {
       return where(schema.mId, "<", value);
    }

    public Car_Selector mIdGt(long value)
    {
       return where(schema.mId, ">", value);
    }

    public Car_Selector mIdLe(long value)
    {
       return where(schema.mId, "<=", value);
    }

    /**
     * The boolean passed to in is false here and true in mIdNotIn, which picks IN or NOT IN for
     * the same column and values.
     */
    public Car_Selector mIdIn(@NonNull Collection<Long> value)
    {
       return in(false, schema.mId, value);
    }

    /**
     * Varargs form; Arrays.asList wraps the array as a fixed-size list and forwards it to the
     * collection overload, so both forms build the same condition.
     */
    public final Car_Selector mIdIn(@NonNull Long... value)
    {
       return mIdIn(Arrays.asList(value));
    }

    public Car_Selector mIdNotIn(@NonNull Collection<Long> value)
    {
       return in(true, schema.mId, value);
    }

    public final Car_Selector mIdNotIn(@NonNull Long... value)
    {
       return mIdNotIn(Arrays.asList(value));
    }

    /**
     * SQL BETWEEN includes both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5. If lower is greater
     * than upper, no row matches.
     */
    public Car_Selector mIdBetween( long lower,  long upper)
    {
       return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Adds ascending order on mId; the Desc variant below differs only in the direction taken from
     * the column.
     */
    public Car_Selector orderByMIdAsc()
    {
       return orderBy(schema.mId.orderInAscending());
    }

    public Car_Selector orderByMIdDesc()
    {
       return orderBy(schema.mId.orderInDescending());
    }

    /**
     * mLastInsert gets the same set of long comparisons, IN lists, ranges and orderings as mId,
     * applied to its own column.
     */
    public Car_Selector mLastInsertEq(long value)
    {
       return where(schema.mLastInsert, "=", value);
    }

    public Car_Selector mLastInsertNotEq(long value)
    {
       return where(schema.mLastInsert, "<>", value);
    }

    public Car_Selector mLastInsertGe(long value)
    {
       return where(schema.mLastInsert, ">=", value);
    }

    public Car_Selector mLastInsertLt(long value)
    {
       return where(schema.mLastInsert, "<", value);
    }

    public Car_Selector mLastInsertGt(long value)
    {
       return where(schema.mLastInsert, ">", value);
    }

    public Car_Selector mLastInsertLe(long value)
    {
       return where(schema.mLastInsert, "<=", value);
    }

    public Car_Selector mLastInsertIn(@NonNull Collection<Long> value)
    {
       return in(false, schema.mLastInsert, value);
    }

    public final Car_Selector mLastInsertIn(@NonNull Long... value)
    {
       return mLastInsertIn(Arrays.asList(value));
    }

    public Car_Selector mLastInsertNotIn(@NonNull Collection<Long> value)
    {
       return in(true, schema.mLastInsert, value);
    }

    public final Car_Selector mLastInsertNotIn(@NonNull Long... value)
    {
       return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Inclusive on both bounds, like mIdBetween.
     */
    public Car_Selector mLastInsertBetween( long lower,  long upper)
    {
       return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Car_Selector orderByMLastInsertAsc()
    {
       return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Car_Selector orderByMLastInsertDesc()
    {
       return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * String filters take non-null values. For a null check, use mPlateNumberIsNull or
     * mPlateNumberIsNotNull instead, because in SQL a comparison with NULL matches no row.
     */
    public Car_Selector mPlateNumberEq(@NonNull String value)
    {
       return where(schema.mPlateNumber, "=", value);
    }

    public Car_Selector mPlateNumberNotEq(@NonNull String value)
    {
       return where(schema.mPlateNumber, "<>", value);
    }

    /**
     * String comparisons follow the column's collation in SQLite, not numeric order, so "10" sorts
     * before "9".
     */
    public Car_Selector mPlateNumberGe(@NonNull String value)
    {
       return where(schema.mPlateNumber, ">=", value);
    }

    public Car_Selector mPlateNumberLt(@NonNull String value)
    {
       return where(schema.mPlateNumber, "<", value);
    }

    public Car_Selector mPlateNumberGt(@NonNull String value)
    {
       return where(schema.mPlateNumber, ">", value);
    }

    public Car_Selector mPlateNumberLe(@NonNull String value)
    {
       return where(schema.mPlateNumber, "<=", value);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so
     * mPlateNumberLike("ab%") also matches "AB123".
     */
    public Car_Selector mPlateNumberLike(@NonNull String value)
    {
       return where(schema.mPlateNumber, "LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, unlike the LIKE variant above.
     */
    public Car_Selector mPlateNumberGlob(@NonNull String value)
    {
       return where(schema.mPlateNumber, "GLOB", value);
    }

    public Car_Selector mPlateNumberNotLike(@NonNull String value)
    {
       return where(schema.mPlateNumber, "NOT LIKE", value);
    }

    public Car_Selector mPlateNumberNotGlob(@NonNull String value)
    {
       return where(schema.mPlateNumber, "NOT GLOB", value);
    }

    /**
     * This where call takes no value; the operator text alone forms the condition.
     */
    public Car_Selector mPlateNumberIsNull()
    {
       return where(schema.mPlateNumber, " IS NULL");
    }

    public Car_Selector mPlateNumberIsNotNull()
    {
       return where(schema.mPlateNumber, " IS NOT NULL");
    }

    /**
     * IN and NOT IN lists for plate numbers, chosen by the boolean flag as for mId.
     */
    public Car_Selector mPlateNumberIn(@NonNull Collection<String> value)
    {
       return in(false, schema.mPlateNumber, value);
    }

    /**
     * Varargs convenience; builds the same condition as passing a list of the same strings.
     */
    public final Car_Selector mPlateNumberIn(@NonNull String... value)
    {
       return mPlateNumberIn(Arrays.asList(value));
    }

    public Car_Selector mPlateNumberNotIn(@NonNull Collection<String> value)
    {
       return in(true, schema.mPlateNumber, value);
    }

    public final Car_Selector mPlateNumberNotIn(@NonNull String... value)
    {
       return mPlateNumberNotIn(Arrays.asList(value));
    }

    public Car_Selector orderByMPlateNumberAsc()
    {
       return orderBy(schema.mPlateNumber.orderInAscending());
    }

    public Car_Selector orderByMPlateNumberDesc()
    {
       return orderBy(schema.mPlateNumber.orderInDescending());
    }

    /**
     * mVin has the same string filters as mPlateNumber: comparisons, LIKE and GLOB patterns, null
     * checks, IN lists and ordering.
     */
    public Car_Selector mVinEq(@NonNull String value)
    {
       return where(schema.mVin, "=", value);
    }

    public Car_Selector mVinNotEq(@NonNull String value)
    {
       return where(schema.mVin, "<>", value);
    }

    public Car_Selector mVinGe(@NonNull String value)
    {
       return where(schema.mVin, ">=", value);
    }

    public Car_Selector mVinLt(@NonNull String value)
    {
       return where(schema.mVin, "<", value);
    }

    public Car_Selector mVinGt(@NonNull String value)
    {
       return where(schema.mVin, ">", value);
    }

    public Car_Selector mVinLe(@NonNull String value)
    {
       return where(schema.mVin, "<=", value);
    }

    /**
     * Case-insensitive pattern match on mVin for ASCII letters; mVinGlob below is the
     * case-sensitive form.
     */
    public Car_Selector mVinLike(@NonNull String value)
    {
       return where(schema.mVin, "LIKE", value);
    }

    public Car_Selector mVinGlob(@NonNull String value)
    {
       return where(schema.mVin, "GLOB", value);
    }

    public Car_Selector mVinNotLike(@NonNull String value)
    {
       return where(schema.mVin, "NOT LIKE", value);
    }

    public Car_Selector mVinNotGlob(@NonNull String value)
    {
       return where(schema.mVin, "NOT GLOB", value);
    }

    /**
     * Null checks on mVin bind no argument, like the plate-number ones.
     */
    public Car_Selector mVinIsNull()
    {
       return where(schema.mVin, " IS NULL");
    }

    public Car_Selector mVinIsNotNull()
    {
       return where(schema.mVin, " IS NOT NULL");
    }

    public Car_Selector mVinIn(@NonNull Collection<String> value)
    {
       return in(false, schema.mVin, value);
    }

    public final Car_Selector mVinIn(@NonNull String... value)
    {
       return mVinIn(Arrays.asList(value));
    }

    public Car_Selector mVinNotIn(@NonNull Collection<String> value)
    {
       return in(true, schema.mVin, value);
    }

    public final Car_Selector mVinNotIn(@NonNull String... value)
    {
       return mVinNotIn(Arrays.asList(value));
    }

    public Car_Selector orderByMVinAsc()
    {
       return orderBy(schema.mVin.orderInAscending());
    }

    public Car_Selector orderByMVinDesc()
    {
       return orderBy(schema.mVin.orderInDescending());
    }

    /**
     * Runs SUM over mDoors for the current conditions. SQLite returns NULL when no row matches,
     * and this method then returns null, not 0.
     */
    public @Nullable Long sumByMDoors()
    {
       // The selector's conditions still apply; only the selected column list is replaced with the
       // single SUM expression.
       Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("SUM"));
       try {
           // A query with an aggregate and no grouping returns exactly one row, so moving to the
           // first row reaches the result even when no row matched.
           cursor.moveToFirst();
           // Reads the result as a long so a total of many int values is not cut to int range. For
           // doors 2, 4 and 5 the result is 11.
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           // Closes the cursor even if reading the value throws.
           cursor.close();
       }
    }

    /**
     * AVG gives a fractional result, so it is read as a double: doors 2, 4 and 5 give about 3.667.
     * Null when no row matches.
     */
    public @Nullable Double avgByMDoors()
    {
       Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    /**
     * MAX keeps the column's own type, so the value is read through the column's cursor reader
     * with the selector's connection rather than as a raw long. Doors 2, 4 and 5 give 5.
     */
    public @Nullable Integer maxByMDoors()
    {
       Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           // Null when no row matches or every selected value is NULL, because SQL MAX skips
           // NULLs.
           return cursor.isNull(0) ? null : schema.mDoors.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Same as maxByMDoors but with MIN; doors 2, 4 and 5 give 2.
     */
    public @Nullable Integer minByMDoors()
    {
       Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mDoors.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * mSeats gets the same four aggregates as mDoors: sum as Long, average as Double, max and min
     * as Integer through the column reader.
     */
    public @Nullable Long sumByMSeats()
    {
       Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMSeats()
    {
       Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer maxByMSeats()
    {
       Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer minByMSeats()
    {
       Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Aggregates over mYear follow the same pattern; the sum adds every selected year, so 2019 and
     * 2021 give 4040.
     */
    public @Nullable Long sumByMYear()
    {
       Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMYear()
    {
       Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer maxByMYear()
    {
       Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mYear.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer minByMYear()
    {
       Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mYear.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Aggregates over mMaxSeats, read the same way as the other int columns.
     */
    public @Nullable Long sumByMMaxSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMMaxSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer maxByMMaxSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mMaxSeats.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer minByMMaxSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMaxSeats.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mMaxSeats.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Aggregates over mMinSeats; each returns null when no selected row has a value.
     */
    public @Nullable Long sumByMMinSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMMinSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer maxByMMinSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mMinSeats.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer minByMMinSeats()
    {
       Cursor cursor = executeWithColumns(schema.mMinSeats.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mMinSeats.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Aggregates over mLuggage; sum and average still cover only the rows left after the current
     * conditions.
     */
    public @Nullable Long sumByMLuggage()
    {
       Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMLuggage()
    {
       Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer maxByMLuggage()
    {
       Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mLuggage.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer minByMLuggage()
    {
       Cursor cursor = executeWithColumns(schema.mLuggage.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mLuggage.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Aggregates over mBattery, with the same null handling for an empty result.
     */
    public @Nullable Long sumByMBattery()
    {
       Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMBattery()
    {
       Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer maxByMBattery()
    {
       Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mBattery.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Integer minByMBattery()
    {
       Cursor cursor = executeWithColumns(schema.mBattery.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mBattery.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Sum of the long mLastInsert column. SQLite raises an error instead of wrapping if an integer
     * sum overflows the 64-bit range.
     */
    public @Nullable Long sumByMLastInsert()
    {
       Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getLong(0);
       } finally {
           cursor.close();
       }
    }

    public @Nullable Double avgByMLastInsert()
    {
       Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : cursor.getDouble(0);
       } finally {
           cursor.close();
       }
    }

    /**
     * For mLastInsert, max and min return Long, not Integer, because the column reader yields the
     * column's long type.
     */
    public @Nullable Long maxByMLastInsert()
    {
       Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }

    /**
     * Smallest mLastInsert among the selected rows, or null when none is selected.
     */
    public @Nullable Long minByMLastInsert()
    {
       Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
       try {
           cursor.moveToFirst();
           return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
       } finally {
           cursor.close();
       }
    }
}
