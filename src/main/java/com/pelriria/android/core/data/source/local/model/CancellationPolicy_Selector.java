/*
 * Builds and runs read queries over stored CancellationPolicy rows through the Rx-enabled Orma
 * connection. Each filter and ordering method adds to the selector's state and returns the
 * selector, so calls chain, for example mIdGe(10).orderByMLastInsertDesc(). The aggregate methods
 * then run a single-column query over the rows those conditions match. Every column reference
 * comes from the schema field, which the three constructors take from the caller, from another
 * selector or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Selector extends RxSelector<CancellationPolicy, CancellationPolicy_Selector> {
    /**
     * Schema that supplies the column objects (mId, mLastInsert) that every condition, ordering
     * and aggregate below refers to; it is final, so it is fixed once a selector is built.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_Selector(RxOrmaConnection conn, CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The comparison methods pass the SQL operator as text, and "<>" is SQL's not-equal. Gt and Ge
     * differ only at the bound: mIdGt(5) drops the row with mId 5, while mIdGe(5) keeps it.
     */
    public CancellationPolicy_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CancellationPolicy_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CancellationPolicy_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CancellationPolicy_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CancellationPolicy_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CancellationPolicy_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Uses SQL BETWEEN, which includes both ends: mIdBetween(3, 5) matches mId 3, 4 and 5, and a
     * min above max matches nothing.
     */
    public CancellationPolicy_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CancellationPolicy_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CancellationPolicy_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CancellationPolicy_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CancellationPolicy_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CancellationPolicy_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CancellationPolicy_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CancellationPolicy_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * in(false, ...) builds an IN test against the given values; the NotIn variants pass true to
     * negate it into NOT IN.
     */
    public CancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates, so it behaves
     * exactly like the Collection form.
     */
    public final CancellationPolicy_Selector mLastInsertIn(@NonNull Long... set) {
        return this.mLastInsertIn(Arrays.asList(set));
    }

    public CancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final CancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... set) {
        return this.mLastInsertNotIn(Arrays.asList(set));
    }

    public CancellationPolicy_Selector mIdIn(@NonNull Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public final CancellationPolicy_Selector mIdIn(@NonNull Long... set) {
        return this.mIdIn(Arrays.asList(set));
    }

    public CancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public final CancellationPolicy_Selector mIdNotIn(@NonNull Long... set) {
        return this.mIdNotIn(Arrays.asList(set));
    }

    /**
     * Averages mLastInsert over the matched rows. The aggregate query yields one row, so
     * moveToFirst lands on it. SQL AVG is NULL when no row matches, which maps to null; otherwise
     * it is a double, so values 10 and 25 give 17.5. The finally block closes the cursor even if
     * reading fails.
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
     * MAX is read through the column's getFromCursor, so the result gets the same conversion as a
     * loaded field. Values 10 and 25 give 25, and no matching rows give null.
     */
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
     * Same path as the maximum but with MIN, so values 10 and 25 give 10.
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
     * SUM is read directly as a long, so values 10 and 25 give 35. SQL SUM is NULL over zero rows,
     * so an empty match returns null rather than 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return an instance of {@link CancellationPolicy_Schema}
     */
    @NonNull
    @Override
    public CancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * A copy constructor
     */
    public CancellationPolicy_Selector(CancellationPolicy_Selector other) {
        super(other);
        // The schema is read from the source selector, so the copy refers to the same schema
        // object.
        this.schema = other.getSchema();
    }

    /**
     * @return cloned {@link CancellationPolicy_Selector}.
     */
    @Override
    public CancellationPolicy_Selector clone() {
        return new CancellationPolicy_Selector(this);
    }

    /**
     * Starts a selector from a relation, using that relation's schema for all later column
     * references.
     */
    public CancellationPolicy_Selector(CancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
