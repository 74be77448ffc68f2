/*
 * Collects WHERE conditions on the RideAndRideOption table's model1, mId and __last_insert
 * columns. It uses the where, in and whereBetween helpers of the AssociationCondition superclass,
 * with column objects taken from the schema. It sets no column values; each condition method
 * returns this type so calls chain. It runs over a plain OrmaConnection, unlike the Rx-based
 * Deleter for the same table. clone and both copy constructors carry the schema over, so a copy
 * filters the same table.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndRideOption_AssociationCondition extends AssociationCondition<RideAndRideOption, RideAndRideOption_AssociationCondition>{

    /**
     * Source of the column object passed to every condition; set once per constructor and returned
     * by getSchema.
     */
    final RideAndRideOption_Schema schema;

    /**
     * Passes the connection to the superclass and keeps the schema; no condition is added here.
     */
    public RideAndRideOption_AssociationCondition(OrmaConnection conn, RideAndRideOption_Schema schema) {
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
    public RideAndRideOption_AssociationCondition mId1IsNull() {
        // No value is bound; the operator string, with its leading space, completes the clause.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE <code>'model1'</code> IS NOT NULL condition
     */
    public RideAndRideOption_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }


    /**
     * WHERE <code>'model1'</code> = ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Eq(@NonNull String mId1) {
        // The string is bound to the placeholder, not spliced into the SQL text.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &lt;&gt; ? condition
     */
    public RideAndRideOption_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &lt; ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Lt(@NonNull String mId1) {
        // Text comparison: with SQLite's default ordering, mId1Lt("9") also matches "10", since
        // '1' sorts before '9'.
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &gt; ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &le; ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &ge; ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> LIKE ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Like(@NonNull String pattern) {
        // LIKE treats % and _ as wildcards and ignores ASCII case by default in SQLite, so "ri%"
        // matches "Ride".
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * WHERE <code>'model1'</code> NOT LIKE ? condition
     */
    public RideAndRideOption_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * WHERE <code>'model1'</code> GLOB ? condition
     */
    public RideAndRideOption_AssociationCondition mId1Glob(@NonNull String pattern) {
        // GLOB uses * and ? and is case sensitive, so "ri*" matches "ride" but not "Ride".
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * WHERE <code>'model1'</code> NOT GLOB ? condition
     */
    public RideAndRideOption_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * WHERE <code>'model1'</code> IN (?, ? ...) condition
     */
    public RideAndRideOption_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // false chooses IN; mId1NotIn passes true to get NOT IN over the same values.
        return in(false, schema.mId1, values);
    }

    /**
     * WHERE <code>'model1'</code> IN (?, ? ...) condition
     */
    public final RideAndRideOption_AssociationCondition mId1In(@NonNull String... values) {
        // Wraps the array with Arrays.asList and forwards to the Collection overload. It is final,
        // so subclasses change only that overload.
        return mId1In(Arrays.asList(values));
    }

    /**
     * WHERE <code>'model1'</code> NOT IN (?, ? ...) condition
     */
    public RideAndRideOption_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * WHERE <code>'model1'</code> NOT IN (?, ? ...) condition
     */
    public final RideAndRideOption_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>mId</code> = ? condition
     */
    public RideAndRideOption_AssociationCondition mIdEq(long mId) {
        // Numeric comparison on the long mId, unlike the string order used for model1.
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE <code>mId</code> &lt;&gt; ? condition
     */
    public RideAndRideOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE <code>mId</code> &lt; ? condition
     */
    public RideAndRideOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE <code>mId</code> &gt; ? condition
     */
    public RideAndRideOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE <code>mId</code> &le; ? condition
     */
    public RideAndRideOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE <code>mId</code> &ge; ? condition
     */
    public RideAndRideOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE <code>mId</code> BETWEEN ? AND ? condition
     */
    public RideAndRideOption_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Inclusive range: mIdBetween(10, 12) matches 10, 11 and 12. Reversed bounds such as (12,
        // 10) match no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE <code>mId</code> IN (?, ? ...) condition
     */
    public RideAndRideOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * WHERE <code>mId</code> IN (?, ? ...) condition
     */
    public final RideAndRideOption_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>mId</code> NOT IN (?, ? ...) condition
     */
    public RideAndRideOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * WHERE <code>mId</code> NOT IN (?, ? ...) condition
     */
    public final RideAndRideOption_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>'__last_insert'</code> = ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        // Same operators as for mId, applied to the __last_insert column.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &lt;&gt; ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &lt; ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &gt; ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &le; ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &ge; ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> BETWEEN ? AND ? condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are included, and the smaller one must come first for any row to match.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE <code>'__last_insert'</code> IN (?, ? ...) condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * WHERE <code>'__last_insert'</code> IN (?, ? ...) condition
     */
    public final RideAndRideOption_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>'__last_insert'</code> NOT IN (?, ? ...) condition
     */
    public RideAndRideOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * WHERE <code>'__last_insert'</code> NOT IN (?, ? ...) condition
     */
    public final RideAndRideOption_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * clone the current AssociationCondition
     */
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public RideAndRideOption_AssociationCondition clone() {
        // Builds the copy with the copy constructor instead of Object.clone, so the lint warning
        // about super.clone is suppressed.
        return new RideAndRideOption_AssociationCondition(this);
    }

    /**
     * Takes superclass state from that and shares its schema instance, so the copy filters the
     * same table as the source.
     */
    public RideAndRideOption_AssociationCondition(RideAndRideOption_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Derives a condition from a relation: the relation goes to the superclass, and its schema is
     * reused for the column objects.
     */
    public RideAndRideOption_AssociationCondition(RideAndRideOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
