/*
 * Builds a reactive DELETE for the RentRating table. The mId and mLastInsert methods add WHERE
 * conditions through the base class, and each returns this deleter so calls can be chained.
 * Conditions use the column objects in schema: comparisons go through where, ranges through
 * whereBetween, and membership through in, with a flag that picks IN or NOT IN. A deleter is
 * either built from a RentRating_Relation through the relation constructor or made directly from a
 * connection and a schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentRating_Deleter extends RxDeleter<RentRating, RentRating_Deleter> {
    /**
     * Column source for every condition; the copy and relation constructors copy it from their
     * source.
     */
    final RentRating_Schema schema;

    public RentRating_Deleter(RxOrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The range includes both ends: mIdBetween(1, 3) targets rows with ids 1, 2 and 3.
     */
    public RentRating_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentRating_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentRating_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentRating_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false gives IN, while mIdNotIn passes true to get NOT IN.
     */
    public RentRating_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentRating_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentRating_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentRating_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentRating_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Range on __last_insert that includes both ends, like the mId form.
     */
    public RentRating_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentRating_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentRating_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentRating_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentRating_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentRating_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentRating_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Matches rows whose __last_insert differs from the given value, using SQL's <> operator.
     */
    public RentRating_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentRating_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public RentRating_Schema getSchema() {
        return schema;
    }

    public RentRating_Deleter(RentRating_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Uses the copy constructor, which passes this deleter to the base class and takes its schema.
     */
    @Override
    public RentRating_Deleter clone() {
        return new RentRating_Deleter(this);
    }

    /**
     * Takes the relation's schema; RentRating_Relation.deleter() builds its deleters through this
     * constructor.
     */
    public RentRating_Deleter(RentRating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The varargs array is forwarded as a list to the Collection overload.
     */
    public final RentRating_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentRating_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final RentRating_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentRating_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
