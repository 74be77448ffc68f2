package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for PaymentParams with typed conditions on __last_insert, the indexed column, and
 * __id, the primary key.
 */
public class PaymentParams_Selector extends RxSelector<PaymentParams, PaymentParams_Selector> {

    final PaymentParams_Schema schema;

    public PaymentParams_Selector(RxOrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A copy keeps the source's schema, so alias-qualified column names stay the same.
     */
    public PaymentParams_Selector(PaymentParams_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    public PaymentParams_Selector(PaymentParams_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    @NonNull
    public PaymentParams_Schema getSchema() {
        return schema;
    }

    @Override
    public PaymentParams_Selector clone() {
        // Goes through the copy constructor, so the result shares the same schema instance.
        return new PaymentParams_Selector(this);
    }

    // region of functions for the column "__last_insert"

    public PaymentParams_Selector mLastInsertEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentParams_Selector mLastInsertNotEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentParams_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return this.in(false, schema.mLastInsert, mLastInserts);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and hand it to the Collection form.
     */
    public final PaymentParams_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public PaymentParams_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return this.in(true, schema.mLastInsert, mLastInserts);
    }

    public final PaymentParams_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public PaymentParams_Selector mLastInsertGt(long mLastInsert) {
        return this.where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentParams_Selector mLastInsertGe(long mLastInsert) {
        return this.where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentParams_Selector mLastInsertLt(long mLastInsert) {
        return this.where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentParams_Selector mLastInsertLe(long mLastInsert) {
        return this.where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code SELECT field FROM table ORDER BY field ASC (e.g. 1, 2, 3).}
     */
    public PaymentParams_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * {@code SELECT field FROM table ORDER BY field DESC (e.g. 3, 2, 1).}
     */
    public PaymentParams_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * {@code field BETWEEN min AND max}
     */
    public PaymentParams_Selector mLastInsertBetween(long min, long max) {
        // SQL BETWEEN includes both bounds, so mLastInsertBetween(5, 10) matches 5, 10 and
        // everything in between. A min greater than max matches nothing.
        return this.whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * @return the max value of the column, which may be {@code null}.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // An aggregate without GROUP BY yields exactly one row even when nothing matches, so
        // moveToFirst lands on it. On an empty selection the value is NULL and this returns null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            cursor.close();
        }
    }

    /**
     * @return the min value of the column, which may be {@code null}.
     */
    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the total value of the column, which may be {@code null}.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SQLite returns NULL, not 0, for SUM over no rows. It fails with an integer overflow
        // error if the total leaves the 64-bit range.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the average value of the column, which may be {@code null}.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Read as a double because AVG yields a real value even for an integer column; for
        // example, values 1 and 2 give 1.5.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // endregion of functions for the column "__last_insert"

    // region of functions for the column "__id"

    public PaymentParams_Selector mIdEq(long mId) {
        return this.where(schema.mId, "=", mId);
    }

    public PaymentParams_Selector mIdNotEq(long mId) {
        return this.where(schema.mId, "<>", mId);
    }

    public PaymentParams_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return this.in(false, schema.mId, mIds);
    }

    public final PaymentParams_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public PaymentParams_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return this.in(true, schema.mId, mIds);
    }

    public final PaymentParams_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public PaymentParams_Selector mIdGt(long mId) {
        return this.where(schema.mId, ">", mId);
    }

    public PaymentParams_Selector mIdGe(long mId) {
        return this.where(schema.mId, ">=", mId);
    }

    public PaymentParams_Selector mIdLt(long mId) {
        return this.where(schema.mId, "<", mId);
    }

    public PaymentParams_Selector mIdLe(long mId) {
        return this.where(schema.mId, "<=", mId);
    }

    /**
     * {@code SELECT field FROM table ORDER BY field ASC (e.g. 1, 2, 3).}
     */
    public PaymentParams_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * {@code SELECT field FROM table ORDER BY field DESC (e.g. 3, 2, 1).}
     */
    public PaymentParams_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * {@code field BETWEEN min AND max}
     */
    public PaymentParams_Selector mIdBetween(long min, long max) {
        return this.whereBetween(schema.mId, min, max);
    }

    // endregion of functions for the column "__id"
}
