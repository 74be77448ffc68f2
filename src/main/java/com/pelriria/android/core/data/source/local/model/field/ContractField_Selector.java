/*
 * Builds read queries over ContractField rows. Callers chain conditions on the mId and mLastInsert
 * columns and an ordering on either, then run the query through the inherited RxSelector API or
 * one of the four aggregate methods. Every column reference comes from the schema field, which
 * each of the three constructors sets. The aggregates read one value from a cursor that they close
 * themselves, and turn an SQL NULL into a Java null.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Selector
            extends RxSelector<ContractField, ContractField_Selector> {

    /* package */ final ContractField_Schema schema;

    public ContractField_Selector(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ContractField_Schema getSchema() {
        return schema;
    }

    /**
     * Built from a relation, with the schema taken from that same relation so that the columns
     * named later belong to its table.
     */
    public ContractField_Selector(ContractField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The range is inclusive at both ends through whereBetween, so mIdBetween(3, 5) keeps ids 3, 4
     * and 5.
     */
    public ContractField_Selector mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    public ContractField_Selector mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public ContractField_Selector mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public ContractField_Selector mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * Passing false asks in() for an IN test, while the NotIn variants pass true for NOT IN.
     */
    public ContractField_Selector mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the collection overload.
     */
    public final ContractField_Selector mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public ContractField_Selector mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public ContractField_Selector mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public ContractField_Selector mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public ContractField_Selector mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final ContractField_Selector mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public ContractField_Selector mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public ContractField_Selector mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public ContractField_Selector mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public ContractField_Selector mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public ContractField_Selector mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final ContractField_Selector mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public ContractField_Selector mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public ContractField_Selector mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public ContractField_Selector mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public ContractField_Selector mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final ContractField_Selector mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

    public ContractField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    public ContractField_Selector clone() {
        return new ContractField_Selector(this);
    }

    /**
     * Copy constructor behind clone; the schema is read from the source with getSchema, so the
     * copy uses the same schema object.
     */
    public ContractField_Selector(ContractField_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current conditions with AVG over mLastInsert as the only column, so the cursor
        // holds one row and one column; for values 10, 20 and 40 it reads 23.333...
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate over no matching rows gives SQL NULL, which isNull catches so the
            // method returns null instead of 0.0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read back through the column's own getFromCursor rather than getLong; for 10,
            // 20 and 40 it yields 40, and MIN below yields 10.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong, so for 10, 20 and 40 the result is 70; with no matching
            // rows the method still returns null, not 0.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
}
