/*
 * Builds chained read queries over the CarBox table on top of Orma's RxSelector. Each filter
 * method adds a condition on the mId or mLastInsert column and returns the selector for chaining,
 * and the orderBy methods add sort terms. The aggregate methods run the built query with a single
 * MAX, MIN, AVG or SUM column and close their own cursor. Every method takes its column objects
 * from the schema field, so each constructor must set it: directly, from a selector being copied,
 * or from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarBox_Selector extends RxSelector<CarBox, CarBox_Selector> {
    /**
     * Column definitions for CarBox. getSchema returns this same instance, which is how the copy
     * and relation constructors obtain it.
     */
    final CarBox_Schema schema;
    
    public CarBox_Selector(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Each condition method passes the column, an SQL operator and the value to the inherited
     * where, in or whereBetween. The in variants pass false for IN and true for NOT IN.
     */
    public CarBox_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public CarBox_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public CarBox_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same IN condition.
     */
    public final CarBox_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public CarBox_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final CarBox_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * The bounds go to whereBetween in the given order and are never swapped, so the lower bound
     * belongs first: under SQL BETWEEN, reversed bounds such as (20, 10) match no rows.
     */
    public CarBox_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public CarBox_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public CarBox_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public CarBox_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public CarBox_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public CarBox_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public CarBox_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    /**
     * The mLastInsert filters mirror the mId ones, operator for operator, against the other
     * column.
     */
    public CarBox_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public CarBox_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public CarBox_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final CarBox_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public CarBox_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final CarBox_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    public CarBox_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public CarBox_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public CarBox_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public CarBox_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public CarBox_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public CarBox_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public CarBox_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }
    
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over the filtered rows yields a one-row result. When no row matches, SQL returns
        // NULL, which is reported as null rather than zero. For stored values 10 and 20 this
        // returns 20.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // The value is read through the column's getFromCursor, so the column definition does
            // the conversion instead of a raw cursor read.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMLastInsert() {
        // Same pattern as the maximum: values 10 and 20 give 10, and no matching rows give null.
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
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // AVG can be fractional, so it is read as a double instead of through the column:
            // values 10 and 20 give 15.0.
            return cursor.getDouble(0);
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
            }
            // SUM is read directly as a long, so 10 and 20 give 30. In SQL an empty match yields
            // NULL, so this returns null, not 0.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Copy constructor used by clone. It hands that to the superclass constructor and takes the
     * schema from that.getSchema().
     */
    public CarBox_Selector(CarBox_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    @Override
    public CarBox_Selector clone() {
        return new CarBox_Selector(this);
    }
    
    /**
     * Builds a selector from a CarBox relation, using the relation's schema.
     */
    public CarBox_Selector(CarBox_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
