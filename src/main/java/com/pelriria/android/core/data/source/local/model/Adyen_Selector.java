/*
 * Builds and runs SELECT queries on the table. The mId and mLastInsert methods add WHERE
 * conditions, and the orderBy methods add orderings, through the inherited where, in, whereBetween
 * and orderBy of the Orma RxSelector base; each returns the selector for chaining. The aggregate
 * methods run the query built so far with one AVG, MIN, MAX or SUM expression over __last_insert
 * in place of the default columns. They then read a single value from the cursor. A selector
 * starts from a relation, from another selector, or from a connection and schema; the relation's
 * upsertWithoutTransaction and reload use it to read rows by id.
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
 * SELECT clauses for Adyen
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression", "SameParameterValue"})
public class Adyen_Selector extends RxSelector<Adyen, Adyen_Selector> {
    // Supplies the column definitions for conditions, orderings and the aggregate expressions.
    final Adyen_Schema schema;

    public Adyen_Selector(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Adyen_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Adyen_Selector mIdIn(@NonNull Collection<Long> in) {
        // false selects IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, in);
    }

    public Adyen_Selector mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final Adyen_Selector mIdIn(@NonNull Long... in) {
        // Varargs form: Arrays.asList wraps the array and delegates to the collection overload.
        return mIdIn(Arrays.asList(in));
    }

    public final Adyen_Selector mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    public Adyen_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Adyen_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Adyen_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Selector mIdBetween(long start, long end) {
        // Bounds are passed to whereBetween exactly as given; nothing swaps them when start
        // exceeds end.
        return whereBetween(schema.mId, start, end);
    }

    public Adyen_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Selector mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public Adyen_Selector mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final Adyen_Selector mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public final Adyen_Selector mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    public Adyen_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Adyen_Selector orderByMIdAsc() {
        // The ordering term is built by the mId column definition; the Desc and mLastInsert
        // variants differ only in direction or column.
        return orderBy(schema.mId.orderInAscending());
    }

    public Adyen_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Adyen_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Adyen_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    /**
     * Executes " SELECT AVG(`__last_insert`) FROM Adyen WHERE ..." query.
     *
     * @return the average value of the `__last_insert` column or null if the result is empty
     */
    @Nullable
    public Double avgByMLastInsert() {
        // The current conditions run with AVG as the only result column. An aggregate without
        // GROUP BY yields exactly one row, so moveToFirst lands on it. AVG gives NULL when no row
        // matches, and otherwise a double: values 1 and 2 give 1.5.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    /**
     * Executes " SELECT MIN(`__last_insert`) FROM Adyen WHERE ..." query.
     *
     * @return the minimum value of the `__last_insert` column or null if the result is empty
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN keeps the column's integer type, so the value goes through the column
            // definition's getFromCursor, which reads a long.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Executes " SELECT MAX(`__last_insert`) FROM Adyen WHERE ..." query.
     *
     * @return the maximum value of the `__last_insert` column or null if the result is empty
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // Same path as MIN: the largest matching value is read back through the column
            // definition.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Executes " SELECT SUM(`__last_insert`) FROM Adyen WHERE ..." query.
     *
     * @return the sum of the `__last_insert` column or null if the result is empty
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // An integer SUM is read as a long. When no rows match, SQL SUM is NULL, so a filter
            // matching nothing returns null rather than 0.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    // Copy constructor behind clone: the base constructor receives the original selector and the
    // schema is taken from it.
    public Adyen_Selector(Adyen_Selector orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public Adyen_Selector clone() {
        return new Adyen_Selector(this);
    }

    // Used by Adyen_Relation.selector: the relation goes to the base constructor and its schema is
    // reused.
    public Adyen_Selector(Adyen_Relation orig) {
        super(orig);
        this.schema = orig.getSchema();
    }
}
