/*
 * Reads ParkingDetail rows through a reactive selector, with the same chained mId and mLastInsert
 * filters and orderings as the relation plus four aggregates over mLastInsert. Each aggregate runs
 * a single-column query built from the column's call expression, reads the first row, maps SQL
 * NULL to a Java null and closes the cursor in a finally block. For rows whose last-insert values
 * are 10 and 20, avg gives 15.0, sum 30, max 20 and min 10; with no matching rows each returns
 * null.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ParkingDetail_Selector extends RxSelector<ParkingDetail, ParkingDetail_Selector> {
    /**
     * Source of the columns for filters, orderings and aggregates; set by each constructor.
     */
    final ParkingDetail_Schema schema;

    public ParkingDetail_Selector(RxOrmaConnection connection, ParkingDetail_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read with getDouble because an average of whole numbers can be fractional: 10 and
        // 11 give 10.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query returns one row even when no rows match, so moving to the first
            // row suffices and the NULL check covers the empty case.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    public ParkingDetail_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public ParkingDetail_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingDetail_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingDetail_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * False gives an IN list and the NotIn variants pass true, so mIdIn(1L, 2L) keeps ids 1 and 2
     * while mIdNotIn(1L, 2L) keeps the rest.
     */
    public ParkingDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ParkingDetail_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingDetail_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingDetail_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingDetail_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingDetail_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters match the id filters operator for operator.
     */
    public ParkingDetail_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ParkingDetail_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingDetail_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingDetail_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingDetail_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingDetail_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingDetail_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingDetail_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingDetail_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN go through the column's getFromCursor, which reads the value as that
            // column defines, unlike SUM, which reads a long directly.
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

    public ParkingDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read as a long; with no matching rows SQL SUM yields NULL, which comes back
            // as null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingDetail_Selector clone() {
        // Copies via the copy constructor, which takes the schema from the source selector.
        return new ParkingDetail_Selector(this);
    }

    public ParkingDetail_Selector(ParkingDetail_Selector c) {
        super(c);
        schema = c.getSchema();
    }

    /**
     * Called by ParkingDetail_Relation.selector(), so the selector reads the same schema as its
     * relation.
     */
    public ParkingDetail_Selector(ParkingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
