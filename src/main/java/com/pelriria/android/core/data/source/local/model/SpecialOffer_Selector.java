/*
 * Builds SELECT queries over `SpecialOffer` through chained calls on the inherited RxSelector.
 * Each condition or ordering method passes a column from the shared schema to the base class and
 * returns its result, so calls compose as in mIdGe(10).orderByMLastInsertDesc(). Only `__id` and
 * `__last_insert` have condition and ordering helpers here. The aggregate methods run the
 * accumulated conditions as a one-column query and read a single value.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class SpecialOffer_Selector extends RxSelector<SpecialOffer, SpecialOffer_Selector> {

    public SpecialOffer_Selector(@NonNull RxOrmaConnection conn, @NonNull SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Set by every constructor: taken from the caller, the copied selector, or the relation. It
     * supplies the ColumnDefs used by all helpers.
     */
    final SpecialOffer_Schema schema;

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    /**
     * The boolean chooses IN (false) or NOT IN (true) for the given ids.
     */
    public SpecialOffer_Selector mIdIn(@NonNull Collection<Long> items) {
        return in(false, schema.mId, items);
    }

    public SpecialOffer_Selector mIdNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mId, items);
    }

    public SpecialOffer_Selector mLastInsertIn(@NonNull Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public SpecialOffer_Selector mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    /**
     * Varargs convenience; it wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final SpecialOffer_Selector mIdIn(@NonNull Long... items) {
        return mIdIn(Arrays.asList(items));
    }

    public final SpecialOffer_Selector mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    public final SpecialOffer_Selector mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    public final SpecialOffer_Selector mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Copy constructor used by clone. The base class copies the query state and the schema
     * reference is reused.
     */
    public SpecialOffer_Selector(@NonNull SpecialOffer_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    @Override
    @NonNull
    public SpecialOffer_Selector clone() {
        return new SpecialOffer_Selector(this);
    }

    /**
     * Starts a selector from a relation and takes that relation's schema.
     */
    public SpecialOffer_Selector(@NonNull SpecialOffer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Delegates the range test on `__id` to the inherited whereBetween with both bounds as given.
     */
    public SpecialOffer_Selector mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    /**
     * Each comparison helper passes the operator text and value to where. For example, mIdNotEq(7)
     * adds a condition of `__id` "<>" 7.
     */
    public SpecialOffer_Selector mIdEq(long _value) {
        return where(schema.mId, "=", _value);
    }

    public SpecialOffer_Selector mIdGe(long _value) {
        return where(schema.mId, ">=", _value);
    }

    public SpecialOffer_Selector mIdGt(long _value) {
        return where(schema.mId, ">", _value);
    }

    public SpecialOffer_Selector mIdLe(long _value) {
        return where(schema.mId, "<=", _value);
    }

    public SpecialOffer_Selector mIdLt(long _value) {
        return where(schema.mId, "<", _value);
    }

    public SpecialOffer_Selector mIdNotEq(long _value) {
        return where(schema.mId, "<>", _value);
    }

    public SpecialOffer_Selector mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public SpecialOffer_Selector mLastInsertEq(long _value) {
        return where(schema.mLastInsert, "=", _value);
    }

    public SpecialOffer_Selector mLastInsertGe(long _value) {
        return where(schema.mLastInsert, ">=", _value);
    }

    public SpecialOffer_Selector mLastInsertGt(long _value) {
        return where(schema.mLastInsert, ">", _value);
    }

    public SpecialOffer_Selector mLastInsertLe(long _value) {
        return where(schema.mLastInsert, "<=", _value);
    }

    public SpecialOffer_Selector mLastInsertLt(long _value) {
        return where(schema.mLastInsert, "<", _value);
    }

    public SpecialOffer_Selector mLastInsertNotEq(long _value) {
        return where(schema.mLastInsert, "<>", _value);
    }

    /**
     * Sort order comes from the column's own ascending/descending expression, which is passed to
     * orderBy.
     */
    public SpecialOffer_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public SpecialOffer_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public SpecialOffer_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public SpecialOffer_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns a {@code Double} value of AVG("__last_insert") from the {@code SpecialOffer}.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Selects AVG over the rows that match the current conditions. SQL aggregates return NULL
        // when no rows match, so the null check below turns that into a null result. The cursor is
        // closed in finally even if reading fails.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG of an integer column is read as a double, so averaging values 1 and 2 gives 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a {@code Double} value of AVG("percentage") from the {@code SpecialOffer}.
     */
    @Nullable
    public Double avgByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a {@code Long} value of MAX("__last_insert") from the {@code SpecialOffer}.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN read through the column's getFromCursor at index 0, keeping the same
            // conversion used when whole rows are loaded.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a {@code Double} value of MAX("percentage") from the {@code SpecialOffer}.
     */
    @Nullable
    public Double maxByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mPercentage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a {@code Long} value of MIN("__last_insert") from the {@code SpecialOffer}.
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

    /**
     * Returns a {@code Double} value of MIN("percentage") from the {@code SpecialOffer}.
     */
    @Nullable
    public Double minByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mPercentage.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a {@code Long} value of SUM("__last_insert") from the {@code SpecialOffer}.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The SUM of the long column is read with getLong, while percentage sums below are
            // read with getDouble.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a {@code Double} value of SUM("percentage") from the {@code SpecialOffer}.
     */
    @Nullable
    public Double sumByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
