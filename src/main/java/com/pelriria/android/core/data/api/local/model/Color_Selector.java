/*
 * Builds and runs filtered queries over Color rows on top of Orma's Rx selector. Each filter or
 * order method passes one of two schema columns, mId or mLastInsert, to an inherited where,
 * whereBetween, in or orderBy helper and returns the selector, so calls chain into one query. The
 * aggregate methods run the query built so far with a single SQL function as its only column and
 * read the one result row from a cursor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Color_Selector extends RxSelector<Color, Color_Selector> {
    /**
     * Column descriptors for the Color table. Every filter, order and aggregate method reads its
     * column from here, and all three constructors assign it.
     */
    final Color_Schema schema;

    public Color_Selector(RxOrmaConnection conn, Color_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Color_Selector clone() {
        // Copies through the copy constructor, which hands this selector to the superclass and
        // reuses the same schema object.
        return new Color_Selector(this);
    }

    public Color_Selector(Color_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read with getDouble instead of the column's own cursor reader, because the
        // average of whole numbers can be fractional: the values 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query yields one row even when no Color row matches, so the result of
            // moveToFirst is not checked. With no matching rows, SQL AVG is NULL and this method
            // returns null.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor.close();
        }
    }

    public Color_Selector mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5. If the first
        // bound is larger than the second, nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Color_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Color_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Color_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Color_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN; the NotIn variants pass true to build NOT IN.
        return in(false, schema.mId, values);
    }

    public final Color_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array as a fixed-size list and delegates to the collection
        // overload.
        return mIdIn(Arrays.asList(values));
    }

    public Color_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Color_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Color_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Color_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Color_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Color_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Color_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Color_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Color_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Color_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Color_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Color_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Color_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Color_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Color_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Color_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's type, so the value is read back through the column's own
            // cursor reader instead of a raw getter. A null result means no row matched.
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

    public Color_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Color_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Color_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Color_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integer values stays integral, so it is read with getLong: the values 10
            // and 20 give 30. With no matching rows the result is SQL NULL and the method returns
            // null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a selector from a relation and takes the schema from that relation, so the query
     * targets the same table.
     */
    public Color_Selector(Color_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
