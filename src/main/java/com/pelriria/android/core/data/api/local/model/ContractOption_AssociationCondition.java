/*
 * Collects WHERE conditions on ContractOption rows over a plain OrmaConnection, unlike the Rx
 * updater and deleter here. Each method adds one condition on the schema's mId or mLastInsert
 * column through the base where, in or whereBetween, and returns the object typed as this subclass
 * so calls chain. It can be built from a connection and schema, copied from another condition, or
 * seeded from a ContractOption_Relation whose schema it adopts.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractOption_AssociationCondition extends AssociationCondition<ContractOption, ContractOption_AssociationCondition> {

    /**
     * Source of the column objects for every filter. It is assigned once in each constructor.
     */
    final ContractOption_Schema schema;

    public ContractOption_AssociationCondition(OrmaConnection conn, ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It takes the schema from the source through getSchema.
     */
    public ContractOption_AssociationCondition(ContractOption_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ContractOption_AssociationCondition clone() {
        return new ContractOption_AssociationCondition(this);
    }

    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }

    /**
     * Seeds the condition from a relation and takes that relation's schema.
     */
    public ContractOption_AssociationCondition(ContractOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Equality test on mId. The sibling methods differ only in operator, with "<>" meaning not
     * equal.
     */
    public ContractOption_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * in(false, ...) builds IN, and the true flag passed in mIdNotIn builds NOT IN over the given
     * ids.
     */
    public ContractOption_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs overload: Arrays.asList wraps the array as a fixed-size list and the call is
     * delegated to the collection form.
     */
    public final ContractOption_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ContractOption_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Inclusive range in call order. For example, mIdBetween(3, 7) keeps ids 3 through 7.
     */
    public ContractOption_AssociationCondition mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * Same operator set as for mId, applied to schema.mLastInsert with long values.
     */
    public ContractOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ContractOption_AssociationCondition mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

}
