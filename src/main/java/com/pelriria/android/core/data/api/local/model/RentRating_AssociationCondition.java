/*
 * Builds conditions on the RentRating table's mId and mLastInsert columns, using a plain
 * OrmaConnection instead of the reactive one the deleter and relation take. Each method passes a
 * column from schema, an operator and a value to the base class, then returns the result so calls
 * can be chained. Comparison methods use where, range methods use whereBetween, and membership
 * methods use in, whose boolean picks IN or NOT IN. The varargs overloads at the end wrap their
 * arrays into lists and forward them to the Collection forms.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentRating_AssociationCondition extends AssociationCondition<RentRating, RentRating_AssociationCondition> {
    /**
     * Source of the mId and mLastInsert column objects; the copy and relation constructors take it
     * from their source.
     */
    final RentRating_Schema schema;

    public RentRating_AssociationCondition(OrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds are included, as in SQL BETWEEN: mIdBetween(10, 12) matches ids 10, 11 and 12,
     * while mIdBetween(12, 10) matches none.
     */
    public RentRating_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentRating_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentRating_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentRating_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passes false to get IN; mIdNotIn passes true to get NOT IN.
     */
    public RentRating_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentRating_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentRating_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Uses SQL's <> operator, so it matches every row whose id differs from the given one.
     */
    public RentRating_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentRating_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Uses the same inclusive range on __last_insert: mLastInsertBetween(5, 5) matches only rows
     * whose value is exactly 5.
     */
    public RentRating_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentRating_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentRating_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentRating_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentRating_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentRating_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentRating_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentRating_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentRating_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public RentRating_Schema getSchema() {
        return schema;
    }

    public RentRating_AssociationCondition(RentRating_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds a separate object through the copy constructor, which carries the schema across.
     */
    @Override
    public RentRating_AssociationCondition clone() {
        return new RentRating_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes that relation's schema, so both refer to the
     * same columns.
     */
    public RentRating_AssociationCondition(RentRating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Arrays.asList wraps the varargs array and forwards it to the Collection overload.
     */
    public final RentRating_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentRating_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final RentRating_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentRating_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
