/*
 * Builds and runs typed queries over Payment. Each condition method adds a comparison, BETWEEN or
 * IN clause on `__last_insert` or `__id` through the RxSelector base and returns a selector for
 * chaining, and the order methods add an ORDER BY. The aggregate methods run the accumulated query
 * with a single SQL function column and close the cursor before returning. The held schema
 * supplies the column definitions, so a copy or a selector built from a Payment_Relation reuses
 * the same schema.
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
public class Payment_Selector extends RxSelector<Payment, Payment_Selector> {

    final Payment_Schema schema;

    public Payment_Schema getSchema() {
        return schema;
    }

    public Payment_Selector(RxOrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Payment_Selector(Payment_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Payment_Selector clone() {
        return new Payment_Selector(this);
    }

    public Payment_Selector(Payment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Payment_Selector mLastInsertEq(long value) {
        // Each comparison passes the schema's column definition and an SQL operator, here = and
        // below <>, <, <=, > and >=.
        return where(schema.mLastInsert, "=", value);
    }

    public Payment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Payment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Payment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Payment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Payment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Both ends are inclusive, as in SQL BETWEEN, so mLastInsertBetween(3, 5) matches 3, 4 and 5.
     */
    public Payment_Selector mLastInsertBetween(long startInclusive, long endInclusive) {
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    public Payment_Selector mLastInsertIn(@NonNull Collection<Long> collection) {
        // Passing false gives IN, while the NotIn variants pass true for NOT IN.
        return in(false, schema.mLastInsert, collection);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and delegates to the collection form.
     */
    public final Payment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Payment_Selector mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    public final Payment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Payment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Payment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs SUM over the rows matched so far and reads the single result column. SQL SUM over no
     * rows is NULL, so an empty match returns null rather than 0. The finally block closes the
     * cursor on every path.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor result = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            result.moveToFirst();
            return result.isNull(0) ? null : result.getLong(0);
        } finally {
            result.close();
        }
    }

    /**
     * AVG is read as a double, so the values 1 and 2 give 1.5. The result is null when no rows
     * match.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor result = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            result.moveToFirst();
            return result.isNull(0) ? null : result.getDouble(0);
        } finally {
            result.close();
        }
    }

    /**
     * MIN and MAX convert their result through the column definition's getFromCursor, which reads
     * a long.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor result = executeWithColumns(schema.mLastInsert
            .buildCallExpr("MIN"));
        try {
            result.moveToFirst();
            return result.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor result = executeWithColumns(schema.mLastInsert
            .buildCallExpr("MAX"));
        try {
            result.moveToFirst();
            return result.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, result, 0);
        } finally {
            result.close();
        }
    }

    /**
     * The same operators and IN forms, applied to the primary key `__id`.
     */
    public Payment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Payment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Payment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Payment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Payment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Payment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Payment_Selector mIdBetween(long startInclusive, long endInclusive) {
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    public Payment_Selector mIdIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public final Payment_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Payment_Selector mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    public final Payment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Orders by the primary key, ascending here and descending below.
     */
    public Payment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Payment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
