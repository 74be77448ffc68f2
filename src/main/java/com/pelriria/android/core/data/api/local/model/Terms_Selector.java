/*
 * Builds chainable queries over the Terms table on an Rx-enabled Orma connection, adding
 * conditions, IN lists and ordering on the __last_insert and __id columns, plus SUM, AVG, MIN and
 * MAX over __last_insert. Each condition method hands a ColumnDef from the held Terms_Schema to a
 * base-class method and returns its result, so calls can be chained. Every constructor sets the
 * schema, so copies and selectors made from a Terms_Relation use the same aliases and column
 * names.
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
 * The selector class of {@link Terms}.
 */
public class Terms_Selector extends RxSelector<Terms, Terms_Selector> {
    /**
     * Source of the ColumnDefs and alias used by every condition and aggregate; set once in each
     * constructor.
     */
    final Terms_Schema schema;

    @Override
    @NonNull
    public Terms_Schema getSchema() {
        return schema;
    }

    public Terms_Selector(RxOrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Builds from another selector through the base class and reuses its schema; clone relies on
     * this constructor.
     */
    public Terms_Selector(Terms_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public Terms_Selector clone() {
        return new Terms_Selector(this);
    }

    /**
     * Starts from a Terms_Relation and takes its schema, so conditions name the same table alias
     * as the relation.
     */
    public Terms_Selector(Terms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Terms_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Terms_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Terms_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Terms_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Terms_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Terms_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Terms_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * The boolean passed to in is false here and true in the NotIn variants; it is the only
     * difference between them.
     */
    public Terms_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Varargs form; Arrays.asList wraps the array as a list and the call goes to the Collection
     * overload.
     */
    public final Terms_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Terms_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Terms_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Terms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Terms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Runs the query with SUM over __last_insert as its only result column, so the answer sits
        // at index 0 of the first row.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM over no matching rows gives NULL, which comes back as null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double, e.g. values 1 and 2 give 1.5; no matching rows give null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX are decoded through the column's own getFromCursor, which reads a long;
            // null when no row matched.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Conditions on the primary key, built the same way as those on __last_insert; no aggregates
     * are offered for __id.
     */
    public Terms_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Terms_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Terms_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Terms_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Terms_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Terms_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Terms_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Terms_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Terms_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Terms_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Terms_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Terms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Terms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

}
