/*
 * Builds SELECT queries over ListedCar on an Rx Orma connection. Condition and ordering methods
 * add clauses through the inherited where, whereBetween, in and orderBy helpers. Aggregate methods
 * run a one-column query over the last-insert column and close the cursor before returning. A
 * selector can be built from a connection and schema, copied from another selector, or built from
 * a ListedCar_Relation; the relation's selector method does the last of these, and it backs the
 * relation's reload and upsert read-backs.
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
 * Selector over the ListedCar table, with conditions, ordering and aggregates on its columns.
 */
public class ListedCar_Selector extends RxSelector<ListedCar, ListedCar_Selector> {
    /**
     * The schema whose column definitions every condition, ordering and aggregate method refers
     * to.
     */
    final ListedCar_Schema schema;

    public ListedCar_Selector(
        @NonNull RxOrmaConnection conn,
        @NonNull ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Runs AVG over the rows the current conditions select and returns it as a Double. SQL AVG
     * over no rows is NULL, which comes back as null rather than 0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The result of moveToFirst is not checked, since the aggregate query is expected to
            // yield one row. The finally block closes the cursor on every path, including a failed
            // read.
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    public ListedCar_Selector mIdBetween(
        long mIdA,
        long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ListedCar_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passes false to the inherited in helper; mIdNotIn passes true for the same column.
     */
    public ListedCar_Selector mIdIn(
    @NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ListedCar_Selector mIdIn(
    @NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ListedCar_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_Selector mIdNotIn(
    @NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ListedCar_Selector mIdNotIn(
    @NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ListedCar_Selector mLastInsertBetween(
        long mLastInsertA,
        long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ListedCar_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_Selector mLastInsertIn(
    @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ListedCar_Selector mLastInsertIn(
    @NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ListedCar_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ListedCar_Selector mLastInsertNotIn(
    @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ListedCar_Selector mLastInsertNotIn(
    @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Unlike AVG and SUM, the value here is decoded through the column's own getFromCursor,
        // which reads a long. No matching rows give null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Ordering methods pass the column's ascending or descending term to orderBy and return the
     * selector for chaining.
     */
    public ListedCar_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ListedCar_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ListedCar_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ListedCar_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM over the integer column is read with getLong. For example, values 3 and 5 give
            // 8, and no matching rows give null.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * The copy constructor takes the schema from the source, so clone() keeps the same table and
     * alias.
     */
    public ListedCar_Selector(ListedCar_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    @Override
    public ListedCar_Selector clone() {
        return new ListedCar_Selector(this);
    }

    /**
     * Called by ListedCar_Relation.selector(); the schema comes from the relation passed in.
     */
    public ListedCar_Selector(ListedCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
