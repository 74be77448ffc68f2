package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The selector of {@link Value}.
 */
public class Value_Selector extends RxSelector<Value, Value_Selector> {

    /**
     * Taken either from the constructor argument or from the source relation or selector. It
     * supplies every column used by the filters and aggregates below.
     */
    final Value_Schema schema;

    public Value_Selector(RxOrmaConnection conn, Value_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Built from a relation and takes that relation's schema through getSchema().
     */
    public Value_Selector(Value_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone(). The schema reference is carried over from the other
     * selector.
     */
    public Value_Selector(Value_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a copy with the same schema, so further conditions can be added without changing
     * this selector.
     */
    @Override
    public Value_Selector clone() {
        return new Value_Selector(this);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 BETWEEN start AND end)} expression.
     *
     * @param start range start
     * @param end  range end
     * @return relation
     */
    @NonNull
    public Value_Selector mIdBetween(long start, long end) {
        // BETWEEN includes both ends. For example, mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 = ?)} expression.
     *
     * @param value the value to compare to
     * @return relation
     */
    @NonNull
    public Value_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 >= ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Selector mIdGe(long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 > ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Selector mIdGt(long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <= ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Selector mIdLe(long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 < ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Selector mIdLt(long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <> ?)} expression.
     *
     * @param value value
     * @return relation
     */
    @NonNull
    public Value_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Selector mIdIn(@NonNull Long... choices) {
        // Delegates to the Collection overload, so the varargs and Collection forms build the same
        // IN expression.
        return mIdIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Selector mIdNotIn(@NonNull Long... choices) {
        return mIdNotIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Selector mIdIn(@NonNull Collection<Long> choices) {
        return in(false, schema.mId, choices);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Selector mIdNotIn(@NonNull Collection<Long> choices) {
        return in(true, schema.mId, choices);
    }

    /**
     * A short-hand method for {@code ORDER BY c1 ASC} expression.
     */
    @NonNull
    public Value_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * A short-hand method for {@code ORDER BY c1 DESC} expression.
     */
    @NonNull
    public Value_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 BETWEEN start AND end)} expression.
     *
     * @param start range start
     * @param end  range end
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertBetween(long start, long end) {
        // BETWEEN includes both ends. For example, mLastInsertBetween(10, 20) includes rows at
        // exactly 10 and 20.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 = ?)} expression.
     *
     * @param value the value to compare to
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 >= ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertGe(long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 > ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertGt(long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <= ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertLe(long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 < ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertLt(long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <> ?)} expression.
     *
     * @param value value
     * @return relation
     */
    @NonNull
    public Value_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Selector mLastInsertIn(@NonNull Long... choices) {
        return mLastInsertIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Selector mLastInsertNotIn(@NonNull Long... choices) {
        return mLastInsertNotIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Selector mLastInsertIn(@NonNull Collection<Long> choices) {
        return in(false, schema.mLastInsert, choices);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Selector mLastInsertNotIn(@NonNull Collection<Long> choices) {
        return in(true, schema.mLastInsert, choices);
    }

    /**
     * A short-hand method for {@code ORDER BY c1 ASC} expression.
     */
    @NonNull
    public Value_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * A short-hand method for {@code ORDER BY c1 DESC} expression.
     */
    @NonNull
    public Value_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /*
     *
     * AGGREGATION METHODS
     *
     */

    /**
     * Do {@code SELECT AVG(c1)} query.
     *
     * @return the result average value
     */
    @Nullable
    public Double avgByMLastInsert() {
        // The result is a Double because the average of whole numbers can be fractional; for
        // example, 1 and 2 average to 1.5. With no matching rows AVG yields NULL, and this returns
        // null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        // The finally block closes the cursor on every path, including the early null return and
        // any exception.
        try {
            // An aggregate without GROUP BY always yields exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Do {@code SELECT SUM(c1)} query.
     *
     * @return the result sum value.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // With no matching rows SQL SUM yields NULL, and this returns null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Do {@code SELECT MIN(c1)} query.
     *
     * @return the minimum value
     */
    @Nullable
    public Long minByMLastInsert() {
        // With no matching rows MIN yields NULL, and this returns null. Otherwise the value is
        // read through the column definition, just as it is for ordinary rows.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Do {@code SELECT MAX(c1)} query.
     *
     * @return the maximum value
     */
    @Nullable
    public Long maxByMLastInsert() {
        // With no matching rows MAX yields NULL, and this returns null. Otherwise the value is
        // read through the column definition, just as it is for ordinary rows.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /*
     *
     * SCHEMA
     *
     */

    @Override
    @NonNull
    public Value_Schema getSchema() {
        return this.schema;
    }
}
