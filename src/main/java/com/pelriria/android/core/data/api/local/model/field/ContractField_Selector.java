/*
 * Builds and runs SELECT queries over ContractField rows, offering the same __id and __last_insert
 * filters and sort orders as the relation plus four aggregates over __last_insert. Each aggregate
 * runs the current conditions with a single computed column built by buildCallExpr, reads the one
 * result row, and closes the cursor in a finally block. A selector comes from a connection and
 * schema, from a ContractField_Relation's selector(), or from clone(). ContractField_Relation uses
 * it in reload and upsertWithoutTransaction to read rows by id.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Selector extends RxSelector<ContractField, ContractField_Selector> {

    final ContractField_Schema schema;

    public ContractField_Selector(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert()
    {
        // AVG returns a real, hence getDouble; for example, last-insert values 10 and 20 give
        // 15.0. With no matching rows the aggregate is NULL and the method returns null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY yields exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Inclusive bounds, so mIdBetween(5, 3) matches no rows.
     */
    public ContractField_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public ContractField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractField_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Delegates through Arrays.asList, so a call with no arguments passes an empty list to in.
     */
    public final ContractField_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ContractField_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public ContractField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's type, so the value is read through the column definition's
            // getFromCursor, the same path used for ordinary rows; no matching rows gives null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Works like maxByMLastInsert but with MIN; for example, values 10 and 20 give 10.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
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

    @Nullable
    public Long sumByMLastInsert()
    {
        // SUM over integers is read as a long, for example 30 for 10 and 20; over no rows SQL SUM
        // yields NULL, which is returned here as null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public ContractField_Schema getSchema() {
        return schema;
    }

    @Override
    public ContractField_Selector clone() {
        return new ContractField_Selector(this);
    }

    /**
     * ContractField_Relation.selector() calls this; sharing the relation's schema keeps the column
     * definitions and alias consistent.
     */
    public ContractField_Selector(ContractField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public ContractField_Selector(ContractField_Selector another) {
        super(another);
        schema = another.getSchema();
    }
}
