/*
 * Extends Orma's RxSelector to query the RideCancellationPolicy table, adding typed filter,
 * ordering and aggregate helpers for the __last_insert and __id columns only. Each condition
 * method passes the column's ColumnDef from the held schema to the inherited where, in or
 * whereBetween call and returns this selector type, so calls can be chained. Each aggregate method
 * runs the query built so far with one SQL function as its only column and reads a single value
 * from the first row.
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
 * SQL Selector helper class for {@link RideCancellationPolicy}
 */
public class RideCancellationPolicy_Selector extends RxSelector<RideCancellationPolicy, RideCancellationPolicy_Selector> {

    /**
     * Supplies the column definitions used by every condition; the copy and relation constructors
     * reuse the source's schema, so any alias carries over.
     */
    final RideCancellationPolicy_Schema schema;

    @Override
    @NonNull
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }

    public RideCancellationPolicy_Selector(@NonNull
    RxOrmaConnection conn, @NonNull
    RideCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the other selector's query state through super(other) and reuses its schema.
     */
    public RideCancellationPolicy_Selector(RideCancellationPolicy_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds a selector from a relation, taking the schema from that relation.
     */
    public RideCancellationPolicy_Selector(RideCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RideCancellationPolicy_Selector clone() {
        // Copies through the copy constructor, so the clone keeps the same schema.
        return new RideCancellationPolicy_Selector(this);
    }

    public RideCancellationPolicy_Selector mLastInsertEq(long mLastInsert_) {
        // Adds a condition comparing __last_insert with the given value by "=".
        return where(schema.mLastInsert, "=", mLastInsert_);
    }

    public RideCancellationPolicy_Selector mLastInsertNotEq(long mLastInsert_) {
        return where(schema.mLastInsert, "<>", mLastInsert_);
    }

    public final RideCancellationPolicy_Selector mLastInsertIn(@NonNull
    Long... values) {
        // Wraps the varargs in a list and forwards to the Collection overload.
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mLastInsertIn(@NonNull
    Collection<Long> values) {
        // The first argument false produces IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Selector mLastInsertNotIn(@NonNull
    Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mLastInsertNotIn(@NonNull
    Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public RideCancellationPolicy_Selector mLastInsertGt(long mLastInsert_) {
        return where(schema.mLastInsert, ">", mLastInsert_);
    }

    public RideCancellationPolicy_Selector mLastInsertGe(long mLastInsert_) {
        return where(schema.mLastInsert, ">=", mLastInsert_);
    }

    public RideCancellationPolicy_Selector mLastInsertLt(long mLastInsert_) {
        return where(schema.mLastInsert, "<", mLastInsert_);
    }

    public RideCancellationPolicy_Selector mLastInsertLe(long mLastInsert_) {
        return where(schema.mLastInsert, "<=", mLastInsert_);
    }

    public RideCancellationPolicy_Selector mLastInsertBetween(long a, long b) {
        // Passes both bounds a and b to the inherited whereBetween for __last_insert.
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RideCancellationPolicy_Selector mIdEq(long mId_) {
        return where(schema.mId, "=", mId_);
    }

    public RideCancellationPolicy_Selector mIdNotEq(long mId_) {
        return where(schema.mId, "<>", mId_);
    }

    public final RideCancellationPolicy_Selector mIdIn(@NonNull
    Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mIdIn(@NonNull
    Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideCancellationPolicy_Selector mIdNotIn(@NonNull
    Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Selector mIdNotIn(@NonNull
    Collection<Long> values) {
        // NOT IN on the primary key, mirroring the __last_insert variants.
        return in(true, schema.mId, values);
    }

    public RideCancellationPolicy_Selector mIdGt(long mId_) {
        return where(schema.mId, ">", mId_);
    }

    public RideCancellationPolicy_Selector mIdGe(long mId_) {
        return where(schema.mId, ">=", mId_);
    }

    public RideCancellationPolicy_Selector mIdLt(long mId_) {
        return where(schema.mId, "<", mId_);
    }

    public RideCancellationPolicy_Selector mIdLe(long mId_) {
        return where(schema.mId, "<=", mId_);
    }

    public RideCancellationPolicy_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public RideCancellationPolicy_Selector orderByMLastInsertAsc() {
        // Ascending order on __last_insert, which has the table's only declared index.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RideCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Runs SUM(__last_insert) over the rows that match the selector's conditions.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // An aggregate with no GROUP BY returns one row, so moveToFirst lands on it; SQL SUM
            // over no rows gives NULL, which is returned as null rather than 0.
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                return cursor.getLong(0);
            } else {
                return null;
            }
        } finally {
            // Runs in finally, so the cursor is closed even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                // Reads the MAX value through the column's own getFromCursor, which returns a
                // Long; no matching rows give NULL and therefore null.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                // AVG can be fractional, which is why this returns Double; values 1 and 2 average
                // to 1.5.
                return cursor.getDouble(0);
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }
}
