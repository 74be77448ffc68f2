/*
 * Builds the conditions of a delete on the DepositPaymentCard table by chaining calls on the mId
 * and mLastInsert columns. Each call adds one condition to the inherited RxDeleter and returns the
 * deleter, so calls compose, e.g. mIdGt(10).mLastInsertLt(500). The schema field supplies the
 * column objects that every condition refers to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class DepositPaymentCard_Deleter extends RxDeleter<DepositPaymentCard, DepositPaymentCard_Deleter> {

    /**
     * Set once by each constructor and handed back by getSchema, so every condition this deleter
     * builds names columns of the same schema instance.
     */
    final DepositPaymentCard_Schema schema;

    /**
     * Starts a deleter with no conditions over the given connection; the chained methods below add
     * the conditions afterwards.
     */
    public DepositPaymentCard_Deleter(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The boolean passed to in chooses negation: false builds an IN condition, while the NotIn
     * variants pass true to get NOT IN over the same values.
     */
    public DepositPaymentCard_Deleter mIdIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mId, vals);
    }
    /**
     * Wraps the array with Arrays.asList and delegates, so mIdIn(3L, 7L) builds the same condition
     * as passing a list holding 3 and 7.
     */
    public final DepositPaymentCard_Deleter mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }
    public DepositPaymentCard_Deleter mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }
    public final DepositPaymentCard_Deleter mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }
    public DepositPaymentCard_Deleter mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }
    public final DepositPaymentCard_Deleter mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }
    public DepositPaymentCard_Deleter mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }
    public final DepositPaymentCard_Deleter mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    @NonNull
    @Override
    public DepositPaymentCard_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the copy takes its schema from the source deleter, so both
     * refer to the same column objects.
     */
    public DepositPaymentCard_Deleter(DepositPaymentCard_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public DepositPaymentCard_Deleter clone() {
        return new DepositPaymentCard_Deleter(this);
    }

    /**
     * Used by the relation's deleter(): the relation is handed to the superclass and its schema is
     * reused, so the delete works on the same table and alias.
     */
    public DepositPaymentCard_Deleter(DepositPaymentCard_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // for column: mId
    public DepositPaymentCard_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public DepositPaymentCard_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public DepositPaymentCard_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DepositPaymentCard_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DepositPaymentCard_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DepositPaymentCard_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DepositPaymentCard_Deleter mIdNotEq(long value) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }

    // for column: mLastInsert
    public DepositPaymentCard_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public DepositPaymentCard_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public DepositPaymentCard_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DepositPaymentCard_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DepositPaymentCard_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DepositPaymentCard_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DepositPaymentCard_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
