package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Read query over Voucher with the same filters and ordering as the relation, plus aggregates over
 * `__last_insert`.
 */
@SuppressWarnings("all")
public class Voucher_Selector extends RxSelector<Voucher, Voucher_Selector> {
    final Voucher_Schema schema;

    /**
     * Filters and aggregates resolve columns through the schema given here.
     */
    public Voucher_Selector(RxOrmaConnection conn, Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Computes the average of the {link @see Voucher#mLastInsert} column
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query always yields exactly one row, so moving to the first row needs
            // no check.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally, so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * {link @see Voucher#mId} between A and B (inclusive)
     * @param mIdA inclusive
     * @param mIdB inclusive
     */
    public Voucher_Selector mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * {link @see Voucher#mId} = mId
     */
    public Voucher_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {link @see Voucher#mId} >= mId
     */
    public Voucher_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {link @see Voucher#mId} > mId
     */
    public Voucher_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {link @see Voucher#mId} IN values
     */
    public Voucher_Selector mIdIn(@NonNull Collection<Long> values) {
        // The selector variant of IN. The varargs overload below only wraps its arguments in a
        // list and delegates here.
        return in(false, schema.mId, values);
    }

    /**
     * {link @see Voucher#mId} IN values
     */
    public final Voucher_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {link @see Voucher#mId} <= mId
     */
    public Voucher_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {link @see Voucher#mId} < mId
     */
    public Voucher_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {link @see Voucher#mId} != mId
     */
    public Voucher_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {link @see Voucher#mId} NOT IN values
     */
    public Voucher_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {link @see Voucher#mId} NOT IN values
     */
    public final Voucher_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {link @see Voucher#mLastInsert} between A and B (inclusive)
     * @param mLastInsertA inclusive
     * @param mLastInsertB inclusive
     */
    public Voucher_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {link @see Voucher#mLastInsert} = mLastInsert
     */
    public Voucher_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} >= mLastInsert
     */
    public Voucher_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} > mLastInsert
     */
    public Voucher_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} IN values
     */
    public Voucher_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {link @see Voucher#mLastInsert} IN values
     */
    public final Voucher_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {link @see Voucher#mLastInsert} <= mLastInsert
     */
    public Voucher_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} < mLastInsert
     */
    public Voucher_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} != mLastInsert
     */
    public Voucher_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} NOT IN values
     */
    public Voucher_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {link @see Voucher#mLastInsert} NOT IN values
     */
    public final Voucher_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Computes the maximum of the {link @see Voucher#mLastInsert} column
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
     * Computes the minimum of the {link @see Voucher#mLastInsert} column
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
     * ORDER BY {link @see Voucher#mId} ASC
     */
    public Voucher_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * ORDER BY {link @see Voucher#mId} DESC
     */
    public Voucher_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * ORDER BY {link @see Voucher#mLastInsert} ASC
     */
    @NonNull
    public Voucher_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * ORDER BY {link @see Voucher#mLastInsert} DESC
     */
    @NonNull
    public Voucher_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SQL SUM over zero rows is NULL, so this returns null rather than 0. SQLite reports an
     * integer overflow error if the sum exceeds the 64-bit range.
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

    @NonNull
    @Override
    public Voucher_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(). It keeps the source's schema instance.
     */
    public Voucher_Selector(final Voucher_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @NonNull
    @CheckResult
    @Override
    public Voucher_Selector clone() {
        return new Voucher_Selector(this);
    }

    /**
     * Builds a selector from a relation. This is how the relation's selector() and reload() obtain
     * one, and it takes the relation's schema.
     */
    public Voucher_Selector(final Voucher_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
