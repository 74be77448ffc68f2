/*
 * Builds and runs read queries over CarsharingRideField rows, filtering and ordering on the mId
 * and mLastInsert columns. Each filter or order method hands a column from the shared schema field
 * to a base-class helper and returns a selector to chain on, as in
 * mIdGt(10).orderByMLastInsertDesc(). The four aggregate methods end a chain. Each one runs a
 * single SQL aggregate over mLastInsert under the conditions gathered so far, reads the one result
 * row and closes the cursor.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideField_Selector extends RxSelector<CarsharingRideField, CarsharingRideField_Selector> {
    /**
     * Column source for every filter, order and aggregate. Each constructor sets it from the
     * argument, from the copied selector or from the relation.
     */
    final CarsharingRideField_Schema schema;

    public CarsharingRideField_Selector(RxOrmaConnection conn, CarsharingRideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingRideField_Selector(CarsharingRideField_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public CarsharingRideField_Selector clone() {
        return new CarsharingRideField_Selector(this);
    }

    public CarsharingRideField_Selector(CarsharingRideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Uses SQL BETWEEN, which is inclusive: mIdBetween(3, 5) keeps ids 3, 4 and 5. If lower is
     * above upper, nothing matches.
     */
    public CarsharingRideField_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CarsharingRideField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRideField_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag makes this an IN test. The NotIn methods pass true for NOT IN over the
        // same column.
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form: Arrays.asList wraps the array as a list without copying it and passes it to
     * the collection overload.
     */
    public final CarsharingRideField_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingRideField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingRideField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRideField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingRideField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operator set as the mId filters, applied to the mLastInsert column.
     */
    public CarsharingRideField_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public CarsharingRideField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRideField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRideField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingRideField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingRideField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRideField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each order method adds one ORDER BY term. Chaining two sorts by the first term and breaks
     * ties with the second.
     */
    public CarsharingRideField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRideField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRideField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRideField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields a floating value, so it is read with getDouble rather than the column's
        // converter. For example, values 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An SQL aggregate returns one row even when no rows match. Its value is then NULL,
            // which is returned as null rather than 0.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            // Closing in finally frees the cursor on the null return, the normal return, or an
            // exception while reading.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // MAX keeps the column's own type, so the column's getFromCursor reads it.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same shape as maxByMLastInsert but with MIN: values 4, 9 and 7 give 4.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over integers stays integral and is read with getLong: values 4, 9 and 7 give 20,
        // and no match gives null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }
}
