package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder for PaymentMethod on a plain OrmaConnection rather than the Rx connection used
 * by the selector and deleter. Each method returns this type so calls can be chained.
 */
public class PaymentMethod_AssociationCondition
        extends AssociationCondition<PaymentMethod, PaymentMethod_AssociationCondition> {


    /**
     * Source of the mId and mLastInsert references used by every condition method below.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_AssociationCondition(OrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_AssociationCondition mIdIn(@NonNull Long... values) {
        // The array is wrapped as a fixed-size list view and passed on, so both overloads produce
        // the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; the NOT IN overload passes true to the same helper.
        return in(false, schema.mId, values);
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add "WHERE mId > value" to the query
     */
    public PaymentMethod_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add "WHERE mId >= value" to the query
     */
    public PaymentMethod_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add "WHERE mId < value" to the query
     */
    public PaymentMethod_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add "WHERE mId <= value" to the query
     */
    public PaymentMethod_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add "WHERE mId BETWEEN lower AND upper" to the query
     */
    public PaymentMethod_AssociationCondition mIdBetween(long lower, long upper) {
        // SQL BETWEEN includes both ends: lower 3 and upper 5 match 3, 4 and 5.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add "WHERE mId = value" to the query
     */
    public PaymentMethod_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add "WHERE mId <> value" to the query
     */
    public PaymentMethod_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Used by clone(); the copy keeps the same schema instance as the source.
     */
    public PaymentMethod_AssociationCondition(PaymentMethod_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns a copy of this object
     */
    @Override
    public PaymentMethod_AssociationCondition clone() {
        return new PaymentMethod_AssociationCondition(this);
    }

    /**
     * Starts from the state held by the relation and takes that relation's schema.
     */
    public PaymentMethod_AssociationCondition(PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // IN with false, NOT IN with true, as with mId.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert > value" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add "WHERE mLastInsert >= value" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add "WHERE mLastInsert < value" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add "WHERE mLastInsert <= value" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add "WHERE mLastInsert BETWEEN lower AND upper" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertBetween(long lower, long upper) {
        // Both bounds are inclusive, as with mIdBetween.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add "WHERE mLastInsert = value" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add "WHERE mLastInsert <> value" to the query
     */
    public PaymentMethod_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
