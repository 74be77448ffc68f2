package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A condition builder to select {@link RentRating} objects.
 */
public class RentRating_Selector extends RxSelector<RentRating, RentRating_Selector> {
    /**
     * The same instance is handed on to copies made from this selector.
     */
    final RentRating_Schema schema;

    public RentRating_Selector(RxOrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Compute the avg of mLastInsert column and returns it. The SQL function {@code AVG()} returns a floating point
     * value.
     *
     * @return the avg or null if there are no selected rows.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY always returns exactly one row, so moveToFirst succeeds
        // even when nothing matches; AVG then gives NULL and this returns null. Read as a double
        // because AVG is floating point: values 1 and 2 give 1.5. The cursor is closed in finally
        // even if reading throws.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute the avg of mScore column and returns it. The SQL function {@code AVG()} returns a floating point value.
     *
     * @return the avg or null if there are no selected rows.
     */
    @Nullable
    public Double avgByMScore() {
        // AVG skips NULL scores: 4.0, NULL and 2.0 average to 3.0, not 2.0.
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Add a IN ( ... ) condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdIn(@NonNull Collection<Long> items) {
        // false builds IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, items);
    }

    /**
     * Add a IN ( ... ) condition for mId to WHERE clause.
     */
    public final RentRating_Selector mIdIn(@NonNull Long... items) {
        // Varargs form; the array is wrapped as a list and handled by the collection overload.
        return mIdIn(Arrays.asList(items));
    }

    /**
     * Add a NOT IN ( ... ) condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mId, items);
    }

    /**
     * Add a NOT IN ( ... ) condition for mId to WHERE clause.
     */
    public final RentRating_Selector mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * Add a IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertIn(@NonNull Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    /**
     * Add a IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public final RentRating_Selector mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /**
     * Add a NOT IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    /**
     * Add a NOT IN ( ... ) condition for mLastInsert to WHERE clause.
     */
    public final RentRating_Selector mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Compute the max of mLastInsert column and returns it.
     *
     * @return the max value or null if there are no selected rows.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so the value is converted by the column's
            // getFromCursor.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute the max of mScore column and returns it.
     *
     * @return the max value or null if there are no selected rows.
     */
    @Nullable
    public Double maxByMScore() {
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX ignores NULL scores; if every selected score is NULL the result is null.
            return cursor.isNull(0) ? null : schema.mScore.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute the min of mLastInsert column and returns it.
     *
     * @return the min value or null if there are no selected rows.
     */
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

    /**
     * Compute the min of mScore column and returns it.
     *
     * @return the min value or null if there are no selected rows.
     */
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

    /**
     * Compute the sum of mLastInsert column and returns it.
     *
     * @return the sum value or null if there are no selected rows.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows, or only NULLs, is NULL in SQLite rather than 0, so this returns
            // null. SQLite raises an error rather than wrapping when an integer sum overflows.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute the sum of mScore column and returns it.
     *
     * @return the sum value or null if there are no selected rows.
     */
    @Nullable
    public Double sumByMScore() {
        Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // A REAL column sums to a double; NULL scores are left out of the total.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public RentRating_Schema getSchema() {
        return schema;
    }

    /**
     * Make a deep copy of this object.
     */
    public RentRating_Selector(RentRating_Selector other) {
        // Conditions are copied by the superclass; the schema instance, and so its alias, is
        // shared.
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Make a deep copy of this object.
     */
    @Override
    public RentRating_Selector clone() {
        return new RentRating_Selector(this);
    }

    /**
     * Make a copy of the source {@link RentRating_Relation }.
     */
    public RentRating_Selector(RentRating_Relation source) {
        // Starts from the relation's conditions and schema.
        super(source);
        this.schema = source.getSchema();
    }

    /**
     * Add a BETWEEN ? AND ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdBetween(long a0, long a1) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5. If a0 is greater
        // than a1 nothing matches.
        return whereBetween(schema.mId, a0, a1);
    }

    /**
     * Add a = ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdEq(long a0) {
        // The value is bound as an argument, not written into the SQL text.
        return where(schema.mId, "=", a0);
    }

    /**
     * Add a >= ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdGe(long a0) {
        return where(schema.mId, ">=", a0);
    }

    /**
     * Add a > ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdGt(long a0) {
        return where(schema.mId, ">", a0);
    }

    /**
     * Add a <= ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdLe(long a0) {
        return where(schema.mId, "<=", a0);
    }

    /**
     * Add a < ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdLt(long a0) {
        return where(schema.mId, "<", a0);
    }

    /**
     * Add a <> ? condition for mId to WHERE clause.
     */
    public RentRating_Selector mIdNotEq(long a0) {
        return where(schema.mId, "<>", a0);
    }

    /**
     * Add a BETWEEN ? AND ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertBetween(long a0, long a1) {
        // Inclusive at both ends, like mIdBetween; a0 must not exceed a1 for any row to match.
        return whereBetween(schema.mLastInsert, a0, a1);
    }

    /**
     * Add a = ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertEq(long a0) {
        return where(schema.mLastInsert, "=", a0);
    }

    /**
     * Add a >= ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertGe(long a0) {
        return where(schema.mLastInsert, ">=", a0);
    }

    /**
     * Add a > ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertGt(long a0) {
        return where(schema.mLastInsert, ">", a0);
    }

    /**
     * Add a <= ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertLe(long a0) {
        return where(schema.mLastInsert, "<=", a0);
    }

    /**
     * Add a < ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertLt(long a0) {
        return where(schema.mLastInsert, "<", a0);
    }

    /**
     * Add a <> ? condition for mLastInsert to WHERE clause.
     */
    public RentRating_Selector mLastInsertNotEq(long a0) {
        return where(schema.mLastInsert, "<>", a0);
    }

    /**
     * Add ORDER BY with the column of ascending order.
     */
    public RentRating_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add ORDER BY with the column of descending order.
     */
    public RentRating_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add ORDER BY with the column of ascending order.
     */
    public RentRating_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add ORDER BY with the column of descending order.
     */
    public RentRating_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
