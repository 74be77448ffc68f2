/*
 * Builds and runs read queries over the insurance option table. The where methods add conditions
 * on the id and last-insert columns, the orderBy methods add sort keys, and the aggregate methods
 * run one SUM, AVG, MIN or MAX over a whole column, limited by the conditions gathered so far.
 * Condition and ordering calls return a selector, so calls chain, as in
 * mIdGt(10).orderByMLastInsertDesc().sumByMQuantity(). The schema field supplies the column
 * objects every method uses. Each of the three constructors sets it: directly, from another
 * selector, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

// Generated code from Orma. Do not modify!
@SuppressWarnings("all")
public class InsuranceOption_Selector extends RxSelector<InsuranceOption, InsuranceOption_Selector> {

    /**
     * Column descriptors for the table. This is the only state this class adds to its base, and
     * every condition, ordering and aggregate takes its column reference from here.
     */
    final InsuranceOption_Schema schema;
    
    
    /**
     * Opens a selector on the given connection; every column referenced later is looked up in the
     * schema passed here.
     */
    public InsuranceOption_Selector(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Exposes the schema so the copying constructor can carry it over to the new selector.
     */
    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }
    
    
    
    
    /**
     * Adds the condition mId = value and returns the selector for further chaining.
     */
    public InsuranceOption_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    /**
     * Uses SQL not-equal (<>), so only rows with a non-null id that differs from the value match.
     */
    public InsuranceOption_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public InsuranceOption_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public InsuranceOption_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public InsuranceOption_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public InsuranceOption_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    
    
    /**
     * Passing false to the base method builds IN, so rows whose id is any of the given values
     * match.
     */
    public InsuranceOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * Varargs form that wraps the array as a list and passes it to the collection overload, so
     * both build the same condition. For example, mIdIn(1L, 2L) matches ids 1 and 2.
     */
    public final InsuranceOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    /**
     * Passing true negates the condition to NOT IN; this is the only difference from mIdIn.
     */
    public InsuranceOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final InsuranceOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5. If the first bound
     * is greater than the second, no row matches.
     */
    public InsuranceOption_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    /**
     * The same family of conditions as the id methods, applied to the last-insert column.
     */
    public InsuranceOption_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public InsuranceOption_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public InsuranceOption_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public InsuranceOption_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public InsuranceOption_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public InsuranceOption_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    
    
    public InsuranceOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final InsuranceOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public InsuranceOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final InsuranceOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * Inclusive on both bounds, as with mIdBetween.
     */
    public InsuranceOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Appends a sort key. Keys apply in call order, so orderByMIdAsc().orderByMLastInsertDesc()
     * sorts by id first and uses last-insert only to break ties.
     */
    public InsuranceOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public InsuranceOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public InsuranceOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public InsuranceOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs SELECT SUM over the column, limited by the current conditions. An aggregate without
     * grouping always yields exactly one row, so moveToFirst lands on it. SUM is NULL when no row
     * matches or every value is NULL, and that comes back as null rather than 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }
    
    /**
     * AVG skips NULL values and is read as a double. For example, values 2, 3 and NULL give 2.5.
     * With no matching rows the result is null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * MIN and MAX read the value through the column's own cursor reader, so the result keeps the
     * column's Java type. SUM, by contrast, is always read as a long.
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
    /**
     * Summed as a Long even though the column maps to Integer, so totals beyond the int range
     * still fit. For example, values 2, 3 and NULL sum to 5.
     */
    @Nullable
    public Long sumByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Returns the column's own Integer type. For example, values 2, 3 and NULL give 2; with no
     * matching rows the result is null.
     */
    @Nullable
    public Integer minByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    /**
     * The same aggregate pattern, applied to the commission column.
     */
    @Nullable
    public Long sumByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer minByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer maxByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    /**
     * The same aggregate pattern, applied to the quantity column.
     */
    @Nullable
    public Long sumByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    /**
     * The same aggregate pattern, applied to the max-quantity column.
     */
    @Nullable
    public Long sumByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer minByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Integer maxByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Copies another selector's query state through the base class and reuses the same schema
     * object.
     */
    public InsuranceOption_Selector(InsuranceOption_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    /**
     * Returns a new selector built by the copying constructor above, typed as this class rather
     * than the base type.
     */
    @Override
    public InsuranceOption_Selector clone() {
        return new InsuranceOption_Selector(this);
    }

    /**
     * Starts from the given relation through the base class and takes that relation's schema.
     */
    public InsuranceOption_Selector(InsuranceOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
