/*
 * Builds and runs queries over PaymentMethodConfiguration rows through Orma's RxSelector, using
 * the column definitions held in PaymentMethodConfiguration_Schema. Each filter or ordering method
 * passes one schema column, with an operator where needed, to the inherited where, in,
 * whereBetween or orderBy and returns the selector for chaining. The aggregate methods run one SQL
 * function over `__last_insert` and read a single value from the first result row. Every
 * constructor carries the schema over, so copies and selectors made from a relation use the same
 * aliases.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_Selector extends RxSelector<PaymentMethodConfiguration, PaymentMethodConfiguration_Selector> {

    /**
     * Supplies the column definitions and aliases for every condition, and is passed on to each
     * copy.
     */
    final PaymentMethodConfiguration_Schema schema;

    public PaymentMethodConfiguration_Selector(RxOrmaConnection conn, PaymentMethodConfiguration_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it keeps the source selector's schema.
     */
    public PaymentMethodConfiguration_Selector(@NonNull PaymentMethodConfiguration_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Starts a selector from a relation and takes the relation's schema.
     */
    public PaymentMethodConfiguration_Selector(@NonNull PaymentMethodConfiguration_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public PaymentMethodConfiguration_Selector clone() {
        return new PaymentMethodConfiguration_Selector(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public PaymentMethodConfiguration_Schema getSchema() {
        return schema;
    }


    public PaymentMethodConfiguration_Selector mIdEq(long value) {
        // Adds `__id = value` through the inherited where and returns the selector that where
        // gives back, for chaining.
        return where(schema.mId, "=", value);
    }

    public PaymentMethodConfiguration_Selector mIdIn(@NonNull Collection<Long> mIds) {
        // The first argument of in is false here and true in the NotIn variants, which picks
        // between IN and NOT IN.
        return in(false, schema.mId, mIds);
    }

    public final PaymentMethodConfiguration_Selector mIdIn(@NonNull Long ... mIds) {
        // The varargs form wraps the ids in a list and delegates to the collection overload.
        return mIdIn(Arrays.asList(mIds));
    }

    public PaymentMethodConfiguration_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PaymentMethodConfiguration_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final PaymentMethodConfiguration_Selector mIdNotIn(@NonNull Long ... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public PaymentMethodConfiguration_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PaymentMethodConfiguration_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PaymentMethodConfiguration_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PaymentMethodConfiguration_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PaymentMethodConfiguration_Selector mIdBetween(long lowerInclusive, long upperInclusive) {
        // Both bounds are inclusive, as in SQL BETWEEN: bounds 3 and 5 match ids 3, 4 and 5.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public PaymentMethodConfiguration_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentMethodConfiguration_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long minByMLastInsert() {
        // Runs MIN(`__last_insert`) under the current conditions. Without grouping the aggregate
        // yields one row, so moveToFirst lands on it; that value is NULL when no row matches, and
        // then null is returned. The cursor is closed in finally even if reading throws.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Same pattern as the minimum but with MAX; the value is read through the column's
        // getFromCursor.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM reads the raw long instead of going through the column definition; no matching rows
        // gives NULL and so null.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG returns a Double because the mean of long values need not be whole: the values 1 and
        // 2 average 1.5.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public PaymentMethodConfiguration_Selector mLastInsertEq(long value) {
        // Conditions on `__last_insert` mirror those on `__id`, one inherited call each.
        return where(schema.mLastInsert, "=", value);
    }

    public PaymentMethodConfiguration_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final PaymentMethodConfiguration_Selector mLastInsertIn(@NonNull Long ... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public PaymentMethodConfiguration_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PaymentMethodConfiguration_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final PaymentMethodConfiguration_Selector mLastInsertNotIn(@NonNull Long ... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public PaymentMethodConfiguration_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PaymentMethodConfiguration_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PaymentMethodConfiguration_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PaymentMethodConfiguration_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PaymentMethodConfiguration_Selector mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public PaymentMethodConfiguration_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentMethodConfiguration_Selector orderByMLastInsertDesc() {
        // Descending order on `__last_insert`, the column that getCreateIndexStatements indexes.
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
