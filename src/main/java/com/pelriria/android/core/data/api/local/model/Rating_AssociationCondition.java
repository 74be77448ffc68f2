/*
 * Holds WHERE conditions on Rating rows, built on the Orma AssociationCondition base with a plain
 * OrmaConnection rather than the Rx connection used by the RatingDistribution builders. Each
 * method adds one comparison, range test or membership test on mId or mLastInsert and returns the
 * condition, so calls chain into one filter. It offers no ordering, aggregates or column setters.
 * The schema field, set by each constructor, supplies the column objects.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Rating_AssociationCondition extends
        AssociationCondition<Rating, Rating_AssociationCondition> {
    /**
     * Rating's column definitions, which every condition below is built from; a copy or relation
     * constructor takes it from its source.
     */
    final Rating_Schema schema;

    public Rating_AssociationCondition(final OrmaConnection conn, final Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Rating_AssociationCondition clone() {
        // Goes through the copy constructor, which hands this condition to the base class and
        // reuses its schema.
        return new Rating_AssociationCondition(this);
    }


    @NonNull
    @Override
    public Rating_Schema getSchema() {
        return schema;
    }

    public Rating_AssociationCondition mIdEq(final long _mId) {
        // For example, mIdEq(7) limits the condition to the Rating whose mId is 7.
        return where(schema.mId, "=", _mId);
    }

    public Rating_AssociationCondition mIdNotEq(final long _mId) {
        return where(schema.mId, "<>", _mId);
    }

    public Rating_AssociationCondition mIdGe(final long _mId) {
        return where(schema.mId, ">=", _mId);
    }

    public Rating_AssociationCondition mIdGt(final long _mId) {
        return where(schema.mId, ">", _mId);
    }

    public Rating_AssociationCondition mIdLe(final long _mId) {
        return where(schema.mId, "<=", _mId);
    }

    public Rating_AssociationCondition mIdLt(final long _mId) {
        return where(schema.mId, "<", _mId);
    }

    public Rating_AssociationCondition mIdBetween(final long _mIdA, final long _mIdB) {
        // BETWEEN is inclusive: mIdBetween(2, 5) keeps ids 2 through 5, and (5, 2) keeps none.
        return whereBetween(schema.mId, _mIdA, _mIdB);
    }

    public Rating_AssociationCondition mIdIn(@NonNull final Collection<Long> values) {
        // false selects IN; mIdNotIn passes true to get NOT IN.
        return in(false, this.schema.mId, values);
    }


    public final Rating_AssociationCondition mIdIn(@NonNull final Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list for the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public Rating_AssociationCondition mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }


    public final Rating_AssociationCondition mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    public Rating_AssociationCondition mLastInsertEq(final long _mLastInsert) {
        // The mLastInsert conditions take a primitive long and so cannot match NULL.
        return where(schema.mLastInsert, "=", _mLastInsert);
    }

    public Rating_AssociationCondition mLastInsertNotEq(final long _mLastInsert) {
        return where(schema.mLastInsert, "<>", _mLastInsert);
    }

    public Rating_AssociationCondition mLastInsertGe(final long _mLastInsert) {
        return where(schema.mLastInsert, ">=", _mLastInsert);
    }

    public Rating_AssociationCondition mLastInsertGt(final long _mLastInsert) {
        return where(schema.mLastInsert, ">", _mLastInsert);
    }

    public Rating_AssociationCondition mLastInsertLe(final long _mLastInsert) {
        return where(schema.mLastInsert, "<=", _mLastInsert);
    }

    public Rating_AssociationCondition mLastInsertLt(final long _mLastInsert) {
        return where(schema.mLastInsert, "<", _mLastInsert);
    }

    public Rating_AssociationCondition mLastInsertBetween(final long _mLastInsertA,
            final long _mLastInsertB) {
        // Inclusive at both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, _mLastInsertA, _mLastInsertB);
    }

    public Rating_AssociationCondition mLastInsertIn(
            @NonNull final Collection<Long> values) {
        // Same IN/NOT IN switch as the mId variants, applied to mLastInsert.
        return in(false, this.schema.mLastInsert, values);
    }


    public final Rating_AssociationCondition mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Rating_AssociationCondition mLastInsertNotIn(
            @NonNull final Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }


    public final Rating_AssociationCondition mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @SuppressWarnings("deprecation")
    public Rating_AssociationCondition(final Rating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @SuppressWarnings("deprecation")
    public Rating_AssociationCondition(Rating_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }
}
