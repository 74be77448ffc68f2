/*
 * A reusable set of WHERE conditions on ride detail rows, built over a plain OrmaConnection. It
 * offers no setters or execution of its own. Each method adds one test on the id or
 * `__last_insert` column and returns the condition object, so tests can be chained. The `schema`
 * field supplies the column objects for those tests.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideDetail_AssociationCondition extends AssociationCondition<RideDetail, RideDetail_AssociationCondition> {
    /**
     * Holds the columns that every test below reads; the copy constructors carry it over
     * unchanged.
     */
    final RideDetail_Schema schema;
    @NonNull
    @Override
    public RideDetail_Schema getSchema() {
        return schema;
    }
    public RideDetail_AssociationCondition(OrmaConnection conn, RideDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds an id equality test to this condition and returns it, so further tests can be chained.
     */
    public RideDetail_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideDetail_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing false to `in` gives a plain IN test, so a row matches when its id is one of the
     * listed values.
     */
    public RideDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates, so this form and the Collection
     * form build the same test.
     */
    public final RideDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true negates the IN test, so only ids missing from the list match.
     */
    public RideDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideDetail_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideDetail_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideDetail_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideDetail_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Both ends are inclusive; bounds 10 and 12 match ids 10, 11 and 12.
     */
    public RideDetail_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The `__last_insert` tests follow the same pattern as the id tests, but use the schema's
     * `mLastInsert` column.
     */
    public RideDetail_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideDetail_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * A plain IN test on `__last_insert`, built through `in` with the false flag.
     */
    public RideDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideDetail_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideDetail_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideDetail_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideDetail_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Inclusive range on `__last_insert`, built the same way as mIdBetween.
     */
    public RideDetail_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @Override
    public RideDetail_AssociationCondition clone() {
        return new RideDetail_AssociationCondition(this);
    }

    /**
     * Reads the schema from the source so the copy tests the same columns.
     */
    public RideDetail_AssociationCondition(RideDetail_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a condition from an existing relation and takes its schema from that relation.
     */
    public RideDetail_AssociationCondition(RideDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
