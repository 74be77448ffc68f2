/*
 * Collects WHERE conditions on the RentOptionAndFee link table through Orma's AssociationCondition
 * base, which is built on a plain OrmaConnection rather than the Rx connection that the updater
 * and deleter take. Each method adds one condition on mId or mLastInsert, using columns from the
 * shared schema, and returns the condition object so calls chain. Unlike the updater, this type
 * sets no column values and only filters rows. An instance is made from a connection and schema,
 * from another condition through clone, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentOptionAndFee_AssociationCondition extends AssociationCondition<RentOptionAndFee, RentOptionAndFee_AssociationCondition> {
    /**
     * Supplies the column objects that every filter refers to. It is assigned once per constructor
     * and exposed through getSchema.
     */
    final RentOptionAndFee_Schema schema;

    public RentOptionAndFee_AssociationCondition(OrmaConnection conn,
            RentOptionAndFee_Schema pSchema) {
        super(conn);
        schema = pSchema;
    }

    /**
     * Both bounds are inclusive, so mIdBetween(10, 12) keeps ids 10, 11 and 12.
     */
    public RentOptionAndFee_AssociationCondition mIdBetween(long mIdMin, long mIdMax) {
        return whereBetween(schema.mId, mIdMin, mIdMax);
    }

    public RentOptionAndFee_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentOptionAndFee_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentOptionAndFee_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in gives an IN test, and the NotIn variants pass true for NOT IN.
     */
    public RentOptionAndFee_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    /**
     * The varargs form wraps its array with Arrays.asList and delegates to the collection version,
     * so both forms build the same condition.
     */
    public final RentOptionAndFee_AssociationCondition mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public RentOptionAndFee_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentOptionAndFee_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentOptionAndFee_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentOptionAndFee_AssociationCondition mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final RentOptionAndFee_AssociationCondition mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    /**
     * Applies the same inclusive range test to mLastInsert.
     */
    public RentOptionAndFee_AssociationCondition mLastInsertBetween(long mLastInsertMin,
                                                                    long mLastInsertMax) {
        return whereBetween(schema.mLastInsert, mLastInsertMin, mLastInsertMax);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final RentOptionAndFee_AssociationCondition
    mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    /**
     * Le and Lt differ only in whether the given value itself matches: mLastInsertLe(5) keeps 5,
     * but mLastInsertLt(5) does not.
     */
    public RentOptionAndFee_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentOptionAndFee_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentOptionAndFee_AssociationCondition
    mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final RentOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    @NonNull
    @Override
    public RentOptionAndFee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. It passes that to the base constructor and reuses that
     * condition's schema reference.
     */
    public RentOptionAndFee_AssociationCondition(RentOptionAndFee_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentOptionAndFee_AssociationCondition clone() {
        return new RentOptionAndFee_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes the relation's schema, so the filters name the
     * same columns.
     */
    public RentOptionAndFee_AssociationCondition(RentOptionAndFee_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
