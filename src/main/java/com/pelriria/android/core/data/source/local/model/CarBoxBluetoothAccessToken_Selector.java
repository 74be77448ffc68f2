/*
 * Builds read queries over the CarBoxBluetoothAccessToken table on Orma's Rx selector base. Each
 * condition or ordering method hands a schema column, an SQL operator and values to the inherited
 * in, where, whereBetween or orderBy, and returns the selector so calls chain into one query. The
 * four aggregate methods run the query built so far with one aggregate column over mLastInsert and
 * read back its single result row. The schema is fixed at construction and every condition reads
 * its columns from it.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxBluetoothAccessToken_Selector extends RxSelector<CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Selector> {
    /**
     * Column metadata for the table; each condition takes its column object (mId, mLastInsert)
     * from here, so it must match the table the connection queries.
     */
    @NonNull
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Selector(RxOrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source selector, so the copy builds
     * conditions on the same columns.
     */
    public CarBoxBluetoothAccessToken_Selector(CarBoxBluetoothAccessToken_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    /**
     * Returns a separate selector through the copy constructor, letting a caller branch a partly
     * built query before adding more conditions.
     */
    @Override
    public CarBoxBluetoothAccessToken_Selector clone() {
        return new CarBoxBluetoothAccessToken_Selector(this);
    }

    /**
     * Starts a selector from a relation, taking the relation's schema so its conditions name the
     * same table columns.
     */
    public CarBoxBluetoothAccessToken_Selector(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag asks in for IN and mIdNotIn passes true for NOT IN; for example mIdIn(1L, 4L)
     * keeps only the rows with ids 1 and 4.
     */
    public CarBoxBluetoothAccessToken_Selector mIdIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mId, immutables);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size view, and delegates to the
     * collection overload.
     */
    public final CarBoxBluetoothAccessToken_Selector mIdIn(@NonNull Long... immutables) {
        return mIdIn(Arrays.asList(immutables));
    }

    public CarBoxBluetoothAccessToken_Selector mIdNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mId, immutables);
    }

    public final CarBoxBluetoothAccessToken_Selector mIdNotIn(@NonNull Long... immutables) {
        return mIdNotIn(Arrays.asList(immutables));
    }

    /**
     * The comparison methods pass the operator text straight to where; <> is SQL not-equal, so
     * mIdNotEq(3) keeps every row but id 3.
     */
    public CarBoxBluetoothAccessToken_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(10, 20) keeps ids 10 and 20 as well as those
     * between; a min above max matches nothing.
     */
    public CarBoxBluetoothAccessToken_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarBoxBluetoothAccessToken_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Same IN and NOT IN pattern as mId, applied to the mLastInsert column.
     */
    public CarBoxBluetoothAccessToken_Selector mLastInsertIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mLastInsert, immutables);
    }

    public final CarBoxBluetoothAccessToken_Selector mLastInsertIn(@NonNull Long... immutables) {
        return mLastInsertIn(Arrays.asList(immutables));
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mLastInsert, immutables);
    }

    public final CarBoxBluetoothAccessToken_Selector mLastInsertNotIn(@NonNull Long... immutables) {
        return mLastInsertNotIn(Arrays.asList(immutables));
    }

    /**
     * These comparisons mirror the mId ones; mLastInsertGt(100) keeps only rows whose mLastInsert
     * is above 100.
     */
    public CarBoxBluetoothAccessToken_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarBoxBluetoothAccessToken_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs SUM over mLastInsert for the rows the current conditions match. An aggregate with no
     * GROUP BY always yields one row, so moveToFirst lands on it; SUM over no rows or only NULLs
     * is NULL, which is returned as null. With values 3 and 5 the result is 8. The finally block
     * closes the cursor even if reading throws.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read as a double, so values 3 and 4 give 3.5; with no matching rows the result is
     * null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN is read through the column's getFromCursor rather than getLong, so the value goes
     * through the column's own reading path; null means no non-null value matched.
     */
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

    /**
     * Mirrors minByMLastInsert with MAX; values 3 and 5 give 5.
     */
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
}
