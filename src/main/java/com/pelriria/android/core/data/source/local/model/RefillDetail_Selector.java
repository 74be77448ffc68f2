/*
 * Builds and runs SELECT queries over RefillDetail rows on top of Orma's RxSelector. Each
 * condition method on mId or mLastInsert adds a WHERE clause through the inherited where, in or
 * whereBetween and returns a RefillDetail_Selector, so calls can be chained. The ordering methods
 * add ORDER BY terms in the same way. The four aggregate methods run a one-column query that
 * applies AVG, MAX, MIN or SUM to mLastInsert and read the first row of the result.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** Supports SELECT statements for RefillDetail. */
public class RefillDetail_Selector extends RxSelector<RefillDetail, RefillDetail_Selector> {
    /**
     * Column definitions that every condition, ordering and aggregate method reads; each
     * constructor sets it exactly once.
     */
    final RefillDetail_Schema schema;

    public RefillDetail_Selector(RxOrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the schema comes from the source's getSchema, so a clone keeps the same
     * column definitions as the selector it was made from.
     */
    public RefillDetail_Selector(RefillDetail_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RefillDetail_Selector clone() {
        return new RefillDetail_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes the relation's schema, so the column objects
     * match the ones the relation uses.
     */
    public RefillDetail_Selector(RefillDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RefillDetail_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RefillDetail_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The first argument of in picks the form: false here gives IN, and the NotIn variants pass
     * true for the negated form.
     */
    public RefillDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L)
     * behaves the same as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final RefillDetail_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RefillDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RefillDetail_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RefillDetail_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RefillDetail_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RefillDetail_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RefillDetail_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Hands both bounds to whereBetween in the order given, a first and b second.
     */
    public RefillDetail_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public RefillDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RefillDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public RefillDetail_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RefillDetail_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RefillDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RefillDetail_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RefillDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RefillDetail_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RefillDetail_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RefillDetail_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RefillDetail_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RefillDetail_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RefillDetail_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RefillDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RefillDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    @Nullable
    public Double avgByMLastInsert() {
        // executeWithColumns replaces the selected columns with the single AVG expression, so the
        // result has exactly one column, at index 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields one row even when no row matches, so moving to
            // the first row always lands on the result.
            cursor.moveToFirst();
            // In SQL, AVG over no rows is NULL, which is returned as null; otherwise it is read as
            // a double because the average of whole numbers can be fractional, e.g. 1 and 2 give
            // 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so it is read through the column's getFromCursor,
            // the same conversion used for ordinary reads of mLastInsert.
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

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no matching rows is NULL rather than 0, so an empty selection returns null;
            // otherwise the integer sum is read directly with getLong.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
