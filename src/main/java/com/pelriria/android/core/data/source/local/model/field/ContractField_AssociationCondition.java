/*
 * Builds filter conditions on ContractField rows for association queries. The filters cover the
 * __id and __last_insert columns, which the shared schema holds. Each filter passes a column
 * definition from schema, with an operator string or a set of values, to the inherited where,
 * whereBetween or in helpers. It then returns this condition type, so calls chain. Each varargs
 * overload wraps its arguments with Arrays.asList and delegates to the Collection form, so both
 * paths end in the same in call.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_AssociationCondition extends AssociationCondition<ContractField, ContractField_AssociationCondition> {
    /**
     * Set by every constructor: from the argument, from the relation, or from the copied
     * condition. Every filter reads its column from here.
     */
    final ContractField_Schema schema;

    public ContractField_AssociationCondition(OrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * In passes false and NotIn passes true to the same in helper, and that flag alone separates
     * the IN form from the NOT IN form.
     */
    public ContractField_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ContractField_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    public ContractField_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ContractField_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ContractField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ContractField_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public ContractField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ContractField_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public ContractField_Schema getSchema() {
        return schema;
    }

    @Override
    public ContractField_AssociationCondition clone() {
        // Goes through the copy constructor below, which hands this condition to the superclass
        // and reuses its schema.
        return new ContractField_AssociationCondition(this);
    }

    /**
     * Lets a condition start from a relation, taking its columns from the relation's schema so
     * filters name the same table.
     */
    public ContractField_AssociationCondition(ContractField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public ContractField_AssociationCondition(ContractField_AssociationCondition cond) {
        super(cond);
        this.schema = cond.getSchema();
    }

    /**
     * Start and end go to whereBetween unchanged, so their order is the caller's concern;
     * mIdBetween(3, 5) constrains __id to 3 through 5.
     */
    public ContractField_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public ContractField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractField_AssociationCondition mIdNotEq(long value) {
        // Uses the SQL inequality operator <>.
        return where(schema.mId, "<>", value);
    }

    public ContractField_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ContractField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
