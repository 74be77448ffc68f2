/*
 * Builds read queries over CarBox rows and runs aggregates on the __last_insert column, on top of
 * the RxSelector base class. Each filter and ordering method hands a column object from the shared
 * schema, plus an SQL operator or sort direction and a value, to an inherited where, in,
 * whereBetween or orderBy call. It returns a CarBox_Selector, so conditions chain before the query
 * runs. The four aggregate methods each build one call expression, execute it as the only result
 * column, read the first row and close the cursor in a finally block.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** A selector for {@link CarBox} objects. */
public class CarBox_Selector extends RxSelector<CarBox, CarBox_Selector> {

    /**
     * Column metadata for mId and mLastInsert that every condition, ordering and aggregate reads;
     * the copy and relation constructors take it from their source so a clone targets the same
     * columns.
     */
    final CarBox_Schema schema;

    public CarBox_Selector(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * @return the average value of __last_insert or null if the table's empty.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields one row even on an empty table, so moveToFirst
            // lands on it and the null value, not a missing row, is what signals emptiness.
            cursor.moveToFirst();
            // Read as a double because the mean of whole numbers can be fractional: stored values
            // 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor.close();
        }
    }

    /**
     * The boolean passed to in selects negation: false here gives IN, while the NotIn variant
     * passes true for NOT IN.
     */
    public CarBox_Selector mIdIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public CarBox_Selector mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and reuses the collection overload, so
     * both forms build the same condition.
     */
    public final CarBox_Selector  mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarBox_Selector  mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBox_Selector mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    public CarBox_Selector mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    public final CarBox_Selector  mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarBox_Selector  mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * @return the maximum value of __last_insert or null if the table's empty.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN return a stored column value, so it is read through the column's own
            // getFromCursor conversion rather than a raw cursor getter as AVG and SUM do.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the minimum value of __last_insert or null if the table's empty.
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
     * @return the total value of __last_insert or null if the table's empty.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQLite's SUM gives NULL over zero rows, so an empty table maps to null rather than
            // 0; stored values 3 and 4 give 7.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }

    public CarBox_Selector(CarBox_Selector source) {
        super(source);
        // Inherited state comes from super(source), and the schema is taken from the source so the
        // copy queries the same columns.
        this.schema = source.getSchema();
    }

    @Override
    public CarBox_Selector clone() {
        // Returns a new selector built by the copy constructor rather than through Object.clone.
        return new CarBox_Selector(this);
    }

    public CarBox_Selector(CarBox_Relation source) {
        super(source);
        this.schema = source.getSchema();
    }

    public CarBox_Selector mIdBetween(final long value0, final long value1) {
        return whereBetween(schema.mId, value0, value1);
    }
    public CarBox_Selector mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }
    public CarBox_Selector mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }
    public CarBox_Selector mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }
    public CarBox_Selector mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }
    public CarBox_Selector mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }
    /**
     * The comparison methods pass the operator string literally; "<>" is SQL's not-equal, so
     * mIdNotEq(5) keeps rows whose id differs from 5.
     */
    public CarBox_Selector mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }
    public CarBox_Selector mLastInsertBetween(final long value0, final long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }
    public CarBox_Selector mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public CarBox_Selector mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public CarBox_Selector mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarBox_Selector mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarBox_Selector mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarBox_Selector mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    /**
     * The ordering term comes from the column object, so the sort direction is built by the schema
     * rather than written as SQL text here.
     */
    public CarBox_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBox_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBox_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBox_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
