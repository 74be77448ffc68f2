/*
 * Builds and runs read queries over CheckCarIdentity rows through Orma's RxSelector. Filter
 * methods on mId and mLastInsert add WHERE conditions through the inherited where, whereBetween
 * and in helpers, and return the selector so calls can be chained. Ordering methods add ORDER BY
 * terms on the same two columns in the same way. Aggregate methods run the query built so far as a
 * one-column SELECT of AVG, MAX, MIN or SUM over mDoors, mLastInsert, mSeats or mYear, and read a
 * single value from the cursor. Conditions therefore have to be added before an aggregate is
 * called, because the aggregate runs whatever the selector holds at that moment.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class CheckCarIdentity_Selector extends RxSelector<CheckCarIdentity, CheckCarIdentity_Selector> {
    /**
     * Column descriptors for the table; every filter, ordering and aggregate method takes its
     * column from here.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_Selector(RxOrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Averages mDoors over the matching rows. SQL AVG yields a floating value, so it is read with
     * getDouble: doors 3 and 5 give 4.0.
     */
    @Nullable
    public Double avgByMDoors() {
        Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY returns one row. Column 0 is NULL when no rows match
            // or every value is NULL, and that case becomes a null result.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Runs in finally, so the cursor is closed even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Same AVG path as avgByMDoors, applied to the mLastInsert column.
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
     * Adds mId IN (...) over the given ids. The false flag selects IN, while mIdNotIn passes true
     * to get NOT IN.
     */
    public CheckCarIdentity_Selector mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }

    public final CheckCarIdentity_Selector mIdIn(@NonNull Long... rhs) {
        // The varargs form wraps the ids with Arrays.asList and reuses the collection overload, so
        // both forms build the same clause.
        return mIdIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Selector mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }

    public final CheckCarIdentity_Selector mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Selector mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }

    public final CheckCarIdentity_Selector mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }

    public CheckCarIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }

    public final CheckCarIdentity_Selector mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }

    /**
     * MAX is read back through the column's own getFromCursor, so the result keeps the column's
     * type (Integer) instead of a double: doors 3 and 5 give 5.
     */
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
     * Same MAX path, but the mLastInsert column reads back as a Long.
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
     * MIN takes the same route as MAX: doors 3 and 5 give 3, and no matching rows give null.
     */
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
    public Integer minByMSeats() {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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
     * SUM of an integer column is read with getLong, so the result is Long even though mDoors is
     * Integer. Doors 3 and 5 give 8, and no matching rows give null rather than 0.
     */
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
    public Long sumByMSeats() {
        Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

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
     * Copy constructor used by clone. The base class takes its state from src, and the schema
     * comes from src.getSchema().
     */
    public CheckCarIdentity_Selector(CheckCarIdentity_Selector src) {
        super(src);
        this.schema = src.getSchema();
    }

    /**
     * Builds a new selector from this one through the copy constructor.
     */
    @Override
    public CheckCarIdentity_Selector clone() {
        return new CheckCarIdentity_Selector(this);
    }

    /**
     * Starts a selector from a relation and takes the relation's schema.
     */
    public CheckCarIdentity_Selector(CheckCarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Both bounds are inclusive, as with SQL BETWEEN: mIdBetween(2, 4) matches ids 2, 3 and 4.
     */
    public CheckCarIdentity_Selector mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    /**
     * Each comparison method adds one mId condition with the given SQL operator; the NotEq form
     * uses <>, the SQL not-equal.
     */
    public CheckCarIdentity_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckCarIdentity_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckCarIdentity_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckCarIdentity_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckCarIdentity_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckCarIdentity_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive range on mLastInsert, built the same way as mIdBetween.
     */
    public CheckCarIdentity_Selector mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public CheckCarIdentity_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckCarIdentity_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckCarIdentity_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckCarIdentity_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckCarIdentity_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckCarIdentity_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds an ascending ORDER BY term on mId; the Desc form orders in descending order.
     */
    public CheckCarIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckCarIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckCarIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckCarIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
