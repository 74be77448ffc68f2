/*
 * Holds filter conditions on the RentRating table's mId and mLastInsert columns for use as an
 * association condition. It is built on a plain OrmaConnection, not the Rx connection that the
 * deleter and relation take. Each filter method hands a schema column to the inherited in, where
 * or whereBetween helper and returns the result for chaining. The schema is fixed at construction:
 * passed in directly, taken from a condition being copied, or taken from a RentRating_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition in association
 */
public class RentRating_AssociationCondition extends AssociationCondition<RentRating, RentRating_AssociationCondition> {
    /**
     * schema
     */
    final RentRating_Schema schema;

    /**
     * ctor
     *
     * @param conn
     * @param schema
     */
    public RentRating_AssociationCondition(OrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        // Every filter method reads its column objects from this schema, so it must be set before
        // any condition is added.
        this.schema = schema;
    }

    /**
     * The varargs call is wrapped with Arrays.asList and forwarded, so the array and Collection
     * forms yield the same condition.
     */
    public final com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdIn(@NonNull Long... rangeValue) {
        return mIdIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdIn(@NonNull Collection<Long> rangeValues) {
        // The false flag selects an IN test on mId; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdNotIn(@NonNull Long... rangeValue) {
        return mIdNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdNotIn(@NonNull Collection<Long> rangeValues) {
        return in(true, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertIn(@NonNull Long... rangeValue) {
        return mLastInsertIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertIn(@NonNull Collection<Long> rangeValues) {
        // IN test on the __last_insert column, built the same way as mIdIn.
        return in(false, schema.mLastInsert, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertNotIn(@NonNull Long... rangeValue) {
        return mLastInsertNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> rangeValues) {
        // With the flag true, rows whose __last_insert is in the collection are excluded.
        return in(true, schema.mLastInsert, rangeValues);
    }

    @NonNull
    @Override
    public RentRating_Schema getSchema() {
        return schema;
    }

    public RentRating_AssociationCondition(RentRating_AssociationCondition orig) {
        // The parent copies its own state, and the schema is read back from the original so both
        // objects point at the same table description.
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public RentRating_AssociationCondition clone() {
        // clone goes through the copy constructor, so further conditions on the clone do not
        // change this object.
        return new RentRating_AssociationCondition(this);
    }

    public RentRating_AssociationCondition(RentRating_Relation relation) {
        super(relation);
        // When built from a relation, the schema comes from that relation, which keeps the
        // condition on the same table as the relation's queries.
        this.schema = relation.getSchema();
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdBetween(long min, long max) {
        // Passes both bounds to whereBetween on mId. For example, mIdBetween(1, 100) narrows to
        // ids from that range.
        return whereBetween(schema.mId, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdEq(long rangeValue) {
        // Each comparison filter passes a literal SQL operator string to where. Ge, Gt, Le, Lt and
        // NotEq differ only in that string.
        return where(schema.mId, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdGe(long rangeValue) {
        return where(schema.mId, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdGt(long rangeValue) {
        return where(schema.mId, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdLe(long rangeValue) {
        return where(schema.mId, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdLt(long rangeValue) {
        return where(schema.mId, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mIdNotEq(long rangeValue) {
        // "<>" is the SQL not-equal operator, so rows with this exact id are excluded.
        return where(schema.mId, "<>", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertBetween(long min, long max) {
        // The __last_insert range filter follows the same whereBetween pattern as mIdBetween.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertEq(long rangeValue) {
        return where(schema.mLastInsert, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertGe(long rangeValue) {
        return where(schema.mLastInsert, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertGt(long rangeValue) {
        return where(schema.mLastInsert, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertLe(long rangeValue) {
        return where(schema.mLastInsert, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertLt(long rangeValue) {
        return where(schema.mLastInsert, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_AssociationCondition mLastInsertNotEq(long rangeValue) {
        return where(schema.mLastInsert, "<>", rangeValue);
    }
}
