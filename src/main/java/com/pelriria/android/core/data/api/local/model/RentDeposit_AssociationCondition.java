/*
 * Builds WHERE clauses over the RentDeposit table for use as an Orma association condition, with
 * range, equality, comparison and IN / NOT IN filters on just two schema columns, mId and
 * mLastInsert. Each method adds a clause through the AssociationCondition base and returns the
 * result cast to this type, so calls can chain. The schema field supplies the column objects.
 * Every constructor sets it: the one taking a connection, the copy constructor that clone uses,
 * and the one that derives a condition from a RentDeposit_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentDeposit_AssociationCondition extends AssociationCondition<RentDeposit, RentDeposit_AssociationCondition> {
    /**
     * Column metadata for RentDeposit; each filter below takes its column from here.
     */
    final RentDeposit_Schema schema;

    public RentDeposit_AssociationCondition(OrmaConnection conn, RentDeposit_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Range filter on the id, with the two bounds handed to whereBetween in the order given.
     */
    public RentDeposit_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return (RentDeposit_AssociationCondition) whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Varargs convenience: wraps the ids with Arrays.asList and defers to the Collection overload,
     * so both forms build the same clause.
     */
    public final RentDeposit_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentDeposit_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag asks the base for an IN clause; the NotIn variants pass true for NOT IN.
        return (RentDeposit_AssociationCondition) in(false, schema.mId, values);
    }

    public RentDeposit_AssociationCondition mIdEq(long mId) {
        // The operator is passed as SQL text; mIdNotEq uses "<>", the SQL inequality.
        return (RentDeposit_AssociationCondition) where(schema.mId, "=", mId);
    }

    public RentDeposit_AssociationCondition mIdNotEq(long mId) {
        return (RentDeposit_AssociationCondition) where(schema.mId, "<>", mId);
    }

    public RentDeposit_AssociationCondition mIdGt(long mId) {
        return (RentDeposit_AssociationCondition) where(schema.mId, ">", mId);
    }

    public RentDeposit_AssociationCondition mIdGe(long mId) {
        return (RentDeposit_AssociationCondition) where(schema.mId, ">=", mId);
    }

    public RentDeposit_AssociationCondition mIdLt(long mId) {
        return (RentDeposit_AssociationCondition) where(schema.mId, "<", mId);
    }

    public RentDeposit_AssociationCondition mIdLe(long mId) {
        return (RentDeposit_AssociationCondition) where(schema.mId, "<=", mId);
    }

    public final RentDeposit_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentDeposit_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return (RentDeposit_AssociationCondition) in(true, schema.mId, values);
    }

    /**
     * The mLastInsert filters have the same shapes as the mId ones, applied to the second schema
     * column.
     */
    public RentDeposit_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return (RentDeposit_AssociationCondition) whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final RentDeposit_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentDeposit_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return (RentDeposit_AssociationCondition) in(false, schema.mLastInsert, values);
    }

    public RentDeposit_AssociationCondition mLastInsertEq(long mLastInsert) {
        return (RentDeposit_AssociationCondition) where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentDeposit_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return (RentDeposit_AssociationCondition) where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentDeposit_AssociationCondition mLastInsertGt(long mLastInsert) {
        return (RentDeposit_AssociationCondition) where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentDeposit_AssociationCondition mLastInsertGe(long mLastInsert) {
        return (RentDeposit_AssociationCondition) where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentDeposit_AssociationCondition mLastInsertLt(long mLastInsert) {
        return (RentDeposit_AssociationCondition) where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentDeposit_AssociationCondition mLastInsertLe(long mLastInsert) {
        return (RentDeposit_AssociationCondition) where(schema.mLastInsert, "<=", mLastInsert);
    }

    public final RentDeposit_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Passing true to in excludes every listed value instead of requiring one.
     */
    public RentDeposit_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return (RentDeposit_AssociationCondition) in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public RentDeposit_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super receives the source condition, and the schema reference is read from
     * that.getSchema(), so the copy uses the same schema object.
     */
    public RentDeposit_AssociationCondition(RentDeposit_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public RentDeposit_AssociationCondition clone() {
        // Returns a new instance built by the copy constructor rather than this object.
        return new RentDeposit_AssociationCondition(this);
    }

    public RentDeposit_AssociationCondition(RentDeposit_Relation relation) {
        // Derives a condition from a relation and takes the relation's schema.
        super(relation);
        schema = relation.getSchema();
    }
}
