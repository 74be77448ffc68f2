package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on the RideAndRideOption table. The condition methods choose which rows are
 * removed.
 */
public class RideAndRideOption_Deleter extends RxDeleter<RideAndRideOption, RideAndRideOption_Deleter>{

    /**
     * Final and assigned in every constructor. getSchema returns it, and conditions read their
     * columns from it.
     */
    final RideAndRideOption_Schema schema;

    public RideAndRideOption_Deleter(RxOrmaConnection conn, RideAndRideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideAndRideOption_Schema getSchema() {
        return schema;
    }

    /**
     * WHERE <code>'model1'</code> IS NULL condition
     */
    public RideAndRideOption_Deleter mId1IsNull() {
        // These take no bound value. mId1Eq cannot reach NULL rows, since in SQL NULL = NULL is
        // never true.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE <code>'model1'</code> IS NOT NULL condition
     */
    public RideAndRideOption_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }


    /**
     * WHERE <code>'model1'</code> = ? condition
     */
    public RideAndRideOption_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &lt;&gt; ? condition
     */
    public RideAndRideOption_Deleter mId1NotEq(@NonNull String mId1) {
        // Rows whose `model1` is NULL match neither <> nor NOT IN and so are not deleted unless
        // mId1IsNull is added.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &lt; ? condition
     */
    public RideAndRideOption_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &gt; ? condition
     */
    public RideAndRideOption_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &le; ? condition
     */
    public RideAndRideOption_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &ge; ? condition
     */
    public RideAndRideOption_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> LIKE ? condition
     */
    public RideAndRideOption_Deleter mId1Like(@NonNull String pattern) {
        // In SQLite, LIKE uses % and _ and ignores ASCII case by default, so "r%" also deletes
        // rows holding "R1".
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * WHERE <code>'model1'</code> NOT LIKE ? condition
     */
    public RideAndRideOption_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * WHERE <code>'model1'</code> GLOB ? condition
     */
    public RideAndRideOption_Deleter mId1Glob(@NonNull String pattern) {
        // GLOB uses * and ? and is case sensitive, so "r*" removes "r1" but keeps "R1".
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * WHERE <code>'model1'</code> NOT GLOB ? condition
     */
    public RideAndRideOption_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * WHERE <code>'model1'</code> IN (?, ? ...) condition
     */
    public RideAndRideOption_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * WHERE <code>'model1'</code> IN (?, ? ...) condition
     */
    public final RideAndRideOption_Deleter mId1In(@NonNull String... values) {
        // Arrays.asList wraps the array and defers to the Collection overload. A null array throws
        // NullPointerException here.
        return mId1In(Arrays.asList(values));
    }

    /**
     * WHERE <code>'model1'</code> NOT IN (?, ? ...) condition
     */
    public RideAndRideOption_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * WHERE <code>'model1'</code> NOT IN (?, ? ...) condition
     */
    public final RideAndRideOption_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>mId</code> = ? condition
     */
    public RideAndRideOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE <code>mId</code> &lt;&gt; ? condition
     */
    public RideAndRideOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE <code>mId</code> &lt; ? condition
     */
    public RideAndRideOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE <code>mId</code> &gt; ? condition
     */
    public RideAndRideOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE <code>mId</code> &le; ? condition
     */
    public RideAndRideOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE <code>mId</code> &ge; ? condition
     */
    public RideAndRideOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE <code>mId</code> BETWEEN ? AND ? condition
     */
    public RideAndRideOption_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive and the lower one comes first: (3, 5) removes ids 3, 4 and 5,
        // while (5, 3) removes none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE <code>mId</code> IN (?, ? ...) condition
     */
    public RideAndRideOption_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * WHERE <code>mId</code> IN (?, ? ...) condition
     */
    public final RideAndRideOption_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>mId</code> NOT IN (?, ? ...) condition
     */
    public RideAndRideOption_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * WHERE <code>mId</code> NOT IN (?, ? ...) condition
     */
    public final RideAndRideOption_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>'__last_insert'</code> = ? condition
     */
    public RideAndRideOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &lt;&gt; ? condition
     */
    public RideAndRideOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &lt; ? condition
     */
    public RideAndRideOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &gt; ? condition
     */
    public RideAndRideOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &le; ? condition
     */
    public RideAndRideOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &ge; ? condition
     */
    public RideAndRideOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> BETWEEN ? AND ? condition
     */
    public RideAndRideOption_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same inclusive rule applies to `__last_insert`.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE <code>'__last_insert'</code> IN (?, ? ...) condition
     */
    public RideAndRideOption_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * WHERE <code>'__last_insert'</code> IN (?, ? ...) condition
     */
    public final RideAndRideOption_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>'__last_insert'</code> NOT IN (?, ? ...) condition
     */
    public RideAndRideOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * WHERE <code>'__last_insert'</code> NOT IN (?, ? ...) condition
     */
    public final RideAndRideOption_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * clone the current Deleter
     */
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public RideAndRideOption_Deleter clone() {
        // Copies through the copy constructor rather than Object.clone, so the missing-super-call
        // warning is suppressed.
        return new RideAndRideOption_Deleter(this);
    }

    /**
     * super(that) carries over the base state. The schema reference comes from the source deleter.
     */
    public RideAndRideOption_Deleter(RideAndRideOption_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts a deleter from a relation and reuses its schema, so deletions target the relation's
     * table.
     */
    public RideAndRideOption_Deleter(RideAndRideOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
