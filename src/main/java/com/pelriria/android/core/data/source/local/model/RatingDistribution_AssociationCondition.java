/*
 * Builds conditions on RatingDistribution rows for Orma's AssociationCondition, using a plain
 * OrmaConnection rather than the Rx variant. IN, NOT IN, BETWEEN and comparison filters on mId and
 * mLastInsert each pass a schema column to an inherited helper and return its result for chaining.
 * The schema comes from the constructor, from another condition, or from a Relation, and clone()
 * copies it through the copy constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RatingDistribution_AssociationCondition extends AssociationCondition<RatingDistribution, RatingDistribution_AssociationCondition> {
    /**
     * Supplies the mId and mLastInsert column objects that every filter uses. The copy and
     * Relation constructors take it by reference from their source.
     */
    final RatingDistribution_Schema schema;

    public RatingDistribution_AssociationCondition(OrmaConnection conn, RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * IN filter on mId. The NOT IN variant passes true to the same inherited in(), and the varargs
     * overloads wrap their arrays with Arrays.asList. An empty list is passed to in() unchanged,
     * so its handling is up to that method.
     */
    public RatingDistribution_AssociationCondition mIdIn(@NonNull Collection<Long> mValues) {
        return in(false, this.schema.mId, mValues);
    }

    public final RatingDistribution_AssociationCondition mIdIn(@NonNull Long... mValues) {
        return mIdIn(Arrays.asList(mValues));
    }

    public RatingDistribution_AssociationCondition mIdNotIn(@NonNull Collection<Long> mValues) {
        return in(true, this.schema.mId, mValues);
    }

    public final RatingDistribution_AssociationCondition mIdNotIn(@NonNull Long... mValues) {
        return mIdNotIn(Arrays.asList(mValues));
    }

    public RatingDistribution_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mValues) {
        return in(false, this.schema.mLastInsert, mValues);
    }

    public final RatingDistribution_AssociationCondition mLastInsertIn(@NonNull Long... mValues) {
        return mLastInsertIn(Arrays.asList(mValues));
    }

    public RatingDistribution_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mValues) {
        return in(true, this.schema.mLastInsert, mValues);
    }

    public final RatingDistribution_AssociationCondition mLastInsertNotIn(@NonNull Long... mValues) {
        return mLastInsertNotIn(Arrays.asList(mValues));
    }

    @NonNull
    public RatingDistribution_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone(). The inherited state comes from super(orig), and the schema
     * is shared with the original.
     */
    public RatingDistribution_AssociationCondition(RatingDistribution_AssociationCondition orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    public RatingDistribution_AssociationCondition clone() {
        return new RatingDistribution_AssociationCondition(this);
    }

    /**
     * Builds a condition from a Relation and takes that relation's schema, so the condition
     * filters the same table as the relation.
     */
    public RatingDistribution_AssociationCondition(RatingDistribution_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Restricts mId to the range from v1 to v2; for example, mIdBetween(2, 4) keeps ids 2, 3 and
     * 4.
     */
    public RatingDistribution_AssociationCondition mIdBetween(long v1, long v2) {
        return whereBetween(this.schema.mId, v1, v2);
    }

    public RatingDistribution_AssociationCondition mIdEq(long v) {
        return where(this.schema.mId, "=", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mIdGe(long v) {
        return where(this.schema.mId, ">=", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mIdGt(long v) {
        return where(this.schema.mId, ">", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mIdLe(long v) {
        return where(this.schema.mId, "<=", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mIdLt(long v) {
        return where(this.schema.mId, "<", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mIdNotEq(long v) {
        return where(this.schema.mId, "<>", Long.valueOf(v));
    }

    /**
     * The mLastInsert filters mirror the mId ones: BETWEEN, then =, >=, >, <=, < and <>, each
     * boxing its primitive argument with Long.valueOf.
     */
    public RatingDistribution_AssociationCondition mLastInsertBetween(long v1, long v2) {
        return whereBetween(this.schema.mLastInsert, v1, v2);
    }

    public RatingDistribution_AssociationCondition mLastInsertEq(long v) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mLastInsertGe(long v) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mLastInsertGt(long v) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mLastInsertLe(long v) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mLastInsertLt(long v) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(v));
    }

    public RatingDistribution_AssociationCondition mLastInsertNotEq(long v) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(v));
    }
}
