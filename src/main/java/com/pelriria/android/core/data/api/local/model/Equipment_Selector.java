/*
 * Builds Equipment queries on top of RxSelector. Each condition or ordering method adds to the
 * query and returns the selector typed as Equipment_Selector, so calls chain. The aggregate
 * methods run a one-value query over the rows the conditions match. Conditions and orderings exist
 * only for the id and last-insert columns.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_Selector extends RxSelector<Equipment, Equipment_Selector> {
    /**
     * Schema whose column definitions name the columns in every condition, ordering and aggregate;
     * copies and relation-based selectors take it from their source.
     */
    final Equipment_Schema schema;

    public Equipment_Selector(RxOrmaConnection conn, Equipment_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @NonNull
    @Override
    public Equipment_Schema getSchema() {
        return schema;
    }

    public Equipment_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Equipment_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Collection form: false asks for IN, and mIdNotIn passes true for NOT IN.
     */
    public Equipment_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs form wraps the arguments in a list view and delegates to the collection form;
     * the last-insert varargs methods do the same.
     */
    public final Equipment_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Equipment_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Equipment_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Equipment_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Equipment_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Equipment_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Equipment_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Equipment_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Equipment_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Equipment_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Equipment_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Equipment_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Equipment_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Equipment_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Equipment_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Equipment_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Equipment_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }


    public Equipment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Equipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Equipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Equipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG returns one row even when no rows match, holding NULL in that case, and this method
        // returns it as null. The cursor is closed in finally on every path, including when
        // reading throws.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Equipment_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Equipment_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX gives NULL when no rows match. Otherwise the value is read at position 0 through
            // the column definition's own cursor reader.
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
            // Same shape as maxByMLastInsert, with MIN.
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
            // SUM is read as a long; with no matching rows SQLite gives NULL, and this returns
            // null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source so that the copy refers
     * to the same columns.
     */
    public Equipment_Selector(Equipment_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Equipment_Selector clone() {
        return new Equipment_Selector(this);
    }

    /**
     * Builds a selector from a relation, taking the schema from that relation.
     */
    public Equipment_Selector(Equipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
