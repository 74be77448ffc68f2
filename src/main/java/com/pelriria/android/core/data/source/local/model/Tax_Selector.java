/*
 * Builds and runs queries that read Tax rows. It offers the same __id and __last_insert filters
 * and orderings as Tax_Relation, plus AVG, MAX, MIN and SUM over __last_insert. Each filter
 * returns a Tax_Selector, so conditions can be chained before the inherited query methods run. A
 * selector can start from a connection and schema, from another selector through the copy
 * constructor, or from a Tax_Relation passed to the inherited constructor, taking that relation's
 * schema.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Tax_Selector extends RxSelector<Tax, Tax_Selector> {
    /**
     * Supplies the column definitions for every filter, ordering and aggregate in this class.
     */
    final Tax_Schema schema;

    public Tax_Selector(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Tax_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs forms wrap their values in a list. Passing false to in gives the In condition,
     * and passing true gives the NotIn one.
     */
    public final Tax_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Tax_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Tax_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Tax_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Tax_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Tax_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Tax_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Tax_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    @Override
    public Tax_Selector clone() {
        return new Tax_Selector(this);
    }

    public Tax_Selector(Tax_Selector oldSelector) {
        super(oldSelector);
        this.schema = oldSelector.getSchema();
    }

    /**
     * Lets a query start from a Tax_Relation, reusing that relation's schema.
     */
    public Tax_Selector(Tax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Between takes both bounds, and the other methods compare __id against one value with the
     * operator shown.
     */
    public Tax_Selector mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public Tax_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Tax_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Tax_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Tax_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Tax_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Tax_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Tax_Selector mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public Tax_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Tax_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Tax_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Tax_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Tax_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Tax_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Tax_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Tax_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Tax_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Tax_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs AVG on __last_insert and reads the single result. SQL AVG yields null when no row
        // takes part, and the method then returns null. For values 2 and 5 the result is 3.5,
        // which is why the return type is Double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY returns exactly one row, so moving to the first
            // row finds it.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing the cursor in finally releases it even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX and MIN read their result through the column definition's cursor reader, so it comes
        // back as a Long like the column itself. Both return null when no row takes part.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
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
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM of integers yields an integer, or null when no row takes part, so the null check
        // comes before getLong. For example, values 2 and 5 give 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
