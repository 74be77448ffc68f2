/*
 * Builds Rx SELECT queries over the Zone table. Each condition and ordering method adds a clause
 * on __id or __last_insert through the inherited where, whereBetween, in and orderBy helpers, and
 * returns the selector so calls can be chained. Column definitions come from the Zone_Schema held
 * in schema. The four aggregate methods each run a one-column query such as MAX(__last_insert)
 * over the rows the current conditions select, and return null when the result is SQL NULL.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Zone_Selector extends RxSelector<Zone, Zone_Selector> {

    /**
     * Source of the ColumnDef objects used by every condition; the other constructors take it from
     * the selector or relation passed in.
     */
    final Zone_Schema schema;

    public Zone_Selector(RxOrmaConnection conn, Zone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Zone_Selector(Zone_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    public Zone_Selector(Zone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Zone_Schema getSchema() {
        return schema;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Zone_Selector clone() {
        // Builds a new selector through the copy constructor, so it carries the same schema.
        return new Zone_Selector(this);
    }

    public Zone_Selector mIdBetween(long rangeBegin, long rangeEnd) {
        return whereBetween(schema.mId, rangeBegin, rangeEnd);
    }

    public Zone_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Zone_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Zone_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Zone_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Zone_Selector mIdIn(@NonNull Long... value) {
        // The varargs form wraps the array in a list and reuses the collection overload. The
        // boolean passed to in is false here for IN and true in the NotIn methods.
        return mIdIn(Arrays.asList(value));
    }
    public Zone_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Zone_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Zone_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Zone_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Zone_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    @SuppressWarnings("unchecked")
    public Zone_Selector orderByMIdAsc() {
        // The result is cast back to Zone_Selector so that chained calls can still reach the
        // column-specific methods.
        return (Zone_Selector) orderBy(schema.mId.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Zone_Selector orderByMIdDesc() {
        return (Zone_Selector) orderBy(schema.mId.orderInDescending());
    }

    public Zone_Selector mLastInsertBetween(long rangeBegin, long rangeEnd) {
        // The two bounds go to whereBetween in order, lower bound first, against the __last_insert
        // column.
        return whereBetween(schema.mLastInsert, rangeBegin, rangeEnd);
    }

    public Zone_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Zone_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Zone_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Zone_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Zone_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public Zone_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Zone_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Zone_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Zone_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Zone_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    @SuppressWarnings("unchecked")
    public Zone_Selector orderByMLastInsertAsc() {
        return (Zone_Selector) orderBy(schema.mLastInsert.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Zone_Selector orderByMLastInsertDesc() {
        return (Zone_Selector) orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        Long value = null;
        // MAX over an empty selection is SQL NULL, and the isNull check turns that into a null
        // result instead of 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // The aggregate query yields a single row, so only the first row is read, and the
            // finally block closes the cursor even if reading throws.
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                value = schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
        return value;
    }

    @Nullable
    public Long minByMLastInsert() {
        Long value = null;
        // Follows the same pattern as maxByMLastInsert and returns null when no row matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                value = schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
        return value;
    }

    @Nullable
    public Long sumByMLastInsert() {
        Long value = null;

        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                // The sum is read directly as a long rather than through the column definition;
                // for example, values 3 and 4 give 7.
                value = cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        return value;
    }

    @Nullable
    public Double avgByMLastInsert() {
        Double value = null;
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (!cursor.isNull(0)) {
                // AVG is read as a double because the mean of integers can be fractional; for
                // example, values 1 and 2 give 1.5.
                value = cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
        return value;
    }
}
