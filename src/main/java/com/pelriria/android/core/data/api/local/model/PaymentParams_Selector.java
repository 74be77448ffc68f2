package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for PaymentParams. Every condition and ordering method adds to this selector and
 * returns it for chaining.
 */
public class PaymentParams_Selector extends RxSelector<PaymentParams, PaymentParams_Selector> {
    final PaymentParams_Schema schema;

    public PaymentParams_Selector(RxOrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentParams_Selector(PaymentParams_Selector query) {
        super(query);
        // The copy takes its schema from the source query, so both qualify columns the same way.
        this.schema = query.getSchema();
    }
    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public PaymentParams_Selector clone() {
        return new PaymentParams_Selector(this);
    }

    /**
     * The varargs forms wrap the values in a list and delegate to the Collection overloads below.
     */
    public final PaymentParams_Selector mIdIn(@NonNull Long... mIdValues) {
        return mIdIn(Arrays.asList(mIdValues));
    }
    public final PaymentParams_Selector mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.asList(mIdValues));
    }
    public final PaymentParams_Selector mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.asList(mLastInsertValues));
    }
    public final PaymentParams_Selector mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertValues));
    }

    /**
     * Equivalent to {@code WHERE mId IN (...)}.
     *
     * @param mIdValues values to be listed in the IN predicate
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdIn(@NonNull Collection<Long> mIdValues) {
        // The first argument of in is the negation flag: false gives IN and true gives NOT IN.
        return in(false, schema.mId, mIdValues);
    }
    /**
     * Equivalent to {@code WHERE mId NOT IN (...)}.
     *
     * @param mIdValues values to be listed in the IN predicate
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdNotIn(@NonNull Collection<Long> mIdValues) {
        return in(true, schema.mId, mIdValues);
    }
    /**
     * Equivalent to {@code WHERE mId >= mIdValue}.
     *
     * @param mIdValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdGe(long mIdValue) {
        return where(schema.mId, ">=", mIdValue);
    }
    /**
     * Equivalent to {@code WHERE mId > mIdValue}.
     *
     * @param mIdValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdGt(long mIdValue) {
        return where(schema.mId, ">", mIdValue);
    }
    /**
     * Equivalent to {@code WHERE mId <= mIdValue}.
     *
     * @param mIdValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdLe(long mIdValue) {
        return where(schema.mId, "<=", mIdValue);
    }
    /**
     * Equivalent to {@code WHERE mId < mIdValue}.
     *
     * @param mIdValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdLt(long mIdValue) {
        return where(schema.mId, "<", mIdValue);
    }
    /**
     * Equivalent to {@code WHERE mId <> mIdValue}.
     *
     * @param mIdValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdNotEq(long mIdValue) {
        return where(schema.mId, "<>", mIdValue);
    }
    /**
     * Equivalent to {@code WHERE mId = mIdValue}.
     *
     * @param mIdValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdEq(long mIdValue) {
        return where(schema.mId, "=", mIdValue);
    }
    /**
     * Equivalent to {@code WHERE mId BETWEEN mIdMin AND mIdMax}.
     *
     * @param mIdMin the minimum bound value
     * @param mIdMax the maximum bound value
     * @return this query for method chaining
     */
    public PaymentParams_Selector mIdBetween(long mIdMin, long mIdMax) {
        // SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, mIdMin, mIdMax);
    }

    /**
     * Equivalent to {@code WHERE mLastInsert IN (...)}.
     *
     * @param mLastInsertValues values to be listed in the IN predicate
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertValues) {
        return in(false, schema.mLastInsert, mLastInsertValues);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert NOT IN (...)}.
     *
     * @param mLastInsertValues values to be listed in the IN predicate
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertValues) {
        return in(true, schema.mLastInsert, mLastInsertValues);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert >= mLastInsertValue}.
     *
     * @param mLastInsertValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertGe(long mLastInsertValue) {
        return where(schema.mLastInsert, ">=", mLastInsertValue);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert > mLastInsertValue}.
     *
     * @param mLastInsertValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertGt(long mLastInsertValue) {
        return where(schema.mLastInsert, ">", mLastInsertValue);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert <= mLastInsertValue}.
     *
     * @param mLastInsertValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertLe(long mLastInsertValue) {
        return where(schema.mLastInsert, "<=", mLastInsertValue);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert < mLastInsertValue}.
     *
     * @param mLastInsertValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertLt(long mLastInsertValue) {
        return where(schema.mLastInsert, "<", mLastInsertValue);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert <> mLastInsertValue}.
     *
     * @param mLastInsertValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertNotEq(long mLastInsertValue) {
        return where(schema.mLastInsert, "<>", mLastInsertValue);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert = mLastInsertValue}.
     *
     * @param mLastInsertValue the right value for the relational operator
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertEq(long mLastInsertValue) {
        return where(schema.mLastInsert, "=", mLastInsertValue);
    }
    /**
     * Equivalent to {@code WHERE mLastInsert BETWEEN mLastInsertMin AND mLastInsertMax}.
     *
     * @param mLastInsertMin the minimum bound value
     * @param mLastInsertMax the maximum bound value
     * @return this query for method chaining
     */
    public PaymentParams_Selector mLastInsertBetween(long mLastInsertMin, long mLastInsertMax) {
        return whereBetween(schema.mLastInsert, mLastInsertMin, mLastInsertMax);
    }

    /**
     * Orders the retrievable models by mId.
     *
     * @return this query for method chaining
     */
    public PaymentParams_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    /**
     * Orders the retrievable models by mId.
     *
     * @return this query for method chaining
     */
    public PaymentParams_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Orders the retrievable models by mLastInsert.
     *
     * @return this query for method chaining
     */
    public PaymentParams_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    /**
     * Orders the retrievable models by mLastInsert.
     *
     * @return this query for method chaining
     */
    public PaymentParams_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on it. MAX
        // over no matching rows is NULL, and null is returned in that case.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            // Closed in finally so the cursor is released even if reading it throws.
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because the mean of integers can be fractional; for example, 1
        // and 2 give 1.5.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // In SQLite, SUM over no rows gives NULL rather than 0, so an empty selection returns
        // null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    public PaymentParams_Selector(PaymentParams_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so both build conditions against the same schema
        // instance.
        this.schema = relation.getSchema();
    }
}
