/*
 * Reads CarsharingDetail rows through the Orma Rx selector base. It adds filters and sorts on the
 * id and __last_insert columns, plus four aggregate helpers on __last_insert. A selector is built
 * from a connection and schema, copied from another selector, or made from a relation, and it
 * takes the schema along each time. Each aggregate runs one query whose only column is the
 * aggregate call, reads its first row and closes the cursor before returning.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CarsharingDetail_Selector extends RxSelector<CarsharingDetail, CarsharingDetail_Selector> {
    final CarsharingDetail_Schema schema;

    public CarsharingDetail_Selector(RxOrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public CarsharingDetail_Selector clone() {
        return new CarsharingDetail_Selector(this);
    }

    /**
     * Copy constructor behind clone: the base class receives the source selector, and the schema
     * object is shared, not rebuilt.
     */
    public CarsharingDetail_Selector(CarsharingDetail_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    /**
     * Reached through CarsharingDetail_Relation.selector(), so selectors made there use the
     * relation's schema.
     */
    public CarsharingDetail_Selector(CarsharingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX is built from the schema column, and its result is converted back by that column's
        // own cursor reader rather than read as a raw long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // A new cursor sits before its first row, so it has to be moved before column 0 is
            // read; an aggregate without grouping yields exactly one row.
            cursor.moveToFirst();
            // SQL aggregates over zero rows give NULL, which comes back as null rather than 0.
            // Example: an empty table gives null here, while stored values 10 and 30 give 30.
            if (cursor.isNull(0)) { return null; }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) { return null; }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because averages can be fractional: stored values 10 and 15 give
        // 12.5, not 12.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) { return null; }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over this integer column is read as a long; over no rows it is NULL and is returned
        // as null, not 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) { return null; }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The filters and sorts match those on CarsharingDetail_Relation, with the same negation flag
     * for in and the same operators, but they return the selector type.
     */
    public final CarsharingDetail_Selector mLastInsertIn(@NonNull Long... value) { return mLastInsertIn(Arrays.asList(value)); }

    public CarsharingDetail_Selector mLastInsertIn(@NonNull Collection<Long> value) { return in(false, schema.mLastInsert, value); }

    public final CarsharingDetail_Selector mLastInsertNotIn(@NonNull Long... value) { return mLastInsertNotIn(Arrays.asList(value)); }

    public CarsharingDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> value) { return in(true, schema.mLastInsert, value); }

    public CarsharingDetail_Selector mLastInsertBetween(long from, long to) { return whereBetween(schema.mLastInsert, from, to); }

    public CarsharingDetail_Selector mLastInsertEq(long value) { return where(schema.mLastInsert, "=", value); }

    public CarsharingDetail_Selector mLastInsertGe(long value) { return where(schema.mLastInsert, ">=", value); }

    public CarsharingDetail_Selector mLastInsertGt(long value) { return where(schema.mLastInsert, ">", value); }

    public CarsharingDetail_Selector mLastInsertLe(long value) { return where(schema.mLastInsert, "<=", value); }

    public CarsharingDetail_Selector mLastInsertLt(long value) { return where(schema.mLastInsert, "<", value); }

    public CarsharingDetail_Selector mLastInsertNotEq(long value) { return where(schema.mLastInsert, "<>", value); }

    public CarsharingDetail_Selector orderByMLastInsertAsc() { return orderBy(schema.mLastInsert.orderInAscending()); }

    public CarsharingDetail_Selector orderByMLastInsertDesc() { return orderBy(schema.mLastInsert.orderInDescending()); }

    public final CarsharingDetail_Selector mIdIn(@NonNull Long... value) { return mIdIn(Arrays.asList(value)); }

    public CarsharingDetail_Selector mIdIn(@NonNull Collection<Long> value) { return in(false, schema.mId, value); }

    public final CarsharingDetail_Selector mIdNotIn(@NonNull Long... value) { return mIdNotIn(Arrays.asList(value)); }

    public CarsharingDetail_Selector mIdNotIn(@NonNull Collection<Long> value) { return in(true, schema.mId, value); }

    public CarsharingDetail_Selector mIdBetween(long from, long to) { return whereBetween(schema.mId, from, to); }

    public CarsharingDetail_Selector mIdEq(long value) { return where(schema.mId, "=", value); }

    public CarsharingDetail_Selector mIdGe(long value) { return where(schema.mId, ">=", value); }

    public CarsharingDetail_Selector mIdGt(long value) { return where(schema.mId, ">", value); }

    public CarsharingDetail_Selector mIdLe(long value) { return where(schema.mId, "<=", value); }

    public CarsharingDetail_Selector mIdLt(long value) { return where(schema.mId, "<", value); }

    public CarsharingDetail_Selector mIdNotEq(long value) { return where(schema.mId, "<>", value); }

    public CarsharingDetail_Selector orderByMIdAsc() { return orderBy(schema.mId.orderInAscending()); }

    public CarsharingDetail_Selector orderByMIdDesc() { return orderBy(schema.mId.orderInDescending()); }
}
