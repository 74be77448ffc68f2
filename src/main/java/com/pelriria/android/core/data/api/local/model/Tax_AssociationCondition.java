/*
 * Collects filter conditions on Tax rows over a plain, non-reactive OrmaConnection. It offers
 * equality, comparison, IN, NOT IN and BETWEEN tests on the mId and mLastInsert columns. Each
 * method adds one condition through the inherited helpers and returns the condition object, so
 * tests chain. The class runs no query itself; it only carries the conditions for the code that
 * consumes it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

public class Tax_AssociationCondition extends AssociationCondition<Tax, Tax_AssociationCondition> {

    /**
     * Column metadata for the table. Every filter method takes its column objects from here.
     */
    final Tax_Schema schema;

    public Tax_AssociationCondition(OrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the superclass copies the gathered conditions and the schema comes from
     * the source. clone uses it, so a base condition can branch into variants.
     */
    public Tax_AssociationCondition(Tax_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts from a relation and takes the relation's schema, so both describe the same columns.
     */
    public Tax_AssociationCondition(Tax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Tax_Schema getSchema() {
        return schema;
    }

    @Override
    public Tax_AssociationCondition clone() {
        return new Tax_AssociationCondition(this);
    }

    public Tax_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Tax_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds mId IN (values). The varargs overload wraps its array as a list and delegates here, so
     * both forms share one path.
     */
    public Tax_AssociationCondition mIdIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Tax_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    /**
     * The true flag makes this NOT IN, where mIdIn passes false.
     */
    public Tax_AssociationCondition mIdNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Tax_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * BETWEEN includes both bounds: mIdBetween(2, 4) matches mId 2, 3 and 4.
     */
    public Tax_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Tax_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Tax_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Tax_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Tax_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The mLastInsert filters mirror the mId ones, with the same operators and the same list and
     * range forms.
     */
    public Tax_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Tax_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Tax_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Tax_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public Tax_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Tax_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public Tax_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Tax_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Tax_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Tax_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Tax_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
}
