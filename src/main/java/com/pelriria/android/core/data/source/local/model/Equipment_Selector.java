/*
 * Builds and runs queries over Equipment rows through the Rx-enabled Orma selector, taking column
 * definitions and alias from the schema it was given. The mId and mLastInsert condition methods
 * each add a WHERE condition through the inherited where, whereBetween and in helpers and return
 * the selector so calls can be chained. The order methods add ORDER BY terms. The aggregate
 * methods run one query over __last_insert under the conditions set so far and read its single
 * result column. Copies made by clone or from a relation take over the source's schema, so their
 * column names resolve against the same alias.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_Selector extends RxSelector<Equipment, Equipment_Selector> {

    /**
     * Supplies the column definitions, and with them the alias, that every condition and order
     * method qualifies its column with.
     */
    final Equipment_Schema schema;

    public Equipment_Selector(@NonNull RxOrmaConnection conn, @NonNull Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Equipment_Selector clone() {
        // Delegates to the copy constructor, which also takes the source's schema.
        return new Equipment_Selector(this);
    }

    @NonNull
    @Override
    public Equipment_Schema getSchema() {
        return schema;
    }

    public Equipment_Selector(@NonNull Equipment_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts from a relation's state and uses that relation's schema.
     */
    public Equipment_Selector(@NonNull Equipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Equipment_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Equipment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Equipment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Equipment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Equipment_Selector mIdIn(@NonNull Collection<Long> value) {
        // Passing false gives IN; the NotIn methods pass true to get NOT IN.
        return in(false, schema.mId, value);
    }

    public final Equipment_Selector mIdIn(@NonNull Long... values) {
        // Wraps the values with Arrays.asList and uses the collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public Equipment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Equipment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Equipment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Equipment_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Equipment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Equipment_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Equipment_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Equipment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Equipment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Equipment_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Equipment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Equipment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Equipment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Equipment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Equipment_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Equipment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX over __last_insert under the current conditions. An aggregate without GROUP BY
        // always yields one row, so moveToFirst lands on it. When no row matches, SQLite returns
        // NULL and this method returns null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even if reading it throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because the average of integers can be fractional; for example,
        // 1 and 2 give 1.5.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Over no matching rows SQLite's SUM is NULL, so this returns null rather than 0.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public Equipment_Selector orderByMIdAsc() {
        // orderInAscending and orderInDescending build the ORDER BY term from the qualified
        // column, so the alias carries into the ordering.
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
}
