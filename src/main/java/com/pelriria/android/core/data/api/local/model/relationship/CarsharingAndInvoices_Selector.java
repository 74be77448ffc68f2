/*
 * Builds and runs SELECT queries over the carsharing-to-invoices relationship table through Orma's
 * Rx selector. Each filter method adds one WHERE condition on a single column and returns the
 * selector, so calls chain. mId1 is filtered as text, and mId and mLastInsert as longs. Ordering
 * methods add ORDER BY terms the same way. Aggregate methods run the query built so far with one
 * SQL function as the only column, read its single result row and close the cursor. Every column
 * reference comes from the schema field, which all three constructors set.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A helper class to build SELECT statements.
 */
public class CarsharingAndInvoices_Selector extends RxSelector<CarsharingAndInvoices, CarsharingAndInvoices_Selector> {
    
    /**
     * Column handles used by every filter, order and aggregate. The copy and relation constructors
     * take them from their source, so derived selectors address the same columns.
     */
    final CarsharingAndInvoices_Schema schema;
    
    public CarsharingAndInvoices_Selector(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Runs AVG over mId2 within the current conditions and returns a double; for example, values 1
     * and 2 give 1.5. SQL AVG over no matching rows, or over only NULLs, yields NULL, which comes
     * back as null rather than 0.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate query like this yields a single row, so the first row holds the result.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Closed in finally so the cursor is released even when reading the column throws.
            cursor.close();
        }
    }
    
    /**
     * Same as avgByMId2 but over mLastInsert; for example, 10 and 15 average to 12.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * Each filter passes the column handle, the operator text and the value as separate arguments
     * to the inherited where, which adds the condition alongside any earlier ones.
     */
    public CarsharingAndInvoices_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    
    public CarsharingAndInvoices_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    
    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, unlike the LIKE form below.
     */
    public CarsharingAndInvoices_Selector mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }
    
    public CarsharingAndInvoices_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    /**
     * Passing false builds an IN condition, while the NotIn variants pass true for NOT IN over the
     * same kind of collection.
     */
    public CarsharingAndInvoices_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }
    
    /**
     * Varargs convenience that wraps the array in a fixed-size list and delegates to the
     * collection overload, so both forms build the same condition.
     */
    public final CarsharingAndInvoices_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Selector mId1IsNotNull() {
        // No value argument is passed here. The operator text carries its own leading space and
        // completes the condition by itself.
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public CarsharingAndInvoices_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }
    
    public CarsharingAndInvoices_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public CarsharingAndInvoices_Selector mId1Like(@NonNull String pattern) {
        // LIKE uses % and _ as wildcards, and SQLite compares ASCII letters case-insensitively by
        // default, so "ab%" also matches "AB1".
        return where(schema.mId1, "LIKE", pattern);
    }
    
    public CarsharingAndInvoices_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public CarsharingAndInvoices_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public CarsharingAndInvoices_Selector mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }
    
    public CarsharingAndInvoices_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }
    
    public final CarsharingAndInvoices_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Selector mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }
    
    /**
     * BETWEEN is inclusive at both ends: mIdBetween(2, 4) keeps 2, 3 and 4, while a reversed pair
     * such as (4, 2) matches no row.
     */
    public CarsharingAndInvoices_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public CarsharingAndInvoices_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public CarsharingAndInvoices_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public CarsharingAndInvoices_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public CarsharingAndInvoices_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public final CarsharingAndInvoices_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public CarsharingAndInvoices_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public CarsharingAndInvoices_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public CarsharingAndInvoices_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final CarsharingAndInvoices_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * Inclusive range on mLastInsert, with the lower bound passed first, as in mIdBetween.
     */
    public CarsharingAndInvoices_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final CarsharingAndInvoices_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public CarsharingAndInvoices_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public CarsharingAndInvoices_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final CarsharingAndInvoices_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * MAX keeps the column's own type, so a non-null result is decoded through the schema column
     * rather than read raw. A query matching no rows gives NULL and therefore null.
     */
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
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
    
    /**
     * Mirrors maxByMId2 with MIN; for example, values 7, 3 and 9 give 3.
     */
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * Each order method adds one ORDER BY term built from the schema column, and the ascending and
     * descending forms differ only in direction.
     */
    public CarsharingAndInvoices_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }
    
    public CarsharingAndInvoices_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    
    public CarsharingAndInvoices_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public CarsharingAndInvoices_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    public CarsharingAndInvoices_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public CarsharingAndInvoices_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * SUM over integer values is read as a long; for example, 3 and 4 give 7. SQL SUM returns NULL
     * rather than 0 when no row matches, hence the null check.
     */
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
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
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * Returns the same schema instance this selector was built with, which the copy constructor
     * reads from its source.
     */
    @Override
    @NonNull
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor used by clone. It hands the source to the superclass and shares its schema
     * reference.
     */
    public CarsharingAndInvoices_Selector(CarsharingAndInvoices_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    @Override
    public CarsharingAndInvoices_Selector clone() {
        return new CarsharingAndInvoices_Selector(this);
    }
    
    /**
     * Starts a selector from a relation and takes the relation's schema, so its filters address
     * the same columns.
     */
    public CarsharingAndInvoices_Selector(CarsharingAndInvoices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
