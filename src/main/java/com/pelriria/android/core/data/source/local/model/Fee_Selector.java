/*
 * Builds and runs SELECT queries on the Fee table on top of Orma's RxSelector. The
 * Eq/NotEq/Lt/Le/Gt/Ge/In/NotIn/Between methods add WHERE conditions on __last_insert or __id. The
 * orderBy methods add sort terms. The max/min/sum/avg methods run one aggregate over the rows the
 * current conditions select. Every condition and aggregate refers to a ColumnDef of the held
 * Fee_Schema, so an aliased schema makes them use that alias. The filter methods return the
 * selector for chaining, and clone lets a shared base query be branched.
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
 * テーブルへのSELECT文等を実行するためのクラス
 */
public class Fee_Selector extends RxSelector<Fee, Fee_Selector> {

    /**
     * Source of every column reference in this class; it comes from the relation, from the copied
     * selector, or directly from the caller.
     */
    @NonNull
    final Fee_Schema schema;

    public Fee_Selector(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; it passes other to the base class and shares other's schema.
     */
    public Fee_Selector(Fee_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    public Fee_Selector(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Fee_Selector clone() {
        // Used to branch a query: further conditions can go on the copy.
        return new Fee_Selector(this);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertEq(long value) {
        // Adds `__last_insert` = value to the WHERE clause.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        // The true flag makes the condition NOT IN; the In variants below pass false.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Selector mLastInsertNotIn(@NonNull Long... values) {
        // Varargs form; it wraps the values with Arrays.asList and forwards to the Collection
        // overload.
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getLastInsert()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mLastInsertBetween(long minInclusive, long maxInclusive) {
        // Both bounds are inclusive: between(10, 20) matches 10, 20 and every value in between.
        return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
    }

    /**
     * {@link Fee#getLastInsert()}に対するORDER BY句
     *
     * @return this
     */
    public Fee_Selector orderByMLastInsertAsc() {
        // Adds an ascending sort on __last_insert after any sort terms already given.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * {@link Fee#getLastInsert()}に対するORDER BY句
     *
     * @return this
     */
    public Fee_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdEq(long value) {
        // Matching on the primary key selects at most one row.
        return where(schema.mId, "=", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN on the primary key, for example to skip rows already handled.
        return in(true, schema.mId, values);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public final Fee_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@link Fee#getId()}に対するSelectionクエリ
     *
     * @return this
     */
    public Fee_Selector mIdBetween(long minInclusive, long maxInclusive) {
        // Inclusive range on ids, for example between(1, 3) matches ids 1, 2 and 3.
        return whereBetween(schema.mId, minInclusive, maxInclusive);
    }

    /**
     * {@link Fee#getId()}に対するORDER BY句
     *
     * @return this
     */
    public Fee_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * {@link Fee#getId()}に対するORDER BY句
     *
     * @return this
     */
    public Fee_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs SELECT MAX(`__last_insert`) under the current conditions. An aggregate always
        // returns one row, and that row holds NULL when no rows match, so the result is null in
        // that case.
        final Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even if the read throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // The sum is read with getLong; with no matching rows SQL SUM gives NULL, so this returns
        // null rather than 0.
        final Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The average is read as a double, so values 1 and 2 give 1.5, not 1.
        final Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        final Cursor cursor = executeWithColumns(this.schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Converts through the quantity ColumnDef, so the result is an Integer; rows with NULL
            // quantity are ignored by MAX.
            return cursor.isNull(0) ? null : this.schema.mQuantity.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        final Cursor cursor = executeWithColumns(this.schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mQuantity.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a Long, not an Integer, so a total of many Integer quantities can exceed the int
     * range.
     */
    @Nullable
    public Long sumByMQuantity() {
        final Cursor cursor = executeWithColumns(this.schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        final Cursor cursor = executeWithColumns(this.schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Returns null when no matching row has a quantity, because AVG then yields NULL.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        // The schema shared with the Fee_Updater and Fee_Relation built on the same relation.
        return schema;
    }
}
