/*
 * Builds SELECT queries over Terms through chained conditions and orderings on the id and
 * __last_insert columns. Each one hands the held Terms_Schema's column definition to the inherited
 * where, whereBetween, in or orderBy. Aggregate methods run a one-column query such as
 * MAX(__last_insert) under the current conditions and convert the single value it returns. The
 * schema is set at construction and carried over by clone and the copy constructors, so every
 * derived selector builds SQL against the same table and aliases.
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
 * A fluent interface {@code SELECT} query builder for {@link Terms}.
 */
public class Terms_Selector extends RxSelector<Terms, Terms_Selector> {

    /**
     * Supplies the column definitions that qualify every condition and ordering; it is assigned
     * only in the constructors.
     */
    final Terms_Schema schema;

    public Terms_Selector(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Terms_Selector clone() {
        return new Terms_Selector(this);
    }

    public Terms_Selector(Terms_Selector that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * Starts a selector from a Terms_Relation, taking over that relation's schema instance.
     */
    public Terms_Selector(Terms_Relation that) {
        super(that);

        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Terms_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // SQL AVG over no matching rows gives NULL, which is returned as null rather than 0. The
        // finally block closes the cursor even when reading fails.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0 /* 1 */)
                    ? null
                    : cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // The MAX value goes through the column's own getFromCursor, so it converts exactly like a
        // stored __last_insert. With no rows, MAX is NULL and null is returned.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0 /* 1 */)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0 /* 1 */)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SQL SUM gives NULL when no rows match, so an empty selection returns null, not 0; for
        // example, rows holding 3 and 4 give 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0 /* 1 */)
                    ? null
                    : cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    public Terms_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Terms_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Terms_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Terms_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Wraps the values with Arrays.asList and defers to the Collection overload. The first
     * argument to in is false for IN and true for NOT IN, as mIdNotIn shows.
     */
    @NonNull
    public final Terms_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Terms_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Terms_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Terms_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Terms_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public final Terms_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Terms_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Conditions on __last_insert can use the index that the schema creates on that column.
     */
    public Terms_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Terms_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Terms_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Terms_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public final Terms_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Terms_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Terms_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Terms_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Terms_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public final Terms_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Terms_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Each ordering method passes the column's ascending or descending term to orderBy. Sorting by
     * the id gives an order without ties, since the id is the primary key.
     */
    public Terms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Terms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Terms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Terms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
