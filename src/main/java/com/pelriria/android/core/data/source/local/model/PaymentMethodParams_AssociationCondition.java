/*
 * Builds conditions on the payment method parameters table for use as an Orma association
 * condition, filtering rows by their id or __last_insert column. Each method adds one clause
 * through the base class and returns the condition object for chaining. The columns come from the
 * schema field. Instances are created from a connection plus a schema, from a relation, or from an
 * existing condition through clone.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_AssociationCondition extends AssociationCondition<PaymentMethodParams, PaymentMethodParams_AssociationCondition> {
    final PaymentMethodParams_Schema schema;


    /**
     * The parameter named relation is an OrmaConnection, and the schema arrives separately here,
     * whereas the relation constructor reads it from the relation.
     */
    public PaymentMethodParams_AssociationCondition(OrmaConnection relation, PaymentMethodParams_Schema schema) {
        super(relation);
        this.schema = schema;
    }

    public PaymentMethodParams_AssociationCondition mIdEq(long mId) {
        // mIdEq(4) adds the condition id = 4; the sibling methods differ only in the operator,
        // with <> as SQL not-equal.
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mIdBetween(long begin, long end) {
        // BETWEEN includes both ends, so mIdBetween(1, 1) matches only id 1.
        return whereBetween(schema.mId, begin, end);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public PaymentMethodParams_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // in(false, ...) produces IN and in(true, ...) produces NOT IN over the given values.
        return in(false, schema.mId, mId);
    }

    public PaymentMethodParams_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final PaymentMethodParams_AssociationCondition mIdIn(@NonNull Long... mId) {
        // The varargs array is wrapped by Arrays.asList and routed to the collection overload; it
        // is annotated @NonNull, so an array is expected.
        return mIdIn(Arrays.asList(mId));
    }

    public final PaymentMethodParams_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public PaymentMethodParams_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethodParams_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final PaymentMethodParams_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public PaymentMethodParams_AssociationCondition(PaymentMethodParams_AssociationCondition clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    public PaymentMethodParams_AssociationCondition clone() {
        // clone builds through the copy constructor, which takes the schema from the source by
        // calling getSchema.
        return new PaymentMethodParams_AssociationCondition(this);
    }

    public PaymentMethodParams_AssociationCondition(PaymentMethodParams_Relation relation) {
        // Taking the schema from the relation keeps these conditions on the same columns as the
        // relation they come from.
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public PaymentMethodParams_Schema getSchema() {
        return this.schema;
    }
}
