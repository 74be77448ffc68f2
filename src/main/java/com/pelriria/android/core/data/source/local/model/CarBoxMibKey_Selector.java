/*
 * Builds Rx-backed SELECT queries on the CarBoxMibKey table, taking column definitions from the
 * schema it holds. Filter methods hand a condition on `__id` or `__last_insert` to RxSelector's
 * where, whereBetween or in and return the selector for chaining, and orderBy methods add a sort
 * on either column. Only those two columns get filters here; `id` and `cidpu` have none. The
 * aggregate methods run a single-column query with the current conditions and read the first row.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxMibKey_Selector extends RxSelector<CarBoxMibKey, CarBoxMibKey_Selector> {

    /**
     * Source of the ColumnDefs used in every condition; both copy constructors take it from their
     * source, so any alias is kept.
     */
    final CarBoxMibKey_Schema schema;

    public CarBoxMibKey_Selector(RxOrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarBoxMibKey_Selector(CarBoxMibKey_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public CarBoxMibKey_Selector clone() {
        // Returns a new selector built by the copy constructor, carrying over this one's schema.
        return new CarBoxMibKey_Selector(this);
    }

    public CarBoxMibKey_Selector(CarBoxMibKey_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    public CarBoxMibKey_Selector mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 9) matches ids 5 through 9.
        return whereBetween(schema.mId, start, end);
    }

    public CarBoxMibKey_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxMibKey_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBoxMibKey_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxMibKey_Selector mIdIn(@NonNull Collection<Long> value) {
        // The false flag makes this IN; the NotIn variants pass true to negate it.
        return in(false, schema.mId, value);
    }

    public final CarBoxMibKey_Selector mIdIn(@NonNull Long... value) {
        // The varargs form wraps its arguments in a list and delegates to the Collection form.
        return mIdIn(Arrays.asList(value));
    }

    public CarBoxMibKey_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxMibKey_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxMibKey_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxMibKey_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CarBoxMibKey_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CarBoxMibKey_Selector mLastInsertBetween(long start, long end) {
        // Same inclusive range as the id form, applied to the indexed `__last_insert` column.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarBoxMibKey_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxMibKey_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxMibKey_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxMibKey_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final CarBoxMibKey_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public CarBoxMibKey_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxMibKey_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxMibKey_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxMibKey_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarBoxMibKey_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CarBoxMibKey_Selector orderByMIdAsc() {
        // The order helpers pass the column's ascending or descending term to orderBy.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxMibKey_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxMibKey_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxMibKey_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields one row even when nothing matches, with a NULL value, so null is returned for
        // an empty match; the result is read as a double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed in finally, including when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN read through the column's getFromCursor, so they convert like any stored
            // `__last_insert` value.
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

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over an empty match is NULL, so this returns null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
