package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * RxSelector for PaymentMethodParams
 */
public class PaymentMethodParams_Selector
        extends RxSelector<PaymentMethodParams, PaymentMethodParams_Selector> {


    /**
     * Every column reference this selector uses (mId, mLastInsert) is read from this schema, so
     * conditions and aggregates always name columns of this one table.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Selector(RxOrmaConnection conn, PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        return schema;
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Selector mIdIn(@NonNull Long... values) {
        // The array is wrapped as a fixed-size list view rather than copied, and passed on so that
        // both overloads build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; the NOT IN variant below passes true to the same helper.
        return in(false, schema.mId, values);
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add "WHERE mId > value" to the query
     */
    public PaymentMethodParams_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add "WHERE mId >= value" to the query
     */
    public PaymentMethodParams_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add "WHERE mId < value" to the query
     */
    public PaymentMethodParams_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add "WHERE mId <= value" to the query
     */
    public PaymentMethodParams_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add "WHERE mId BETWEEN lower AND upper" to the query
     */
    public PaymentMethodParams_Selector mIdBetween(long lower, long upper) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add "WHERE mId = value" to the query
     */
    public PaymentMethodParams_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add "WHERE mId <> value" to the query
     */
    public PaymentMethodParams_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Add "ORDER BY mId ASC" to the query
     */
    public PaymentMethodParams_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add "ORDER BY mId DESC" to the query
     */
    public PaymentMethodParams_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Used by clone(); the copy keeps the same schema instance as the source.
     */
    public PaymentMethodParams_Selector(PaymentMethodParams_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns a copy of this object
     */
    @Override
    public PaymentMethodParams_Selector clone() {
        return new PaymentMethodParams_Selector(this);
    }

    /**
     * Starts from the state held by the relation and takes that relation's schema.
     */
    public PaymentMethodParams_Selector(PaymentMethodParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethodParams_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethodParams_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Build "SELECT AVG(mLastInsert)" query
     *
     * @return null if there is no results
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY always yields exactly one row, so the moveToFirst result
        // is not checked. Over zero matching rows that row holds NULL.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The value is read as a double because an average of whole numbers can be fractional:
            // 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The finally block closes the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Add "WHERE mLastInsert > value" to the query
     */
    public PaymentMethodParams_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add "WHERE mLastInsert >= value" to the query
     */
    public PaymentMethodParams_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add "WHERE mLastInsert < value" to the query
     */
    public PaymentMethodParams_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add "WHERE mLastInsert <= value" to the query
     */
    public PaymentMethodParams_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add "WHERE mLastInsert BETWEEN lower AND upper" to the query
     */
    public PaymentMethodParams_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add "WHERE mLastInsert = value" to the query
     */
    public PaymentMethodParams_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add "WHERE mLastInsert <> value" to the query
     */
    public PaymentMethodParams_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add "ORDER BY mLastInsert ASC" to the query
     */
    public PaymentMethodParams_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add "ORDER BY mLastInsert DESC" to the query
     */
    public PaymentMethodParams_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Build "SELECT MAX(mLastInsert)" query
     *
     * @return null if there is no results
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's stored type, so it is decoded with the column's own reader
            // rather than a raw getter.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Build "SELECT MIN(mLastInsert)" query
     *
     * @return null if there is no results
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same as MAX: zero matching rows give NULL, which is returned as null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Build "SELECT SUM(mLastInsert)" query
     *
     * @return null if there is no results
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM over zero rows is NULL, not 0, so callers see null there. SQLite raises an
            // error if an integer sum overflows a 64-bit value.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
