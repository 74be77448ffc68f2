/*
 * Builds SQLite queries over the CarUnique table on top of the Orma Rx selector base. Each
 * condition method turns a Java value into a WHERE term on one schema column, each ordering method
 * adds a sort term, and each returns a CarUnique_Selector so calls chain before the query runs.
 * Date arguments pass through BuiltInSerializers.s into a Long before binding, so they are
 * compared in their stored serialized form. The aggregate helpers run a one-column AVG, SUM, MAX
 * or MIN query under the current conditions, read the first row, map SQL NULL to Java null and
 * close the cursor on every path.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is the self type, so builder methods inherited from RxSelector also
 * return CarUnique_Selector and a chain keeps access to the column methods below.
 */
public class CarUnique_Selector
        extends RxSelector<CarUnique, CarUnique_Selector>
{
    /**
     * Every condition, ordering and aggregate takes its column descriptor from this schema. Each
     * constructor sets it once, and copies made by clone or from a relation carry it forward.
     */
    final CarUnique_Schema schema;

    /**
     * The connection goes to the base class, which exposes it as conn; the max and min helpers
     * later pass that same conn to getFromCursor.
     */
    public CarUnique_Selector(RxOrmaConnection conn, CarUnique_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add conditions to WHERE clause
     */

    public final CarUnique_Selector mIdIn(@NonNull Long... mIds)
    { return mIdIn(Arrays.asList(mIds)); }
    /**
     * The boolean passed to in() chooses NOT IN when true, and that flag is the only difference
     * from mIdNotIn. Example: mIdIn(1L, 2L, 3L) arrives here as a three-element list and becomes
     * one condition matching rows whose mId is 1, 2 or 3.
     */
    public CarUnique_Selector mIdIn(@NonNull Collection<Long> mIds)
    { return in(false, schema.mId, mIds); }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size view rather than a copy,
     * and delegates to the Collection overload so both forms share one code path.
     */
    public final CarUnique_Selector mIdNotIn(@NonNull Long... mIds)
    { return mIdNotIn(Arrays.asList(mIds)); }
    public CarUnique_Selector mIdNotIn(@NonNull Collection<Long> mIds)
    { return in(true, schema.mId, mIds); }

    /**
     * Each comparison passes operator text and the raw long to where(), which puts the value on
     * the right-hand side. For example, mIdGe(10) matches 10 and higher, while mIdGt(10) starts at
     * 11.
     */
    public CarUnique_Selector mIdEq(long mId)
    { return where(schema.mId, "=", mId); }

    public CarUnique_Selector mIdNotEq(long mId)
    { return where(schema.mId, "<>", mId); }

    public CarUnique_Selector mIdGe(long mId)
    { return where(schema.mId, ">=", mId); }

    public CarUnique_Selector mIdGt(long mId)
    { return where(schema.mId, ">", mId); }

    public CarUnique_Selector mIdLe(long mId)
    { return where(schema.mId, "<=", mId); }

    public CarUnique_Selector mIdLt(long mId)
    { return where(schema.mId, "<", mId); }

    /**
     * Both bounds go to whereBetween in the order given. Under SQL BETWEEN, mIdBetween(3, 7)
     * matches 3 through 7 inclusive, and a reversed pair such as (7, 3) matches nothing.
     */
    public CarUnique_Selector mIdBetween(long mIdA, long mIdB)
    { return whereBetween(schema.mId, mIdA, mIdB); }

    /**
     * mLastInsert values are bound as plain longs with no conversion, unlike the Date-typed
     * mModified column below.
     */
    public final CarUnique_Selector mLastInsertIn(@NonNull Long... mLastInserts)
    { return mLastInsertIn(java.util.Arrays.asList(mLastInserts)); }
    public CarUnique_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts)
    { return in(false, schema.mLastInsert, mLastInserts); }

    public final CarUnique_Selector mLastInsertNotIn(@NonNull Long... mLastInserts)
    { return mLastInsertNotIn(java.util.Arrays.asList(mLastInserts)); }
    public CarUnique_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts)
    { return in(true, schema.mLastInsert, mLastInserts); }

    public CarUnique_Selector mLastInsertEq(long mLastInsert)
    { return where(schema.mLastInsert, "=", mLastInsert); }

    public CarUnique_Selector mLastInsertNotEq(long mLastInsert)
    { return where(schema.mLastInsert, "<>", mLastInsert); }

    public CarUnique_Selector mLastInsertGe(long mLastInsert)
    { return where(schema.mLastInsert, ">=", mLastInsert); }

    public CarUnique_Selector mLastInsertGt(long mLastInsert)
    { return where(schema.mLastInsert, ">", mLastInsert); }

    public CarUnique_Selector mLastInsertLe(long mLastInsert)
    { return where(schema.mLastInsert, "<=", mLastInsert); }

    public CarUnique_Selector mLastInsertLt(long mLastInsert)
    { return where(schema.mLastInsert, "<", mLastInsert); }

    /**
     * Uses the same bound order as mIdBetween, so the smaller value goes first.
     */
    public CarUnique_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB)
    { return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB); }

    public final CarUnique_Selector mModifiedIn(@NonNull java.util.Date... mModifieds)
    { return mModifiedIn(java.util.Arrays.asList(mModifieds)); }
    /**
     * The Function1 mapper runs on each Date in the collection, so the IN list holds the Long form
     * from BuiltInSerializers.s rather than Date objects.
     */
    public CarUnique_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModifieds)
    { return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
                                @Override
                                public Long apply(java.util.Date value) {
                                    // This is the same serializer the Eq and range methods use, so
                                    // IN, equality and ranges all compare in one representation.
                                    return BuiltInSerializers.s(value);
                                }
                            }); }

    public final CarUnique_Selector mModifiedNotIn(@NonNull java.util.Date... mModifieds)
    { return mModifiedNotIn(java.util.Arrays.asList(mModifieds)); }
    /**
     * Identical to mModifiedIn except that in() receives true, which turns the list into NOT IN.
     */
    public CarUnique_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds)
    { return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
                                @Override
                                public Long apply(java.util.Date value) {
                                    return BuiltInSerializers.s(value);
                                }
                            }); }

    /**
     * The fragment carries its own leading space and no value, because IS NULL takes no right-hand
     * argument. It is the only way here to select rows without mModified, since SQL "= NULL" is
     * never true and mModifiedEq requires a Date.
     */
    public CarUnique_Selector mModifiedIsNull()
    { return where(schema.mModified, " IS NULL"); }

    public CarUnique_Selector mModifiedIsNotNull()
    { return where(schema.mModified, " IS NOT NULL"); }

    /**
     * The Date is serialized at call time, so changing the Date object afterward does not alter
     * the condition already added.
     */
    public CarUnique_Selector mModifiedEq(@NonNull java.util.Date mModified)
    { return where(schema.mModified, "=", BuiltInSerializers.s(mModified)); }

    public CarUnique_Selector mModifiedNotEq(@NonNull java.util.Date mModified)
    { return where(schema.mModified, "<>", BuiltInSerializers.s(mModified)); }

    public CarUnique_Selector mModifiedGe(@NonNull java.util.Date mModified)
    { return where(schema.mModified, ">=", BuiltInSerializers.s(mModified)); }

    public CarUnique_Selector mModifiedGt(@NonNull java.util.Date mModified)
    { return where(schema.mModified, ">", BuiltInSerializers.s(mModified)); }

    public CarUnique_Selector mModifiedLe(@NonNull java.util.Date mModified)
    { return where(schema.mModified, "<=", BuiltInSerializers.s(mModified)); }

    public CarUnique_Selector mModifiedLt(@NonNull java.util.Date mModified)
    { return where(schema.mModified, "<", BuiltInSerializers.s(mModified)); }

    /**
     * Both bounds are serialized independently; pass the earlier Date first, as in
     * mModifiedBetween(start, end).
     */
    public CarUnique_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB)
    { return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB)); }

    public final CarUnique_Selector mPlateNumberIn(@NonNull String... mPlateNumbers)
    { return mPlateNumberIn(Arrays.asList(mPlateNumbers)); }
    /**
     * Plate numbers are bound as text, and IN tests equality. Under SQLite's default binary
     * collation, case and spacing must therefore match the stored value exactly.
     */
    public CarUnique_Selector mPlateNumberIn(@NonNull Collection<String> mPlateNumbers)
    { return in(false, schema.mPlateNumber, mPlateNumbers); }

    public final CarUnique_Selector mPlateNumberNotIn(@NonNull String... mPlateNumbers)
    { return mPlateNumberNotIn(Arrays.asList(mPlateNumbers)); }
    public CarUnique_Selector mPlateNumberNotIn(@NonNull Collection<String> mPlateNumbers)
    { return in(true, schema.mPlateNumber, mPlateNumbers); }

    /**
     * Missing plate numbers can be selected only through this method, because every comparison
     * against NULL yields NULL and filters the row out.
     */
    public CarUnique_Selector mPlateNumberIsNull()
    { return where(schema.mPlateNumber, " IS NULL"); }

    public CarUnique_Selector mPlateNumberIsNotNull()
    { return where(schema.mPlateNumber, " IS NOT NULL"); }

    public CarUnique_Selector mPlateNumberEq(@NonNull String mPlateNumber)
    { return where(schema.mPlateNumber, "=", mPlateNumber); }

    public CarUnique_Selector mPlateNumberNotEq(@NonNull String mPlateNumber)
    { return where(schema.mPlateNumber, "<>", mPlateNumber); }

    /**
     * Text ranges follow the column's collation. Under SQLite's default binary collation "B10"
     * sorts before "B9", so Ge, Gt, Le and Lt are not numeric comparisons.
     */
    public CarUnique_Selector mPlateNumberGe(@NonNull String mPlateNumber)
    { return where(schema.mPlateNumber, ">=", mPlateNumber); }

    public CarUnique_Selector mPlateNumberGt(@NonNull String mPlateNumber)
    { return where(schema.mPlateNumber, ">", mPlateNumber); }

    public CarUnique_Selector mPlateNumberLe(@NonNull String mPlateNumber)
    { return where(schema.mPlateNumber, "<=", mPlateNumber); }

    public CarUnique_Selector mPlateNumberLt(@NonNull String mPlateNumber)
    { return where(schema.mPlateNumber, "<", mPlateNumber); }

    /**
     * The pattern is bound as a value, so wildcards belong in the string. In SQLite LIKE, %
     * matches any run of characters and _ matches exactly one, and ASCII letters match regardless
     * of case, so mPlateNumberLike("AB%") matches "ab123".
     */
    public CarUnique_Selector mPlateNumberLike(@NonNull String pattern)
    { return where(schema.mPlateNumber, "LIKE", pattern); }

    public CarUnique_Selector mPlateNumberNotLike(@NonNull String pattern)
    { return where(schema.mPlateNumber, "NOT LIKE", pattern); }

    /**
     * GLOB uses * and ? instead of % and _, and it is case-sensitive, so mPlateNumberGlob("AB*")
     * matches "AB123" but not "ab123".
     */
    public CarUnique_Selector mPlateNumberGlob(@NonNull String pattern)
    { return where(schema.mPlateNumber, "GLOB", pattern); }

    public CarUnique_Selector mPlateNumberNotGlob(@NonNull String pattern)
    { return where(schema.mPlateNumber, "NOT GLOB", pattern); }

    /**
     * mRemoteId has no IsNull pair. Because SQL comparisons and IN lists never evaluate true
     * against NULL, none of these conditions selects a row whose mRemoteId is null, not even NotEq
     * or NotIn.
     */
    public final CarUnique_Selector mRemoteIdIn(@NonNull String... mRemoteIds)
    { return mRemoteIdIn(Arrays.asList(mRemoteIds)); }
    public CarUnique_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIds)
    { return in(false, schema.mRemoteId, mRemoteIds); }

    public final CarUnique_Selector mRemoteIdNotIn(@NonNull String... mRemoteIds)
    { return mRemoteIdNotIn(Arrays.asList(mRemoteIds)); }
    public CarUnique_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds)
    { return in(true, schema.mRemoteId, mRemoteIds); }

    public CarUnique_Selector mRemoteIdEq(@NonNull String mRemoteId)
    { return where(schema.mRemoteId, "=", mRemoteId); }

    public CarUnique_Selector mRemoteIdNotEq(@NonNull String mRemoteId)
    { return where(schema.mRemoteId, "<>", mRemoteId); }

    public CarUnique_Selector mRemoteIdGe(@NonNull String mRemoteId)
    { return where(schema.mRemoteId, ">=", mRemoteId); }

    public CarUnique_Selector mRemoteIdGt(@NonNull String mRemoteId)
    { return where(schema.mRemoteId, ">", mRemoteId); }

    public CarUnique_Selector mRemoteIdLe(@NonNull String mRemoteId)
    { return where(schema.mRemoteId, "<=", mRemoteId); }

    public CarUnique_Selector mRemoteIdLt(@NonNull String mRemoteId)
    { return where(schema.mRemoteId, "<", mRemoteId); }

    public CarUnique_Selector mRemoteIdLike(@NonNull String pattern)
    { return where(schema.mRemoteId, "LIKE", pattern); }

    public CarUnique_Selector mRemoteIdNotLike(@NonNull String pattern)
    { return where(schema.mRemoteId, "NOT LIKE", pattern); }

    public CarUnique_Selector mRemoteIdGlob(@NonNull String pattern)
    { return where(schema.mRemoteId, "GLOB", pattern); }

    public CarUnique_Selector mRemoteIdNotGlob(@NonNull String pattern)
    { return where(schema.mRemoteId, "NOT GLOB", pattern); }

    public final CarUnique_Selector mVinIn(@NonNull String... mVins)
    { return mVinIn(Arrays.asList(mVins)); }
    public CarUnique_Selector mVinIn(@NonNull Collection<String> mVins)
    { return in(false, schema.mVin, mVins); }

    public final CarUnique_Selector mVinNotIn(@NonNull String... mVins)
    { return mVinNotIn(Arrays.asList(mVins)); }
    public CarUnique_Selector mVinNotIn(@NonNull Collection<String> mVins)
    { return in(true, schema.mVin, mVins); }

    /**
     * This is the only way to reach rows without a VIN; mVinNotEq("X") skips them for the same
     * NULL reason as the other text columns.
     */
    public CarUnique_Selector mVinIsNull()
    { return where(schema.mVin, " IS NULL"); }

    public CarUnique_Selector mVinIsNotNull()
    { return where(schema.mVin, " IS NOT NULL"); }

    public CarUnique_Selector mVinEq(@NonNull String mVin)
    { return where(schema.mVin, "=", mVin); }

    public CarUnique_Selector mVinNotEq(@NonNull String mVin)
    { return where(schema.mVin, "<>", mVin); }

    public CarUnique_Selector mVinGe(@NonNull String mVin)
    { return where(schema.mVin, ">=", mVin); }

    public CarUnique_Selector mVinGt(@NonNull String mVin)
    { return where(schema.mVin, ">", mVin); }

    public CarUnique_Selector mVinLe(@NonNull String mVin)
    { return where(schema.mVin, "<=", mVin); }

    public CarUnique_Selector mVinLt(@NonNull String mVin)
    { return where(schema.mVin, "<", mVin); }

    /**
     * A prefix search such as mVinLike("1A%") matches any stored VIN starting with those two
     * characters in either ASCII case.
     */
    public CarUnique_Selector mVinLike(@NonNull String pattern)
    { return where(schema.mVin, "LIKE", pattern); }

    public CarUnique_Selector mVinNotLike(@NonNull String pattern)
    { return where(schema.mVin, "NOT LIKE", pattern); }

    public CarUnique_Selector mVinGlob(@NonNull String pattern)
    { return where(schema.mVin, "GLOB", pattern); }

    public CarUnique_Selector mVinNotGlob(@NonNull String pattern)
    { return where(schema.mVin, "NOT GLOB", pattern); }

    /**
     * Add ORDER BY clauses
     */

    public CarUnique_Selector orderByMIdAsc()
    { return orderBy(schema.mId.orderInAscending()); }

    /**
     * Ordering methods only decide the order in which matched rows come back; they never change
     * which rows match.
     */
    public CarUnique_Selector orderByMIdDesc()
    { return orderBy(schema.mId.orderInDescending()); }

    public CarUnique_Selector orderByMLastInsertAsc()
    { return orderBy(schema.mLastInsert.orderInAscending()); }

    public CarUnique_Selector orderByMLastInsertDesc()
    { return orderBy(schema.mLastInsert.orderInDescending()); }

    public CarUnique_Selector orderByMModifiedAsc()
    { return orderBy(schema.mModified.orderInAscending()); }

    /**
     * Sorting on mModified uses the stored serialized value, the same representation the Date
     * conditions compare against.
     */
    public CarUnique_Selector orderByMModifiedDesc()
    { return orderBy(schema.mModified.orderInDescending()); }

    public CarUnique_Selector orderByMPlateNumberAsc()
    { return orderBy(schema.mPlateNumber.orderInAscending()); }

    public CarUnique_Selector orderByMPlateNumberDesc()
    { return orderBy(schema.mPlateNumber.orderInDescending()); }

    public CarUnique_Selector orderByMRemoteIdAsc()
    { return orderBy(schema.mRemoteId.orderInAscending()); }

    public CarUnique_Selector orderByMRemoteIdDesc()
    { return orderBy(schema.mRemoteId.orderInDescending()); }

    public CarUnique_Selector orderByMVinAsc()
    { return orderBy(schema.mVin.orderInAscending()); }

    public CarUnique_Selector orderByMVinDesc()
    { return orderBy(schema.mVin.orderInDescending()); }

    /**
     * Aggregation helper methods
     */

    @Nullable
    public Double avgByMDoors()
        {
        // buildCallExpr wraps mDoors in AVG(...), and executeWithColumns runs the current
        // conditions with that expression as the only result column. The cursor therefore holds
        // one value at index 0.
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("AVG"));
        try {
            // A plain aggregate query yields one row even when no rows match, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            // SQL AVG over zero non-null values is NULL, so an empty match returns null rather
            // than 0.0. getDouble is used because AVG produces a floating value even on integer
            // columns; for example, doors 2, 4 and 5 give 3.666.
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor on every path, including when a read throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert()
        {
        // The average of a long column comes back as a double, which cannot represent every long
        // above 2^53 exactly.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMSeats()
        {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMYear()
        {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMDoors()
        {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over zero non-null values is NULL in SQL, so no matching rows gives null, not 0.
            // Seats of 4, 5 and 7 give 16, read with getLong.
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert()
        {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMSeats()
        {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMYear()
        {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMDoors()
        {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX returns a stored column value, so the column's own getFromCursor reads it back
            // with conn as an Integer instead of using a generic cursor getter. Null still means
            // no non-null value matched.
            return cursor.isNull(0)
                    ? null
                    : schema.mDoors.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert()
        {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Works the same way as maxByMDoors, but the mLastInsert descriptor yields a Long.
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMSeats()
        {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mSeats.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMYear()
        {
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mYear.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMDoors()
        {
        // The same mDoors descriptor both builds the call and reads the result, so the Java type
        // follows the column definition.
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mDoors.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert()
        {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMSeats()
        {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mSeats.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMYear()
        {
        // MIN mirrors MAX: with matched years 2004, 2011 and 2019, minByMYear returns 2004 and
        // maxByMYear returns 2019.
        Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mYear.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CarUnique_Schema getSchema()
        {
        // The copy constructor reads the schema through this method, so a clone shares the same
        // schema instance.
        return schema;
    }

    @Override
    public CarUnique_Selector clone()
        {
        // clone() delegates to the copy constructor below rather than to Object.clone, so the
        // RxSelector base builds the copy from this selector.
        return new CarUnique_Selector(this);
    }

    public CarUnique_Selector(CarUnique_Selector that)
    {
        // The base constructor takes its query state from that selector; the schema is held only
        // in this class, so it is copied separately.
        super(that);
        schema = that.getSchema();
    }

    public CarUnique_Selector(CarUnique_Relation relation)
    {
        // Starts from the relation through the base constructor and takes the relation's schema,
        // so conditions added here refer to the same columns.
        super(relation);
        schema = relation.getSchema();
    }
}
