/*
 * Reads ContractOption rows, taking the same mId and mLastInsert filters and sort orders as the
 * relation, and adds single-value aggregates over commission, last insert, quantity, minimum
 * quantity and maximum quantity. Each aggregate runs the current query with one column expression
 * such as AVG(column) and reads column 0 of the first result row. It closes the cursor in a
 * finally block, so an exception while reading still releases it. A SQL NULL result, which SQL
 * aggregates give over zero matching rows or all-null values, is returned as Java null. AVG
 * results come back as Double, SUM results as Long, and MAX and MIN in the column's own type.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ContractOption_Selector extends RxSelector<ContractOption, ContractOption_Selector> {
    /**
     * Column descriptors used by every filter, ordering and aggregate method; copies made through
     * either copy constructor share it.
     */
    final ContractOption_Schema schema;

    /**
     * The connection given to super is also passed to getFromCursor when MAX and MIN read typed
     * values.
     */
    public ContractOption_Selector(@NonNull RxOrmaConnection conn,
                                   @NonNull ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, so mIdA is the lower end and mIdB the
     * upper end.
     */
    public ContractOption_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ContractOption_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractOption_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractOption_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks in() for IN; mIdNotIn passes true for NOT IN.
     */
    public ContractOption_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list, so this builds the same
     * condition as the Collection overload.
     */
    public final ContractOption_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractOption_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractOption_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractOption_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractOption_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ContractOption_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The same comparisons as the mId methods, applied to the mLastInsert column instead.
     */
    public ContractOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ContractOption_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractOption_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractOption_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractOption_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractOption_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractOption_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractOption_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractOption_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds an ascending sort on mId; the other three orderBy methods change only the column or
     * direction.
     */
    public ContractOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * The moveToFirst result isn't checked, which relies on the aggregate query yielding a row.
     * SQL AVG skips nulls, so commissions 2, 3 and null average to 2.5, not 5/3.
     */
    @Nullable
    public Double avgByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Last-insert values are longs, but the average is read with getDouble, so values beyond 2^53
     * lose precision.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same shape as avgByMCommission over the mMaxQuantity column; a NULL result gives null, not
     * 0.
     */
    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same shape as avgByMCommission over the mMinQuantity column.
     */
    @Nullable
    public Double avgByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Quantities 1, 2 and 4 give 7/3, about 2.33, returned as a Double even though the column
     * holds whole numbers.
     */
    @Nullable
    public Double avgByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Unlike the AVG and SUM methods, the value is decoded by the column's getFromCursor, so it
     * comes back in the column's own type, here Integer.
     */
    @Nullable
    public Integer maxByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The mLastInsert column decodes to Long, matching this method's return type.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Values 2, 9 and null give 9, since MAX skips nulls; no matching rows gives null.
     */
    @Nullable
    public Integer maxByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN skips nulls like MAX: commissions null, 5 and 3 give 3.
     */
    @Nullable
    public Integer minByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Gives the smallest stored last-insert value as a Long, or null when no row matches.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The sum is read with getLong and returned as Long even though the column decodes to Integer,
     * so a sum past the int range still fits the return type.
     */
    @Nullable
    public Long sumByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds the raw last-insert longs, for example 10 + 20 = 30; a NULL result gives null rather
     * than 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same shape as sumByMCommission over the mMaxQuantity column.
     */
    @Nullable
    public Long sumByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same shape as sumByMCommission over the mMinQuantity column.
     */
    @Nullable
    public Long sumByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Quantities 2, null and 5 sum to 7, since SUM skips nulls.
     */
    @Nullable
    public Long sumByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return (cursor.isNull(0)) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the schema instance given to the constructor or copied from the source.
     */
    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }

    /**
     * Returns a new selector built by the copy constructor below.
     */
    @Override
    public ContractOption_Selector clone() {
        return new ContractOption_Selector(this);
    }

    /**
     * super(that) copies the base state, and the schema is taken from the source so the copy uses
     * the same columns.
     */
    public ContractOption_Selector(ContractOption_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Used by the relation's selector() and reload; the base state comes from the relation and the
     * schema from its getSchema.
     */
    public ContractOption_Selector(ContractOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
