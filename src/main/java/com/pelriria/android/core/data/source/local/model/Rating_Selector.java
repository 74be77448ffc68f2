/*
 * Builds and runs read queries on the Rating table through Orma's RxSelector. Callers chain
 * condition methods (comparisons, ranges, IN lists) and ordering methods, each of which passes a
 * column from the shared schema to the base class. They then fetch rows through the inherited API,
 * or call an aggregate method. An aggregate runs a single SELECT of AVG, MAX, MIN or SUM over one
 * column, applies the conditions chained before it, and reads the one result row.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Selector extends RxSelector<Rating, Rating_Selector> {
    /**
     * Column definitions for the Rating table. Every condition, ordering and aggregate below takes
     * its column from here, and the copy and relation constructors take it from their source.
     */
    final Rating_Schema schema;

    public Rating_Selector(RxOrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @Nullable
    public Double avgByMLastInsert() {
        // SQLite computes AVG as a floating value, so it is read with getDouble rather than
        // through the column's converter. With no matching rows, or only NULLs, the aggregate is
        // NULL and null is returned; values 3 and 4 give 3.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query with no GROUP BY yields exactly one row even when nothing
            // matches, so moveToFirst lands on that row.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMScore() {
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("AVG"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMTotal() {
        Cursor cursor = executeWithColumns(schema.mTotal.buildCallExpr("AVG"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    
    /**
     * Passing false to in() builds an IN condition, and the NotIn variants pass true for NOT IN.
     * For example, mIdIn(1, 2) matches rows whose id is 1 or 2.
     */
    public Rating_Selector mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }
    
    public final Rating_Selector mIdIn(@NonNull Long... rhs) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so both overloads share one
        // code path.
        return mIdIn(Arrays.asList(rhs));
    }
    
    public Rating_Selector mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }
    
    public final Rating_Selector mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }
    
    public Rating_Selector mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }
    
    public final Rating_Selector mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }
    
    public Rating_Selector mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }
    
    public final Rating_Selector mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }
    
    
    @Nullable
    public Long maxByMLastInsert() {
        // MAX and MIN return a value of the column itself, so it is decoded with the column's
        // getFromCursor. It comes back in the column's own type: Long here, Double and Integer
        // below. AVG and SUM read the raw number instead.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMScore() {
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("MAX"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mScore.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMTotal() {
        Cursor cursor = executeWithColumns(schema.mTotal.buildCallExpr("MAX"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mTotal.getFromCursor(conn, cursor, 0);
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
    public Double minByMScore() {
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("MIN"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mScore.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMTotal() {
        Cursor cursor = executeWithColumns(schema.mTotal.buildCallExpr("MIN"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mTotal.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    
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
    public Double sumByMScore() {
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("SUM"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMTotal() {
        // The sum is read as a Long even though MAX and MIN of this column return Integer, so
        // totals past Integer.MAX_VALUE still fit; two rows of 2000000000 sum to 4000000000.
        Cursor cursor = executeWithColumns(schema.mTotal.buildCallExpr("SUM"));
try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    
    
    @NonNull
    @Override
    public Rating_Schema getSchema() {
        return schema;
    }
    
    /**
     * Hands the source selector to the base class and takes its schema, so the new selector
     * targets the same table.
     */
    public Rating_Selector(Rating_Selector another) {
        super(another);
        schema = another.getSchema();
    }
    
    @Override
    public Rating_Selector clone() {
        return new Rating_Selector(this);
    }
    
    /**
     * Starts a selector from a relation; the schema comes from the relation instead of a
     * parameter.
     */
    public Rating_Selector(Rating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    
    /**
     * BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Rating_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }
    
    
    public Rating_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    
    public Rating_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    
    public Rating_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    
    public Rating_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    
    public Rating_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    
    /**
     * <> is SQL's not-equal operator.
     */
    public Rating_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    
    public Rating_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
    
    
    public Rating_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    
    public Rating_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    
    public Rating_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    
    public Rating_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    
    public Rating_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    
    public Rating_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    
    
    /**
     * Adds an ascending ORDER BY term on the id column; the Desc variants sort the other way.
     */
    public Rating_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public Rating_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    
    public Rating_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public Rating_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
