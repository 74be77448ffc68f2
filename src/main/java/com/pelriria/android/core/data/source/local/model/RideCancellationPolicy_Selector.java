/*
 * Builds filtered and ordered queries over the RideCancellationPolicy table on an Rx-enabled Orma
 * connection, with criteria only on __id and __last_insert. Each criterion method passes a column
 * def from the held schema, an operator and a value to the inherited where, in or whereBetween,
 * and returns the selector type so calls can be chained. The aggregate methods run the current
 * query with a single SUM, MAX, MIN or AVG column and read the one result row. The schema, and
 * with it any table alias, is carried over when the selector is cloned or built from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideCancellationPolicy_Selector extends RxSelector<RideCancellationPolicy, RideCancellationPolicy_Selector> {
    /**
     * Schema whose column defs feed every criterion, ordering and aggregate call; it may carry a
     * table alias.
     */
    final RideCancellationPolicy_Schema schema;

    public RideCancellationPolicy_Selector(RxOrmaConnection conn, RideCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source selector's getSchema, so
     * the copy targets the same columns and alias.
     */
    public RideCancellationPolicy_Selector(RideCancellationPolicy_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public RideCancellationPolicy_Selector clone() {
        return new RideCancellationPolicy_Selector(this);
    }

    /**
     * Starts a selector from a relation, taking the relation's schema.
     */
    public RideCancellationPolicy_Selector(RideCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RideCancellationPolicy_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideCancellationPolicy_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The boolean passed to in chooses the test: false for IN and true for NOT IN, as the NotIn
     * variants show.
     */
    public RideCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the collection form.
     */
    public final RideCancellationPolicy_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideCancellationPolicy_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideCancellationPolicy_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideCancellationPolicy_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideCancellationPolicy_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideCancellationPolicy_Selector mIdBetween(long start, long stop) {
        return whereBetween(schema.mId, start, stop);
    }

    public RideCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideCancellationPolicy_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideCancellationPolicy_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideCancellationPolicy_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideCancellationPolicy_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideCancellationPolicy_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideCancellationPolicy_Selector mLastInsertBetween(long start, long stop) {
        return whereBetween(schema.mLastInsert, start, stop);
    }

    /**
     * Runs SUM over __last_insert for the rows the current criteria match. The single result row
     * is read once, and the cursor is closed in finally even when reading throws. SQL SUM yields
     * NULL when no rows match, which comes back here as null rather than 0.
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

    /**
     * MAX and MIN decode their result through the column def's getFromCursor, which reads a long,
     * while SUM reads the long directly; both return null when no rows match.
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
     * AVG is read as a double because an average of whole numbers need not be whole: values 1 and
     * 2 give 1.5.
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

    public RideCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
