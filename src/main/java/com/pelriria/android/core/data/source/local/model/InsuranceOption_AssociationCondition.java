/*
 * Builds the filters Orma applies when it reaches InsuranceOption rows through an association.
 * Each filter method adds one condition on the id column or the last-insert column and returns
 * this condition type, so calls can be chained. Every filter takes its column objects from the
 * schema, which each constructor sets, either from its argument or from the source object. The
 * collection methods do the work, and the varargs overloads only wrap their arrays and pass them
 * on.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Both type arguments bind results to InsuranceOption and chaining to this class, so every filter
 * returns InsuranceOption_AssociationCondition rather than the base type.
 */
public class InsuranceOption_AssociationCondition extends AssociationCondition<InsuranceOption, InsuranceOption_AssociationCondition> {
    /**
     * Set once in each constructor and read by every filter for its column objects.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_AssociationCondition(OrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag gives a plain IN, and the NotIn twin passes true for NOT IN; for example
     * mIdIn(List.of(3L, 7L)) keeps only rows whose id is 3 or 7.
     */
    public InsuranceOption_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public InsuranceOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    public InsuranceOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    /**
     * Arrays.asList wraps the array as a list backed by it, so mIdIn(3L, 7L) ends in the same call
     * as the collection form; with no arguments the list is empty.
     */
    public final InsuranceOption_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final InsuranceOption_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public final InsuranceOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final InsuranceOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Goes through the copy constructor, which hands the source to the base class and reuses its
     * schema object.
     */
    public InsuranceOption_AssociationCondition clone() {
        return new InsuranceOption_AssociationCondition(this);
    }

    public InsuranceOption_AssociationCondition(@NonNull InsuranceOption_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Starts from a relation and takes its schema; the base constructor decides what else comes
     * over from it.
     */
    public InsuranceOption_AssociationCondition(@NonNull InsuranceOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN, so mIdBetween(10, 20) matches ids 10 through
     * 20.
     */
    public InsuranceOption_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Each comparison method passes its operator text into the condition: Eq, Ge, Gt, Le, Lt and
     * NotEq map to =, >=, >, <=, < and <>.
     */
    public InsuranceOption_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public InsuranceOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public InsuranceOption_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public InsuranceOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
