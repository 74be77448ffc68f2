/*
 * Builds filtered, ordered and aggregate queries over stored Color rows on top of the Orma
 * RxSelector base. Each filter or order method passes a column from the shared schema to a
 * base-class helper (where, whereBetween, in, orderBy) and returns the selector, so calls chain.
 * The aggregate methods run the query built so far with one SQL function column and read the
 * single result from a cursor. The schema is fixed when the selector is built and is read by every
 * method.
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
 * {@link RxSelector} for {@link Color}
 * <p>
 * The model class is a <code>plain old java object</code>; The selector is a facade for filtering the declared <code>column fields</code>.
 * @see Color_Schema
 */
public class Color_Selector extends RxSelector<Color, Color_Selector> {

    /**
     * Column definitions for mId and mLastInsert; each constructor assigns it once, and every
     * filter, order and aggregate method reads its columns from here.
     */
    final Color_Schema schema;

    /**
     * RxSelector like
     */
    @SafeVarargs
    public final Color_Selector mIdIn(@NonNull Long... items) {
        // Wraps the varargs array as a list and delegates to the Collection overload, so both
        // forms build the same IN condition.
        return mIdIn(Arrays.asList(items));
    }

    /**
     * RxSelector like
     */
    @SafeVarargs
    public final Color_Selector mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * RxSelector like
     */
    @SafeVarargs
    public final Color_Selector mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /**
     * RxSelector like
     */
    @SafeVarargs
    public final Color_Selector mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Create the selector; provided for internal using.
     */
    public Color_Selector(RxOrmaConnection conn, Color_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Clone the selector (deep-copy); provided for internal using
     */
    public Color_Selector(Color_Selector selector) {
        super(selector);
        // The base constructor copies the conditions; the schema is taken from the source
        // selector.
        this.schema = selector.getSchema();
    }

    /**
     * Create a selector and copy the selection/filtering conditions of the relation; provided for internal using.
     * It uses the relation to provide the connection.
     */
    public Color_Selector(Color_Relation rel) {
        super(rel);
        // The schema comes from the relation, so the selector targets the same columns the
        // relation was built with.
        this.schema = rel.getSchema();
    }

    @Override
    public Color_Selector clone() {
        // Goes through the copy constructor so the schema carries over to the clone.
        return new Color_Selector(this);
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    public Color_Selector mIdBetween(long start, long end) {
        // Range filter on mId from start to end; like the other filters, it returns the selector
        // so further conditions can be chained.
        return whereBetween(this.schema.mId, start, end);
    }

    public Color_Selector mIdEq(long val) {
        return where(this.schema.mId, "=", val);
    }

    public Color_Selector mIdGe(long val) {
        return where(this.schema.mId, ">=", val);
    }

    public Color_Selector mIdGt(long val) {
        return where(this.schema.mId, ">", val);
    }

    public Color_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds a plain IN test; the NotIn variants pass true to negate it.
        return in(false, this.schema.mId, values);
    }

    public Color_Selector mIdLe(long val) {
        return where(this.schema.mId, "<=", val);
    }

    public Color_Selector mIdLt(long val) {
        return where(this.schema.mId, "<", val);
    }

    public Color_Selector mIdNotEq(long val) {
        // "<>" is the SQL not-equal operator.
        return where(this.schema.mId, "<>", val);
    }

    public Color_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public Color_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(this.schema.mLastInsert, start, end);
    }

    public Color_Selector mLastInsertEq(long val) {
        return where(this.schema.mLastInsert, "=", val);
    }

    public Color_Selector mLastInsertGe(long val) {
        return where(this.schema.mLastInsert, ">=", val);
    }

    public Color_Selector mLastInsertGt(long val) {
        return where(this.schema.mLastInsert, ">", val);
    }

    public Color_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public Color_Selector mLastInsertLe(long val) {
        return where(this.schema.mLastInsert, "<=", val);
    }

    public Color_Selector mLastInsertLt(long val) {
        return where(this.schema.mLastInsert, "<", val);
    }

    public Color_Selector mLastInsertNotEq(long val) {
        return where(this.schema.mLastInsert, "<>", val);
    }

    public Color_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public Color_Selector orderByMIdAsc() {
        // Orders results by mId; orderBy calls can be chained to add further orderings.
        return orderBy(this.schema.mId.orderInAscending());
    }

    public Color_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public Color_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public Color_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate with no GROUP BY yields exactly one row, so the cursor holds a single
        // value; AVG over zero matching rows is SQL NULL, which becomes a null Double.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so the value is read through the column's
            // getFromCursor rather than a raw cursor getter; no matching rows gives null.
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over the long column is read with getLong; an empty match set gives SQL NULL and
            // so null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
