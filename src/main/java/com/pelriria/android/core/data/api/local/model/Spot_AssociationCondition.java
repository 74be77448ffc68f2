/*
 * Collects conditions on the mId and mLastInsert columns of Spot. Unlike the other query builders
 * here, it is built on a plain OrmaConnection rather than the Rx connection. Each condition method
 * returns a Spot_AssociationCondition so that conditions chain, and the schema field supplies the
 * column objects they reference.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Spot_AssociationCondition extends AssociationCondition<Spot, Spot_AssociationCondition> {

    /**
     * Column definitions for Spot; every condition below takes its column object from here.
     */
    final Spot_Schema schema;

    public Spot_AssociationCondition(OrmaConnection conn,
                                     Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone relies on; the superclass copies the collected conditions and
     * the schema comes from the source instance.
     */
    public Spot_AssociationCondition(Spot_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts from a relation and adopts the relation's schema, so the conditions refer to the same
     * columns.
     */
    public Spot_AssociationCondition(Spot_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Spot_Schema getSchema() {
        return schema;
    }

    @Override
    public Spot_AssociationCondition clone() {
        return new Spot_AssociationCondition(this);
    }

    /**
     * Adds an equality condition on mId; the following comparisons differ only in the operator
     * string passed to where.
     */
    public Spot_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Spot_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Spot_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Spot_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Spot_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Spot_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Bounds are passed in the order given; for example, 2 and 4 match mId values 2, 3 and 4.
     */
    public Spot_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Passes false for IN, while mIdNotIn passes true for NOT IN.
     */
    public Spot_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the collection overload.
     */
    public final Spot_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Spot_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Spot_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same comparisons as for mId, applied to mLastInsert.
     */
    public Spot_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Spot_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Spot_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Spot_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Spot_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Spot_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Spot_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Spot_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Spot_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Spot_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Spot_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
