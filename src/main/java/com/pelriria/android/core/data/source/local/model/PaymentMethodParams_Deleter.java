/*
 * Builds an SQL DELETE for the payment method parameters table through Orma's Rx deleter, narrowed
 * by conditions on the id and __last_insert columns. Each condition method adds one clause through
 * the base class and returns the deleter so calls chain. The schema field supplies the columns.
 * Deleters can also be created from a relation or by cloning.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_Deleter extends RxDeleter<PaymentMethodParams, PaymentMethodParams_Deleter> {
    /**
     * Columns for the conditions come from this schema, which is fixed at construction.
     */
    final PaymentMethodParams_Schema schema;


    public PaymentMethodParams_Deleter(RxOrmaConnection connection, PaymentMethodParams_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public PaymentMethodParams_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Uses SQL <>, so with no other condition, mIdNotEq(2) targets every row except id 2.
     */
    public PaymentMethodParams_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodParams_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodParams_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodParams_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodParams_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodParams_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsertGt(100) targets rows whose __last_insert is above 100; the Ge, Lt and Le methods
     * add >=, < and <= in the same way.
     */
    public PaymentMethodParams_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodParams_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * An inclusive range on __last_insert: bounds 10 and 20 match both 10 and 20.
     */
    public PaymentMethodParams_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public PaymentMethodParams_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public PaymentMethodParams_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // With in(true, ...), the listed ids are spared and every other id is targeted.
        return in(true, schema.mId, mId);
    }

    public final PaymentMethodParams_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final PaymentMethodParams_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public PaymentMethodParams_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethodParams_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final PaymentMethodParams_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        // Arrays.asList wraps the varargs array in a fixed-size list, and the collection overload
        // then applies NOT IN.
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public PaymentMethodParams_Deleter(PaymentMethodParams_Deleter clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    public PaymentMethodParams_Deleter clone() {
        return new PaymentMethodParams_Deleter(this);
    }

    /**
     * A deleter started from a relation takes that relation's schema, so its conditions use the
     * same column objects.
     */
    public PaymentMethodParams_Deleter(PaymentMethodParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public PaymentMethodParams_Schema getSchema() {
        return this.schema;
    }
}
