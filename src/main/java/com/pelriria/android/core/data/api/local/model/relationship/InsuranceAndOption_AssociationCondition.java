/*
 * Holds conditions on the InsuranceAndOption table's mId and mLastInsert columns over a plain
 * OrmaConnection, unlike the Rx connection the deleter takes. Each method adds one comparison,
 * range or membership test through the inherited where, whereBetween or in helpers and returns the
 * condition object, so tests chain into one filter. Every constructor sets the final schema field
 * once, and all column references go through it.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaAssociation for {@link InsuranceAndOption}.
 */
public class InsuranceAndOption_AssociationCondition
        extends AssociationCondition<com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption, InsuranceAndOption_AssociationCondition> {


    /**
     * Source of the mId and mLastInsert columns used by every test. Copies and relation-based
     * instances take it from their source.
     */
    final InsuranceAndOption_Schema schema;

    /**
     * Binds the condition to a non-Rx connection and the schema whose columns later calls read.
     */
    public InsuranceAndOption_AssociationCondition(OrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a range test on mId with mIdA passed as the first bound and mIdB as the second, in the
     * order given.
     */
    public  InsuranceAndOption_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public  InsuranceAndOption_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public  InsuranceAndOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public  InsuranceAndOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in makes this a membership test; the NotIn variants pass true to invert it.
     */
    public  InsuranceAndOption_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so behaviour matches the Collection
     * overload exactly.
     */
    public final  InsuranceAndOption_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public  InsuranceAndOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public  InsuranceAndOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * The operator "<>" is SQL's not-equal.
     */
    public  InsuranceAndOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public  InsuranceAndOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final  InsuranceAndOption_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The mLastInsert tests mirror the mId ones exactly, on the other column.
     */
    public  InsuranceAndOption_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final  InsuranceAndOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public  InsuranceAndOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final  InsuranceAndOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super(that) copies inherited state, and the schema is read through
     * that.getSchema().
     */
    public InsuranceAndOption_AssociationCondition(InsuranceAndOption_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns an independent copy made with the copy constructor, so a partly built condition can
     * branch.
     */
    @Override
    public InsuranceAndOption_AssociationCondition clone() {
        return new InsuranceAndOption_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation, using the relation's schema for its columns.
     */
    public InsuranceAndOption_AssociationCondition(InsuranceAndOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
