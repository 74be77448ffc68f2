/*
 * Builds Rx queries on the ParkingCar table. Condition methods add WHERE terms on `__id` or
 * `__last_insert` through the RxSelector base class and return the selector for chaining. Ordering
 * methods add ORDER BY terms, and the aggregate methods run a query that returns one value. A
 * selector is built from a connection and schema, copied from another selector, or made from a
 * relation, and always takes its schema from that source.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Selector extends RxSelector<ParkingCar, ParkingCar_Selector> {
    /**
     * Source of the column definitions that every condition, ordering and aggregate method passes
     * to the base class.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Selector(RxOrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ParkingCar_Selector(ParkingCar_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Selector clone() {
        // Copies through the copy constructor, so the clone keeps this selector's schema.
        return new ParkingCar_Selector(this);
    }

    public ParkingCar_Selector(ParkingCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    /**
     * Adds a BETWEEN term on `__id` with both bounds inclusive, so 3 and 5 match ids 3, 4 and 5.
     */
    public ParkingCar_Selector mIdBetween(long param1, long param2) {
        return whereBetween(schema.mId, param1, param2);
    }

    public ParkingCar_Selector mIdEq(long param) {
        return where(schema.mId, "=", param);
    }

    public ParkingCar_Selector mIdGe(long param) {
        return where(schema.mId, ">=", param);
    }

    public ParkingCar_Selector mIdGt(long param) {
        return where(schema.mId, ">", param);
    }

    /**
     * The false flag asks for IN; the NotIn variants pass true for NOT IN on the same column.
     */
    public ParkingCar_Selector mIdIn(@NonNull Collection<Long> params) {
        return in(false, schema.mId, params);
    }

    public ParkingCar_Selector mIdLe(long param) {
        return where(schema.mId, "<=", param);
    }

    public ParkingCar_Selector mIdLt(long param) {
        return where(schema.mId, "<", param);
    }

    public ParkingCar_Selector mIdNotEq(long param) {
        return where(schema.mId, "<>", param);
    }

    public ParkingCar_Selector mIdNotIn(@NonNull Collection<Long> params) {
        return in(true, schema.mId, params);
    }

    public ParkingCar_Selector mLastInsertBetween(long param1, long param2) {
        return whereBetween(schema.mLastInsert, param1, param2);
    }

    public ParkingCar_Selector mLastInsertEq(long param) {
        return where(schema.mLastInsert, "=", param);
    }

    public ParkingCar_Selector mLastInsertGe(long param) {
        return where(schema.mLastInsert, ">=", param);
    }

    public ParkingCar_Selector mLastInsertGt(long param) {
        return where(schema.mLastInsert, ">", param);
    }

    public ParkingCar_Selector mLastInsertIn(@NonNull Collection<Long> params) {
        return in(false, schema.mLastInsert, params);
    }

    public ParkingCar_Selector mLastInsertLe(long param) {
        return where(schema.mLastInsert, "<=", param);
    }

    public ParkingCar_Selector mLastInsertLt(long param) {
        return where(schema.mLastInsert, "<", param);
    }

    public ParkingCar_Selector mLastInsertNotEq(long param) {
        return where(schema.mLastInsert, "<>", param);
    }

    public ParkingCar_Selector mLastInsertNotIn(@NonNull Collection<Long> params) {
        return in(true, schema.mLastInsert, params);
    }

    /**
     * Each ordering call hands the column's ascending or descending term to orderBy.
     */
    public ParkingCar_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingCar_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingCar_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingCar_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // SQL AVG, MAX, MIN and SUM give NULL when no rows match, so each aggregate method returns
        // null for an empty selection instead of 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // AVG can be fractional, so it is read as a double: values 1 and 2 give 1.5.
                return cursor.getDouble(0);
            }
        } finally {
            // Closes the cursor in a finally block, so it is released even when reading fails.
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
            } else {
                // MAX is read back through the column definition, as a long from cursor column 0.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Same pattern as maxByMLastInsert, with the aggregate changed to MIN.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // SUM over the integer column is read as a long.
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Wraps the array as a list and calls the Collection form, so both forms build the same IN
     * term.
     */
    public final ParkingCar_Selector mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final ParkingCar_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final ParkingCar_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final ParkingCar_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
