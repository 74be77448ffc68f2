/*
 * Narrows which RideCancellationPolicy rows a delete removes, using the columns mId and
 * mLastInsert. Each filter method adds a comparison, an IN list or a BETWEEN range on a schema
 * column through the inherited where, in or whereBetween. It returns the deleter so that filters
 * chain. A deleter is built either from a connection and a schema or from a relation, whose
 * deleter method calls the relation constructor here.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deletes RideCancellationPolicy instances.
 */
public class RideCancellationPolicy_Deleter extends RxDeleter<RideCancellationPolicy, RideCancellationPolicy_Deleter> {
    /**
     * Shared column definitions that the filters compare against, set once per constructor.
     */
    final RideCancellationPolicy_Schema schema;

    public RideCancellationPolicy_Deleter(RxOrmaConnection conn, RideCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideCancellationPolicy_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideCancellationPolicy_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideCancellationPolicy_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideCancellationPolicy_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideCancellationPolicy_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideCancellationPolicy_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * false selects IN, and mIdNotIn passes true for NOT IN. mIdIn(Arrays.asList(4L, 9L)) limits
     * the delete to rows with id 4 or 9.
     */
    public RideCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Turns the varargs into a list and delegates, so the result matches the collection form
     * exactly.
     */
    public final RideCancellationPolicy_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideCancellationPolicy_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive on both ends, as SQL BETWEEN is: mIdBetween(10, 12) targets ids 10, 11 and 12.
     */
    public RideCancellationPolicy_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideCancellationPolicy_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideCancellationPolicy_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideCancellationPolicy_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideCancellationPolicy_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideCancellationPolicy_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideCancellationPolicy_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Applies the same IN pattern as mIdIn to the mLastInsert column. mLastInsertNotIn passes true
     * to negate it.
     */
    public RideCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * A range over mLastInsert, with the same inclusive bounds as mIdBetween.
     */
    public RideCancellationPolicy_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public RideCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; it keeps the source's schema.
     */
    public RideCancellationPolicy_Deleter(RideCancellationPolicy_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideCancellationPolicy_Deleter clone() {
        return new RideCancellationPolicy_Deleter(this);
    }

    /**
     * Used by RideCancellationPolicy_Relation.deleter(); the schema comes from that relation.
     */
    public RideCancellationPolicy_Deleter(RideCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
