/*
 * Builds and runs SELECT queries on CarsharingField. It offers the same typed conditions and
 * orderings as the relation, plus aggregate helpers over __last_insert. Each aggregate runs one
 * query whose only result column is AVG, MAX, MIN or SUM of that column under the current
 * conditions, reads the first row and closes the cursor in a finally block. A selector is made
 * from a connection and schema, copied from another selector, or built from a relation, and it
 * keeps the schema of its source.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingField_Selector
        extends RxSelector<CarsharingField, CarsharingField_Selector> {

    /**
     * Supplies the column definitions used both in conditions and in aggregate expressions.
     */
    final CarsharingField_Schema schema;

    public CarsharingField_Selector(RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingField_Selector(CarsharingField_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Used by the relation's selector(): the base class receives the relation, and the schema is
     * taken from it.
     */
    public CarsharingField_Selector(CarsharingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public CarsharingField_Selector clone() {
        return new CarsharingField_Selector(this);
    }

    public @Nullable
    Double avgByMLastInsert() {
        // AVG yields a floating-point value, so it is read with getDouble rather than the column's
        // own long reader.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            // SQL AVG over no rows is NULL, which becomes a null result; for example, values 1 and
            // 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            cursor.close();
        }
    }

    public CarsharingField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * false gives IN and true gives NOT IN over the given ids.
     */
    public CarsharingField_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public CarsharingField_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Varargs form: the array is wrapped as a list and passed to the collection overload.
     */
    public final CarsharingField_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final CarsharingField_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CarsharingField_Selector mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

    public CarsharingField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Same IN and NOT IN pairing as the id helpers, applied to __last_insert.
     */
    public CarsharingField_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CarsharingField_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarsharingField_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final CarsharingField_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CarsharingField_Selector mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    public CarsharingField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public @Nullable Long maxByMLastInsert() {
        // MAX and MIN keep the column's type, so the column's own cursor reader turns the value
        // into a Long.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            // Null when no row matches the current conditions.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public @Nullable Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            // Null when no row matches; otherwise this is the smallest __last_insert among the
            // matching rows.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public @Nullable
    Long sumByMLastInsert() {
        // SUM over integers is read as long; for example, 3 and 4 give 7, and no matching rows
        // gives SQL NULL, returned as null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
