/*
 * Runs reads on the ParkingField table through Orma's Rx selector base. Condition and ordering
 * helpers narrow or sort the rows, and four aggregate helpers compute MIN, MAX, AVG or SUM of
 * __last_insert over the rows that match. Each aggregate runs a one-column query, reads its single
 * result row and closes the cursor in a finally block. It returns null when the database gives
 * NULL, which for these SQL functions happens when no row matches. A selector can be built from a
 * connection and schema, copied from another selector, or made from a relation.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Selector extends RxSelector<ParkingField, ParkingField_Selector> {
    /**
     * Supplies the column definitions that conditions, orderings and aggregate expressions are
     * built from.
     */
    final ParkingField_Schema schema;

    public ParkingField_Selector(RxOrmaConnection conn, ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingField_Selector(ParkingField_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingField_Selector clone() {
        return new ParkingField_Selector(this);
    }

    /**
     * Constructor that ParkingField_Relation.selector() uses.
     */
    public ParkingField_Selector(ParkingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Nullable
    public Long minByMLastInsert() {
        // An aggregate with no GROUP BY yields exactly one row, so the cursor is moved to its
        // first row and column 0 is read. The finally block closes the cursor even if reading
        // throws.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The column definition's own reader converts the value to Long, the same way a normal
            // row read does.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double, so values 3 and 4 give 3.5 rather than a truncated whole
            // number.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM of integer values is read as a long. With no matching rows SQL returns NULL, so
            // the result is null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    public ParkingField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Passes false to in() for a plain IN test; the NotIn helpers pass true to negate it.
     */
    public ParkingField_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * The varargs overload wraps its arguments with Arrays.asList and delegates to the collection
     * form.
     */
    public final ParkingField_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingField_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingField_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public ParkingField_Selector mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    public ParkingField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public ParkingField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Matches rows whose id is any of the given values; the overload below accepts them as
     * varargs.
     */
    public ParkingField_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ParkingField_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingField_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingField_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ParkingField_Selector mIdBetween(long lo, long hi) {
        return whereBetween(schema.mId, lo, hi);
    }

    public ParkingField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
