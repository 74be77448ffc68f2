/*
 * Builds and runs read queries over PaymentMethodParams rows, filtered and sorted on the mId and
 * mLastInsert columns that the shared schema object describes. Filter and order methods pass a
 * schema column and an SQL operator to the inherited where, whereBetween, in and orderBy, and
 * return the selector type so calls chain. Aggregate methods run the query built so far with one
 * SQL function over mLastInsert and read the single result cell.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_Selector extends RxSelector<PaymentMethodParams, PaymentMethodParams_Selector> {

    /**
     * Column descriptions for this table, set in each constructor and read by every filter, order
     * and aggregate method.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Selector(@NonNull RxOrmaConnection conn,
            @NonNull PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone: passes that to the superclass constructor and reuses its schema object.
     */
    public PaymentMethodParams_Selector(@NonNull PaymentMethodParams_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public PaymentMethodParams_Selector clone() {
        return new PaymentMethodParams_Selector(this);
    }

    public PaymentMethodParams_Selector(@NonNull PaymentMethodParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Nullable
    public Double avgByMLastInsert() {
        // SQL computes AVG over the rows the current conditions match; for the values 10, 20 and
        // 40 the cell holds 23.333…, read as a double because AVG yields a real number.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, so moving to the first
            // row is enough; over zero matching rows that row holds NULL, which becomes a null
            // return.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even when reading the cell throws.
            cursor.close();
        }
    }

    /**
     * BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and with a
     * greater than b no row matches.
     */
    public PaymentMethodParams_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public PaymentMethodParams_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PaymentMethodParams_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PaymentMethodParams_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The flag false selects IN; the NotIn variants pass true for NOT IN.
     */
    public PaymentMethodParams_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentMethodParams_Selector mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PaymentMethodParams_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PaymentMethodParams_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PaymentMethodParams_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final PaymentMethodParams_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public PaymentMethodParams_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PaymentMethodParams_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PaymentMethodParams_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PaymentMethodParams_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentMethodParams_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PaymentMethodParams_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PaymentMethodParams_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PaymentMethodParams_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final PaymentMethodParams_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so the value is read back through the schema column
            // rather than a raw getter; 10, 20 and 40 give 40.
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
            // Same pattern as the maximum: 10, 20 and 40 give 10, and no matching rows give null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public PaymentMethodParams_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentMethodParams_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PaymentMethodParams_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentMethodParams_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integer values is read as a long: 10, 20 and 40 give 70; with no matching
            // rows the result is null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        // The copy constructor reads this to carry the schema into a clone.
        return schema;
    }
}
