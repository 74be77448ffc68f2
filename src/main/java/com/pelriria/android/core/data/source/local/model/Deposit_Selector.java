/*
 * Builds read queries over stored Deposit rows through the Orma Rx selector base. Each filter
 * method adds one condition on the mId or mLastInsert column and returns the selector, so callers
 * can chain filters and orderBy shorthands before running the query. Every method reaches its
 * columns through one Deposit_Schema, which each constructor takes from a connection, another
 * selector or a relation. The four aggregate methods run a one-column query over the conditions
 * already set, read one value from the first row, and close the cursor on every path.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Deposit_Selector extends RxSelector<Deposit, Deposit_Selector> {

    /**
     * Column descriptors used by every condition, ordering and aggregate here. Copies and
     * relation-built selectors take this reference from their source rather than building a new
     * one.
     */
    final Deposit_Schema schema;

    public Deposit_Selector(RxOrmaConnection conn, Deposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). It passes the source to the base copy constructor and
     * reuses the source's schema reference.
     */
    public Deposit_Selector(Deposit_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public Deposit_Selector clone() {
        // Goes through the copy constructor, so the copy keeps this selector's schema.
        return new Deposit_Selector(this);
    }

    @Override
    @NonNull
    public Deposit_Schema getSchema() {
        return schema;
    }

    /**
     * Lets a relation pass its schema to a selector built from it.
     */
    public Deposit_Selector(Deposit_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Deposit_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Deposit_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Deposit_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Deposit_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Deposit_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Deposit_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds an IN condition on the id column (first argument false); the NotIn variant passes true
     * for NOT IN. Example: mIdIn of a collection holding 3 and 7 keeps only rows whose id is 3 or
     * 7.
     */
    public Deposit_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size view, and hands it to the
     * collection overload.
     */
    @SuppressWarnings("unchecked")
    public final Deposit_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Deposit_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds go to whereBetween; as with SQL BETWEEN, they are inclusive, so mIdBetween(5, 9)
     * keeps ids 5 through 9.
     */
    public Deposit_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Same comparison set as for mId, applied to the __last_insert column.
     */
    public Deposit_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Deposit_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Deposit_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Deposit_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Deposit_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Deposit_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Deposit_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Deposit_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @SuppressWarnings("unchecked")
    public final Deposit_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Deposit_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Shorthand of orderBy().
     */
    @NonNull
    public Deposit_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Shorthand of orderBy().
     */
    @NonNull
    public Deposit_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Shorthand of orderBy().
     */
    @NonNull
    public Deposit_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Shorthand of orderBy().
     */
    @NonNull
    public Deposit_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG over the filtered rows comes back as a single double column. SQL gives NULL when no
        // row matches, which is why the null check returns null instead of 0.0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query with no grouping yields one row even when nothing matches, so
            // moving to the first row lands on that result.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor both on the early null return and when a read
            // throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }

            // The value is read through the column descriptor's own cursor reader instead of a raw
            // getLong. MAX keeps the column's type.
            Long value = schema.mLastInsert.getFromCursor(conn, cursor, 0);

            return value;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }

            // Works like max: an empty match gives NULL and thus null; otherwise the smallest
            // __last_insert value is returned as a Long.
            Long value = schema.mLastInsert.getFromCursor(conn, cursor, 0);

            return value;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM of the integer column is read as a long. An empty match gives NULL, so this returns
        // null rather than 0. Example: rows holding 2 and 5 give 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
