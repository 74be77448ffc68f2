/*
 * Builds queries over Suitable rows on a reactive connection. Each filter method adds a condition
 * on the mId or mLastInsert column through the inherited where, in or whereBetween helpers and
 * returns the selector, so calls chain. The order methods add sort terms in the same way. The
 * aggregate methods run the query built so far at once, with a single aggregate column over
 * mLastInsert, and read its one result row.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

public class Suitable_Selector extends RxSelector<Suitable, Suitable_Selector> {

    /**
     * Column metadata for the table. Every filter, order and aggregate method takes its column
     * objects from here, so each constructor must set it.
     */
    final Suitable_Schema schema;

    public Suitable_Selector(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the superclass copies the builder state and the schema comes from the
     * source, so a copy can take further conditions without touching the original. clone relies on
     * it.
     */
    public Suitable_Selector(Suitable_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so both refer to the same
     * columns.
     */
    public Suitable_Selector(Suitable_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    @Override
    public Suitable_Selector clone() {
        return new Suitable_Selector(this);
    }

    public Suitable_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Suitable_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds mId IN (values). The varargs overload below wraps its array as a list and lands here,
     * so both forms share one path.
     */
    public Suitable_Selector mIdIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Suitable_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    /**
     * The true flag turns the test into NOT IN, where mIdIn passes false.
     */
    public Suitable_Selector mIdNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Suitable_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches mId 3, 4 and 5.
     */
    public Suitable_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Suitable_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Suitable_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Suitable_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Suitable_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Suitable_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Suitable_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Suitable_Selector mLastInsertIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Suitable_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public Suitable_Selector mLastInsertNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Suitable_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public Suitable_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Suitable_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Suitable_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Suitable_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Suitable_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // SQLite's AVG gives NULL when no row matches, hence the isNull check. For mLastInsert
        // values 10 and 20 the result is 15.0, read as a double because an average need not be
        // whole.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without grouping yields exactly one row, so the result of the
            // move is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Unlike the sum, the value is read through the column's own cursor reader. For values
            // 10 and 20, MAX gives 20, and no matching rows gives null.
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
            // Same path as the max: values 10 and 20 give 10.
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
            // Read directly as a long: values 10 and 20 sum to 30, and no matching rows gives null
            // rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds an ascending sort on mId to the query built so far and returns the selector for
     * chaining.
     */
    public Suitable_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Suitable_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Suitable_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Suitable_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
