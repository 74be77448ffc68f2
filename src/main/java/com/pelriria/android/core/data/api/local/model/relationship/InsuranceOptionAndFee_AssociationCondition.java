/*
 * Builds filter conditions on the InsuranceOptionAndFee table's mId and mLastInsert columns over a
 * plain OrmaConnection. Each method passes a column from the shared schema, an operator and the
 * values to the AssociationCondition base. It returns this condition type, so conditions chain.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOptionAndFee_AssociationCondition extends AssociationCondition<InsuranceOptionAndFee, InsuranceOptionAndFee_AssociationCondition> {
    

    /**
     * Schema supplying every column used here; the copy and relation constructors reuse the
     * source's schema object rather than building one.
     */
    final InsuranceOptionAndFee_Schema schema;

    public InsuranceOptionAndFee_AssociationCondition(OrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * For example, mIdLe(5) adds the condition mId <= 5, and later calls add further conditions to
     * the same builder.
     */
    public InsuranceOptionAndFee_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOptionAndFee_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceOptionAndFee_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOptionAndFee_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOptionAndFee_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOptionAndFee_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The collection must not be null; passing false to in makes a plain IN test, so a collection
     * of 1 and 2 matches rows whose mId is 1 or 2.
     */
    public InsuranceOptionAndFee_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the collection overload.
     */
    public final InsuranceOptionAndFee_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true to in turns the test into NOT IN.
     */
    public InsuranceOptionAndFee_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final InsuranceOptionAndFee_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive at both ends under BETWEEN, so bounds 10 and 12 match 10, 11 and 12, and a lower
     * bound above the upper one matches nothing.
     */
    public InsuranceOptionAndFee_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The same comparison set as for mId, applied to the mLastInsert column.
     */
    public InsuranceOptionAndFee_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Exposes to the base class the schema this condition was built with.
     */
    @NonNull
    @Override
    public InsuranceOptionAndFee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source condition.
     */
    public InsuranceOptionAndFee_AssociationCondition(InsuranceOptionAndFee_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public InsuranceOptionAndFee_AssociationCondition clone() {
        return new InsuranceOptionAndFee_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes that relation's schema.
     */
    public InsuranceOptionAndFee_AssociationCondition(InsuranceOptionAndFee_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
