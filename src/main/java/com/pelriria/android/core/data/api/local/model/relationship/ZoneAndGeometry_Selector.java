/*
 * Builds and runs queries on the ZoneAndGeometry table through an Rx-enabled Orma connection.
 * Condition and ordering methods such as mIdEq, mLastInsertIn and orderByMIdAsc pass the schema's
 * column definitions to the inherited where, whereBetween, in and orderBy helpers, and return the
 * selector for chaining. The aggregate methods run a query at once with a single AVG, MAX, MIN or
 * SUM column over the rows that match the conditions so far, then read the first row and close the
 * cursor. The schema held by the selector supplies every column, so an aliased schema yields
 * qualified column names.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Selector extends RxSelector<ZoneAndGeometry, ZoneAndGeometry_Selector> {

    /**
     * Every condition, ordering and aggregate goes through these column definitions.
     */
    final ZoneAndGeometry_Schema schema;

    public ZoneAndGeometry_Selector(RxOrmaConnection conn, ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema is taken from the relation, so both use the same alias.
     */
    public ZoneAndGeometry_Selector(ZoneAndGeometry_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public ZoneAndGeometry_Selector(ZoneAndGeometry_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ZoneAndGeometry_Selector clone() {
        // Goes through the copy constructor, which keeps the same schema.
        return new ZoneAndGeometry_Selector(this);
    }

    @Override
    @NonNull
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    // {{{ Schema-specific methods
    public ZoneAndGeometry_Selector mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public ZoneAndGeometry_Selector mIdEq(long value) {
        // The primitive is boxed to Long and passed as the comparison value.
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mIdIn(@NonNull Collection<Long> values) {
        // The flag passed to in is false here and true in mIdNotIn, which is the only difference
        // between the two.
        return in(false, schema.mId, values);
    }

    final public ZoneAndGeometry_Selector mIdIn(@NonNull Long... values) {
        // The varargs array is wrapped as a list and passed to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Selector mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public ZoneAndGeometry_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @Nullable
    public Double avgByMId1() {
        // Runs at once with AVG(model1) as the only result column. For example, model1 values 2
        // and 5 give 3.5. AVG over no non-null values is NULL, which is returned as null.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long maxByMId1() {
        // The MAX value is decoded through the column's getFromCursor, so it is converted as in
        // row reads. An empty match yields null.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                   ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                   ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                   ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                   ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    public ZoneAndGeometry_Selector orderByMIdAsc() {
        // Orders by __id, using the column definition's ascending form.
        return orderBy(schema.mId.orderInAscending());
    }

    public ZoneAndGeometry_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no non-null values is NULL in SQLite, so this returns null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public ZoneAndGeometry_Selector mLastInsertBetween(long value1, long value2) {
        // The same condition set as for __id, applied to the indexed __last_insert column.
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public ZoneAndGeometry_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        // As with mIdIn, false selects IN, and mLastInsertNotIn passes true.
        return in(false, schema.mLastInsert, values);
    }

    final public ZoneAndGeometry_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public ZoneAndGeometry_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public ZoneAndGeometry_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG over __last_insert is returned as a Double, because the average of integers can be
        // fractional.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long maxByMLastInsert() {
        // Because __last_insert is NOT NULL, a NULL result here comes only from an empty match,
        // and it is returned as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                   ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                   ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    public ZoneAndGeometry_Selector orderByMLastInsertAsc() {
        // Ascending order on __last_insert, a column that has its own index.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ZoneAndGeometry_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // In SQLite, a SUM of integers that overflows 64 bits raises an error instead of
            // wrapping.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // }}}

}
