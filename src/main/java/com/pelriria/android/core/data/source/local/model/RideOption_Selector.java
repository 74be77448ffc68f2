/*
 * Runs read queries over RideOption rows: it narrows them by mId and mLastInsert, orders them by
 * those columns, and computes AVG, MAX, MIN and SUM over the commission, quantity, min/max
 * quantity and last-insert columns. Condition methods chain through the base class's where,
 * whereBetween, in and orderBy and return this selector type. Each aggregate method runs
 * executeWithColumns with one SQL call expression, moves to the first row, reads column 0, and
 * closes the cursor in a finally block. AVG results are read as Double and SUM results as Long
 * straight from the cursor. MAX and MIN results go through the column's getFromCursor, so they
 * come back in that column's own type.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideOption_Selector
        extends RxSelector<RideOption, RideOption_Selector> {
    /**
     * Column definitions used to build every condition, ordering and aggregate expression; it is
     * taken from the source when a selector is copied or built from a relation.
     */
    final RideOption_Schema schema;

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return schema;
    }

    /**
     * The connection is declared nullable here and is passed to the base class unchanged.
     */
    public RideOption_Selector(@Nullable RxOrmaConnection conn,
            @NonNull RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideOption_Selector(@NonNull RideOption_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * SQL AVG yields a real value even for integer columns, and NULL when no non-null values
     * match, which becomes null here; for example commissions 1 and 2 give 1.5.
     */
    @Nullable
    public Double avgByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY produces exactly one row in SQLite, so the result of
            // moveToFirst is not checked before reading column 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Averages the stored last-insert numbers as they are, returning a Double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public RideOption_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RideOption_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Wraps the varargs array with Arrays.asList and hands it to the collection overload, so
     * mIdIn(5L) and mIdIn(Collections.singletonList(5L)) build the same IN condition.
     */
    public final RideOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RideOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final RideOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // Passing true negates the IN test, which is what distinguishes this from mIdIn.
        return in(true, schema.mId, values);
    }

    public RideOption_Selector mLastInsertBetween(long start, long end) {
        // Bounds go to whereBetween in the given order; ranges on mId are built the same way.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RideOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final RideOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RideOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final RideOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Unlike AVG and SUM, the result is converted by the column's getFromCursor, so it keeps the
     * column's Integer type; an empty match yields NULL and therefore null.
     */
    @Nullable
    public Integer maxByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // The last-insert column converts to Long, so its MAX and MIN return Long where the
        // quantity columns return Integer.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN ignores NULL cells, so rows whose commission is unset do not pull the result down; only
     * when every matching cell is NULL or no row matches is null returned.
     */
    @Nullable
    public Integer minByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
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
    public Integer minByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public RideOption_Selector orderByMIdAsc() {
        // Ordering methods pass the column's ascending or descending term to orderBy and can be
        // combined with the where methods in any order before the query runs.
        return orderBy(schema.mId.orderInAscending());
    }

    public RideOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SQL SUM skips NULLs and gives NULL rather than 0 when no non-null value matches, so the
     * result is null in that case; for example commissions 2, 3 and NULL give 5.
     */
    @Nullable
    public Long sumByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Sums the raw last-insert numbers and reads the total with getLong.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMQuantity() {
        // Quantity totals are read with getLong even though each quantity cell is an Integer, so a
        // total larger than the int range still fits in the result.
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public RideOption_Selector clone() {
        // Copies go through the selector copy constructor, which passes this selector to the base
        // class and keeps its schema.
        return new RideOption_Selector(this);
    }

    /**
     * Lets a selector start from a relation, passing the relation to the base class and taking its
     * schema, as RideOption_Relation.selector() does.
     */
    public RideOption_Selector(@NonNull RideOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
