/*
 * Orma association condition over the CarsharingCheck table, offering comparisons on the mId and
 * mLastInsert columns. Each method adds one clause through the base class where, whereBetween or
 * in helpers and returns this class type, so calls can be chained. It can be built from a
 * connection and schema, copied from another condition, or derived from a
 * CarsharingCheck_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

/**
 * Condition by columns of the table {@code CarsharingCheck}.
 */
public class CarsharingCheck_AssociationCondition extends AssociationCondition<CarsharingCheck, CarsharingCheck_AssociationCondition> {
    /**
     * Supplies the column objects that every comparison method passes to the base class.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_AssociationCondition(OrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarsharingCheck_Schema getSchema() {
        return this.schema;
    }

    public CarsharingCheck_AssociationCondition mIdEq(long mId) {
        // The primitive id is boxed before being handed to where, which takes objects.
        return where(schema.mId, "=", Long.valueOf(mId));
    }

    public CarsharingCheck_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", Long.valueOf(mId));
    }

    public CarsharingCheck_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", Long.valueOf(mId));
    }

    public CarsharingCheck_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", Long.valueOf(mId));
    }

    public CarsharingCheck_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", Long.valueOf(mId));
    }

    public CarsharingCheck_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", Long.valueOf(mId));
    }

    /**
     * Both bounds are passed to whereBetween in the order given.
     */
    public CarsharingCheck_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingCheck_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; the NotIn variants pass true to select NOT IN on the same
        // column.
        return in(false, schema.mId, values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and delegates to the Collection
     * form.
     */
    public final CarsharingCheck_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public CarsharingCheck_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingCheck_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The mLastInsert methods mirror the mId ones, operator for operator.
     */
    public CarsharingCheck_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }

    public CarsharingCheck_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }

    public CarsharingCheck_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }

    public CarsharingCheck_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }

    public CarsharingCheck_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }

    public CarsharingCheck_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }

    public CarsharingCheck_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingCheck_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingCheck_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public CarsharingCheck_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingCheck_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Copy constructor; the schema is taken from the source condition, so the copy filters the
     * same table.
     */
    public CarsharingCheck_AssociationCondition(CarsharingCheck_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingCheck_AssociationCondition clone() {
        // Cloning goes through the copy constructor, which keeps the subclass type and schema.
        return new CarsharingCheck_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and uses that relation's schema.
     */
    public CarsharingCheck_AssociationCondition(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
