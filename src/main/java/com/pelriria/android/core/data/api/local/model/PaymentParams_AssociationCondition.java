/*
 * Builds conditions on PaymentParams rows for Orma's AssociationCondition base. Each method adds
 * one comparison, IN/NOT IN test or range on the mId or mLastInsert column taken from the schema
 * field. Each returns the condition as PaymentParams_AssociationCondition, so conditions chain.
 * Unlike the Rx selector and updater, it is built over a plain OrmaConnection.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentParams_AssociationCondition extends AssociationCondition<PaymentParams, PaymentParams_AssociationCondition> {

    /**
     * mIdA and mIdB go to whereBetween in the order given; they are not swapped if reversed.
     */
    public PaymentParams_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentParams_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentParams_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentParams_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in selects IN; mIdNotIn passes true for NOT IN over the same values.
     */
    public PaymentParams_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public PaymentParams_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentParams_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Uses SQL's <> operator, so it matches rows whose mId differs from the given value.
     */
    public PaymentParams_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentParams_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Range and comparison filters on mLastInsert mirror the mId ones and use the schema's
     * mLastInsert column.
     */
    public PaymentParams_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentParams_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentParams_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentParams_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentParams_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public PaymentParams_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentParams_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentParams_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentParams_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }


    /**
     * The varargs wrappers turn the arguments into a list with Arrays.asList and delegate to the
     * Collection overloads, so both forms yield the same condition.
     */
    public final PaymentParams_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentParams_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final PaymentParams_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentParams_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Schema whose mId and mLastInsert columns every condition uses. Each constructor sets it
     * once.
     */
    final PaymentParams_Schema schema;

    /**
     * Clones via the copy constructor, which copies base state with super(that) and reuses the
     * original's schema.
     */
    @Override
    public PaymentParams_AssociationCondition clone() {
        return new PaymentParams_AssociationCondition(this);
    }

    public PaymentParams_AssociationCondition(OrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentParams_AssociationCondition(PaymentParams_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a condition from a PaymentParams relation, taking its base state through
     * super(relation) and its schema.
     */
    public PaymentParams_AssociationCondition(PaymentParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
