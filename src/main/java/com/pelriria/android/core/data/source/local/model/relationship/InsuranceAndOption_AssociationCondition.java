package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition over InsuranceAndOption rows, filtered on mId and mLastInsert. Every filter method
 * returns the condition, so calls chain, e.g. mIdGe(10).mLastInsertLt(t).
 */
@SuppressWarnings("all")
public class InsuranceAndOption_AssociationCondition extends AssociationCondition<InsuranceAndOption, InsuranceAndOption_AssociationCondition> {

   /**
    * Final and set once per constructor. Copies reuse the same schema object, so every column
    * referenced below comes from one schema instance.
    */
   final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_AssociationCondition(OrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition
    */
    public InsuranceAndOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition */
    public InsuranceAndOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag makes this NOT IN. mIdIn passes false to the same in() call to get IN.
        return in(true, this.schema.mId, values);
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition
    */
    public InsuranceAndOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition */
    public InsuranceAndOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return this.schema;
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  mIdValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_AssociationCondition mIdIn(@NonNull Long... mIdValues) {
        // Arrays.asList wraps the varargs array without copying it, so mIdIn(1L, 2L) becomes IN
        // (1, 2). A null array throws NullPointerException here, before any constraint is added.
        return mIdIn(Arrays.asList(mIdValues));
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  mIdValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_AssociationCondition mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.asList(mIdValues));
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  mLastInsertValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.asList(mLastInsertValues));
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  mLastInsertValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertValues));
    }

    /**
     * Copy constructor. The schema is taken from another.getSchema(), not rebuilt, so a clone
     * keeps the same column definitions.
     */
    public InsuranceAndOption_AssociationCondition(InsuranceAndOption_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns a new condition through the copy constructor rather than Object.clone, so the final
     * schema field is assigned.
     */
    @Override
    public InsuranceAndOption_AssociationCondition clone() {
        return new InsuranceAndOption_AssociationCondition(this);
    }

    /**
     * Bounds go in as from, then to. This method does not swap them, so callers pass the smaller
     * value first.
     */
    public InsuranceAndOption_AssociationCondition mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(this.schema.mId, mIdFrom, mIdTo);
    }

    public InsuranceAndOption_AssociationCondition mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public InsuranceAndOption_AssociationCondition mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public InsuranceAndOption_AssociationCondition mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public InsuranceAndOption_AssociationCondition mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public InsuranceAndOption_AssociationCondition mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public InsuranceAndOption_AssociationCondition mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    /**
     * Builds a condition scoped to an existing relation and reuses that relation's schema.
     */
    public InsuranceAndOption_AssociationCondition(InsuranceAndOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Same bound order as mIdBetween: mLastInsertFrom comes first.
     */
    public InsuranceAndOption_AssociationCondition mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(this.schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public InsuranceAndOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceAndOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceAndOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceAndOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceAndOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceAndOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }
}
