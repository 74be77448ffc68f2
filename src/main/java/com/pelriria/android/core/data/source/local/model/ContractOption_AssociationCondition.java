/*
 * Builds where-conditions over ContractOption rows for an Orma association, on the id and
 * __last_insert columns. Each shortcut adds one clause through the inherited in, where or
 * whereBetween helper, using a column taken from the stored schema. Each returns this class's
 * type, so calls can be chained. Varargs overloads wrap their arguments in a list and delegate to
 * the collection forms. The copy constructor, clone and the relation constructor all take the
 * schema from their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractOption_AssociationCondition extends AssociationCondition<ContractOption, ContractOption_AssociationCondition> {
    /**
     * Supplies the column objects for every clause. It is final and set by each constructor; a
     * null schema would fail on the first shortcut call.
     */
    final ContractOption_Schema schema;
    
    public ContractOption_AssociationCondition(OrmaConnection conn, ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Where condition shortcut for `id IN (?)`.
     * @return this
     */
    public ContractOption_AssociationCondition mIdIn(@NonNull Collection<Long> subQuery) {
        // The false flag makes this an IN clause, while the NotIn variants pass true to negate it.
        return in(false, schema.mId, subQuery);
    }

    /**
     * Where condition shortcut for `id IN (?)`.
     * @return this
     */
    public final ContractOption_AssociationCondition mIdIn(@NonNull Long... args) {
        // Arrays.asList wraps the varargs array without copying it, so a call with no ids hands an
        // empty list to the collection form.
        return mIdIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `id NOT IN (?)`.
     * @return this
     */
    public ContractOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> subQuery) {
        return in(true, schema.mId, subQuery);
    }

    /**
     * Where condition shortcut for `id NOT IN (?)`.
     * @return this
     */
    public final ContractOption_AssociationCondition mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `__last_insert IN (?)`.
     * @return this
     */
    public ContractOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> subQuery) {
        // Same IN form as the id shortcut, but on the __last_insert column.
        return in(false, schema.mLastInsert, subQuery);
    }

    /**
     * Where condition shortcut for `__last_insert IN (?)`.
     * @return this
     */
    public final ContractOption_AssociationCondition mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    /**
     * Where condition shortcut for `__last_insert NOT IN (?)`.
     * @return this
     */
    public ContractOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> subQuery) {
        return in(true, schema.mLastInsert, subQuery);
    }

    /**
     * Where condition shortcut for `__last_insert NOT IN (?)`.
     * @return this
     */
    public final ContractOption_AssociationCondition mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor.
     */
    public ContractOption_AssociationCondition(ContractOption_AssociationCondition other) {
        // Hands other to the inherited copy constructor, then reads the schema through getSchema
        // so the copy targets the same columns.
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ContractOption_AssociationCondition clone() {
        // Delegates to the copy constructor, so the clone keeps this condition's schema.
        return new ContractOption_AssociationCondition(this);
    }

    /**
     * Creates a condition from a relation.
     */
    public ContractOption_AssociationCondition(ContractOption_Relation other) {
        // Takes the schema from the relation, so clauses target the same ContractOption columns as
        // that relation.
        super(other);
        this.schema = other.getSchema();
    }

    public ContractOption_AssociationCondition mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        // Both bounds go to whereBetween, and SQL BETWEEN includes both ends. For example, bounds
        // 10 and 20 match ids 10 through 20.
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public ContractOption_AssociationCondition mIdEq(long mId) {
        // Each comparison shortcut passes its SQL operator as a string; mIdNotEq uses <>, the SQL
        // not-equal.
        return where(schema.mId, "=", mId);
    }

    public ContractOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractOption_AssociationCondition mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        // Range on __last_insert, built the same way as mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public ContractOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
