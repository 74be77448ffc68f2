/*
 * Builds SELECT queries over the AppConfigServices table on Orma's RxSelector. Each filter method
 * adds a WHERE condition or an ordering on __id or __last_insert and returns the selector, so
 * calls chain. The aggregate methods run a one-value query under the conditions gathered so far.
 * Every constructor, including the copy made by clone and the one built from a relation, sets the
 * schema field, because every column reference in the filters goes through it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

public class AppConfigServices_Selector extends RxSelector<AppConfigServices, AppConfigServices_Selector> {

    /**
     * Supplies the ColumnDefs for every filter. Copies take the same instance from the other
     * selector or relation, so any table alias carries over.
     */
    final AppConfigServices_Schema schema;

    public AppConfigServices_Selector(RxOrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppConfigServices_Selector(AppConfigServices_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public AppConfigServices_Selector clone() {
        // Goes through the copy constructor, so the schema field is set along with the superclass
        // state.
        return new AppConfigServices_Selector(this);
    }

    public AppConfigServices_Selector(AppConfigServices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public AppConfigServices_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppConfigServices_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppConfigServices_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppConfigServices_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppConfigServices_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppConfigServices_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The leading boolean passed to in picks NOT IN when true and IN when false.
     */
    public AppConfigServices_Selector mIdIn(@NonNull java.util.Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public AppConfigServices_Selector mIdNotIn(@NonNull java.util.Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * The varargs form wraps the array in a list and delegates, so both forms build the same
     * condition.
     */
    public final AppConfigServices_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public final AppConfigServices_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    /**
     * SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public AppConfigServices_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public AppConfigServices_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppConfigServices_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppConfigServices_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppConfigServices_Selector mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final AppConfigServices_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
    }

    public final AppConfigServices_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
    }

    public AppConfigServices_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public AppConfigServices_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppConfigServices_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    @Nullable
    public java.lang.Long maxByMLastInsert() {
        // Runs MAX(__last_insert) under the current conditions. An aggregate without GROUP BY
        // returns one row even when nothing matches, holding NULL, which maps to null here. The
        // cursor is closed in finally even if reading throws.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long minByMLastInsert() {
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long sumByMLastInsert() {
        // SUM is read directly as a long rather than through the column def. Over no matching rows
        // SQL SUM gives NULL, so null is returned.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Double avgByMLastInsert() {
        // AVG yields a floating value, so it is read with getDouble; values 1 and 2 give 1.5.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }
}
