/*
 * Builds a condition on PaymentMethodConfiguration rows for use as an Orma association condition,
 * filtering on the mId and mLastInsert columns and returning the condition type so calls can be
 * chained. Each method passes a schema column, an SQL operator and its values to the inherited
 * where, whereBetween or in helper. The varargs overloads wrap their arguments with Arrays.asList
 * and delegate to the Collection overloads. The boolean given to in picks IN when false and NOT IN
 * when true. The copy constructor, clone and the relation constructor all take their schema from
 * the source object.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * An associating condition class.
 */
public class PaymentMethodConfiguration_AssociationCondition extends
      AssociationCondition<PaymentMethodConfiguration, PaymentMethodConfiguration_AssociationCondition> {


    /**
     * Supplies the column objects that every filter method uses; each constructor assigns it once
     * and it never changes afterwards.
     */
    final PaymentMethodConfiguration_Schema schema;

    @NonNull
    @Override
    public PaymentMethodConfiguration_Schema getSchema() {
        return schema;
    }

    /**
     * Create the condition for the associated model PaymentMethodConfiguration
     *
     * @param conn OrmaConnection
     * @param schema Schema for PaymentMethodConfiguration
     */
    public PaymentMethodConfiguration_AssociationCondition(OrmaConnection conn, PaymentMethodConfiguration_Schema schema) {
        // getSchema returns this value unchanged, and every column method dereferences it, so a
        // null schema fails on the first filter call.
        super(conn);
        this.schema = schema;
    }

    public PaymentMethodConfiguration_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Uses SQL BETWEEN, which includes both ends: mIdBetween(3, 7) matches ids 3 through 7,
        // and with A greater than B no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethodConfiguration_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodConfiguration_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodConfiguration_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final PaymentMethodConfiguration_AssociationCondition mIdIn(@NonNull Long... mIds) {
        // Arrays.asList wraps the varargs array, so for example mIdIn(4L, 9L) becomes the list [4,
        // 9] and reaches the Collection overload below.
        return mIdIn(Arrays.asList(mIds));
    }

    public PaymentMethodConfiguration_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        // Passing false selects a plain IN over the given ids.
        return in(false, schema.mId, mIds);
    }

    public PaymentMethodConfiguration_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodConfiguration_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodConfiguration_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator, so rows whose id equals mId are excluded.
        return where(schema.mId, "<>", mId);
    }

    public final PaymentMethodConfiguration_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public PaymentMethodConfiguration_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        // Passing true turns the same call into NOT IN.
        return in(true, schema.mId, mIds);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Works like mIdBetween but on the mLastInsert column, with both bounds included.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final PaymentMethodConfiguration_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // Passing false keeps this a plain IN over the mLastInsert values.
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final PaymentMethodConfiguration_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public PaymentMethodConfiguration_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        // Passing true gives NOT IN over the mLastInsert values.
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public PaymentMethodConfiguration_AssociationCondition(PaymentMethodConfiguration_AssociationCondition that) {
        super(that);
        // Copies keep the same schema object as the source.
        this.schema = that.getSchema();
    }

    @Override
    public PaymentMethodConfiguration_AssociationCondition clone() {
        // Cloning goes through the copy constructor instead of Object.clone so that the final
        // schema field is assigned.
        return new PaymentMethodConfiguration_AssociationCondition(this);
    }

    public PaymentMethodConfiguration_AssociationCondition(PaymentMethodConfiguration_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so the new condition uses the same column objects as
        // that relation.
        this.schema = relation.getSchema();
    }

}
