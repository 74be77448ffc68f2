/*
 * Builds read queries on the RentField table through Orma's Rx selector. Each condition method
 * passes one schema column, an SQL operator and a value to the inherited where, whereBetween or in
 * helpers, and returns a RentField_Selector so calls can be chained. The order methods add ORDER
 * BY terms. The aggregate methods run a one-column query over the rows that match so far and read
 * one value back. The schema field supplies every column reference, so a selector, its clones and
 * those built from a relation all use the same column definitions.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentField_Selector extends RxSelector<RentField, RentField_Selector> {
    /**
     * Kept so conditions and aggregates refer to the same ColumnDefs as the table definition.
     */
    final RentField_Schema schema;


    public RentField_Selector(RxOrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RentField_Schema getSchema() {
        return schema;
    }

    /**
     * For example, mIdEq(5) adds the condition `__id` = 5 through the inherited where helper.
     */
    public RentField_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentField_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentField_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentField_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentField_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentField_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Passes both bounds to whereBetween. Under SQL BETWEEN both ends are included, so (2, 4)
     * matches 2, 3 and 4.
     */
    public RentField_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The false flag means IN; the NotIn variants pass true for NOT IN.
     */
    public RentField_Selector mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form: wraps the values with Arrays.asList and uses the Collection overload.
     */
    public final RentField_Selector mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentField_Selector mIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentField_Selector mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Each call adds one ordering term from the column's ascending expression.
     */
    public RentField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentField_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentField_Selector mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentField_Selector mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentField_Selector mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentField_Selector mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Runs AVG over the rows that match so far and reads it as a double, because averages can be
     * fractional: rows 1 and 2 give 1.5.
     */
    @Nullable
    public java.lang.Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY yields exactly one row, so moving to the first row is
            // enough.
            c.moveToFirst();
            // SQL AVG over zero matching rows gives NULL, which is returned as null rather than
            // 0.0.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // The finally block closes the cursor on both the return and exception paths.
            c.close();
        }
    }

    /**
     * SUM is read with getLong. With no matching rows SQLite returns NULL, which becomes null
     * here.
     */
    @Nullable
    public java.lang.Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
            try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * MAX and MIN go through the column's getFromCursor so the value is read the same way as a
     * normal column read.
     */
    @Nullable
    public java.lang.Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public java.lang.Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public RentField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copy constructor: the superclass copies the query state and the schema is taken from the
     * source.
     */
    public RentField_Selector(RentField_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Gives an independent selector through the copy constructor.
     */
    @NonNull
    @Override
    public RentField_Selector clone() {
        return new RentField_Selector(this);
    }

    /**
     * Starts the query from a relation and takes the schema from it.
     */
    public RentField_Selector(RentField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
