/*
 * Builds WHERE conditions on the RideCancellationPolicy columns mId and mLastInsert for use when
 * the table is reached through an association. Each filter method passes three things to the
 * inherited where, in or whereBetween: a column from the shared schema, an operator and a value.
 * It returns that builder, so calls chain into one condition. The schema is fixed at construction,
 * in one of three ways: given directly, copied from another condition, or taken from a relation.
 * getSchema hands it back to the base class.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideCancellationPolicy_AssociationCondition extends AssociationCondition<RideCancellationPolicy, RideCancellationPolicy_AssociationCondition> {
    /**
     * Column definitions that every filter reads from. The field is final and set once by each
     * constructor, so all conditions built from one instance refer to the same columns.
     */
    final RideCancellationPolicy_Schema schema;

    public RideCancellationPolicy_AssociationCondition(OrmaConnection conn, RideCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideCancellationPolicy_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideCancellationPolicy_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideCancellationPolicy_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideCancellationPolicy_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideCancellationPolicy_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideCancellationPolicy_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The false flag asks in for IN, while the NotIn methods pass true for NOT IN. For example,
     * mIdIn(Arrays.asList(1L, 2L)) keeps rows whose id is 1 or 2.
     */
    public RideCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array as a list and delegates, so both overloads build the identical
     * clause.
     */
    public final RideCancellationPolicy_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN, so mIdBetween(3, 7) keeps ids 3, 4, 5, 6 and
     * 7.
     */
    public RideCancellationPolicy_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. The schema is read through the source's getSchema, so the
     * copy filters the same columns.
     */
    public RideCancellationPolicy_AssociationCondition(RideCancellationPolicy_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideCancellationPolicy_AssociationCondition clone() {
        return new RideCancellationPolicy_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and reuses that relation's schema.
     */
    public RideCancellationPolicy_AssociationCondition(RideCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
