package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for RentDeposit rows. Each condition method adds to the where clause and returns
 * this selector type, so calls chain and all conditions given must hold for a row to match.
 */
public class RentDeposit_Selector
        extends RxSelector<RentDeposit, RentDeposit_Selector> {

    final RentDeposit_Schema schema;

    public RentDeposit_Selector(RxOrmaConnection conn, RentDeposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /* for clone() */
    public RentDeposit_Selector(RentDeposit_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentDeposit_Selector clone() {
        return new RentDeposit_Selector(this);
    }

    /* for relation */
    public RentDeposit_Selector(RentDeposit_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public RentDeposit_Schema getSchema() {
        return schema;
    }

    //----------------------------- mId -----------------------------

    /**
     * mId &gt;= ?
     */
    public RentDeposit_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &gt; ?
     */
    public RentDeposit_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId &lt;= ?
     */
    public RentDeposit_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId &lt; ?
     */
    public RentDeposit_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId = ?
     */
    public RentDeposit_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt;= ? and mId &lt;= ?
     */
    public RentDeposit_Selector mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, so mIdBetween(3, 5) matches 3, 4 and 5. With A greater than
        // B, as in (5, 3), no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId &lt;&gt; ?
     */
    public RentDeposit_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public RentDeposit_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The boolean chooses the operator: false builds IN, true builds NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public final RentDeposit_Selector mIdIn(@NonNull Long... mId) {
        // The varargs overload wraps the array in a list view without copying it and delegates to
        // the collection form.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * mId not in (?, ?, ...)
     */
    public RentDeposit_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * mId not in (?, ?, ...)
     */
    public final RentDeposit_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * order by mId asc
     */
    public RentDeposit_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * order by mId desc
     */
    public RentDeposit_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    //----------------------------- columnName `__last_insert` -----------------------------

    /**
     * `__last_insert` &gt;= ?
     */
    public RentDeposit_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * `__last_insert` &gt; ?
     */
    public RentDeposit_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * `__last_insert` &lt;= ?
     */
    public RentDeposit_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * `__last_insert` &lt; ?
     */
    public RentDeposit_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * `__last_insert` = ?
     */
    public RentDeposit_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * `__last_insert` &gt;= ? and `__last_insert` &lt;= ?
     */
    public RentDeposit_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * `__last_insert` &lt;&gt; ?
     */
    public RentDeposit_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * `__last_insert` in (?, ?, ...)
     */
    public RentDeposit_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * `__last_insert` in (?, ?, ...)
     */
    public final RentDeposit_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * `__last_insert` not in (?, ?, ...)
     */
    public RentDeposit_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * `__last_insert` not in (?, ?, ...)
     */
    public final RentDeposit_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * order by `__last_insert` asc
     */
    public RentDeposit_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * order by `__last_insert` desc
     */
    public RentDeposit_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * executes {@code select min(`__last_insert`)} and returns the first value
     *
     * @return null if there are no records or the value is null
     */
    @Nullable
    public Long minByMLastInsert() {
        // An aggregate over the current conditions still returns one row when nothing matches.
        // moveToFirst therefore lands on that row, and a NULL in it stands for "no records".
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The value is read back through the column's own cursor reader, so it is converted
            // the same way as a normal row read.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * executes {@code select max(`__last_insert`)} and returns the first value
     *
     * @return null if there are no records or the value is null
     */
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
     * executes {@code select sum(`__last_insert`)} and returns the first value
     *
     * @return null if there's no record or sum(`__last_insert`) is null
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SQL SUM over zero rows is NULL, not 0, so an empty match returns null. Rows holding 10
        // and 20 give 30.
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
     * executes {@code select avg(`__last_insert`)} and returns the first value
     *
     * @return null if there's no record or avg(`__last_insert`) is null
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG always yields a floating value, even on this integer column. Rows holding 10 and 15
        // give 12.5, not 12.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

}
