/*
 * Builds SQL DELETE statements over RentAndCancellationPolicy rows on the Rx connection, choosing
 * the rows by WHERE conditions on mId1, mId and mLastInsert. Condition methods append terms
 * through the inherited where, in and whereBetween helpers and return this deleter for chaining.
 * Unlike the updater it has no setters, since a delete writes no values. The schema field supplies
 * the column objects and is carried over by the copy and relation constructors.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The class names itself as the second type parameter, so the inherited helpers return this
 * deleter and chained calls keep the methods below.
 */
public class RentAndCancellationPolicy_Deleter extends RxDeleter<RentAndCancellationPolicy, RentAndCancellationPolicy_Deleter> {

    /**
     * Read by every condition method; final and assigned by each of the three constructors.
     */
    final RentAndCancellationPolicy_Schema schema;

    public RentAndCancellationPolicy_Deleter(RxOrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each condition narrows the rows removed: chaining mId1Eq("a") with mIdGt(5) deletes only
     * rows that meet both.
     */
    public RentAndCancellationPolicy_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndCancellationPolicy_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive, so mId1Glob("a*") leaves a row whose mId1 is "A1" in place.
     */
    public RentAndCancellationPolicy_Deleter mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndCancellationPolicy_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Passes false to the in helper for IN; mId1NotIn passes true for NOT IN.
     */
    public RentAndCancellationPolicy_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Wraps the array with Arrays.asList and reuses the Collection overload.
     */
    public final RentAndCancellationPolicy_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Binds no value and selects rows whose mId1 holds SQL NULL.
     */
    public RentAndCancellationPolicy_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndCancellationPolicy_Deleter mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndCancellationPolicy_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * A NULL mId1 makes <> yield NULL, so this condition alone does not delete such rows.
     */
    public RentAndCancellationPolicy_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndCancellationPolicy_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * NOT IN also skips NULL rows, so mId1NotIn("a") deletes neither "a" nor rows with no mId1.
     */
    public RentAndCancellationPolicy_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * BETWEEN keeps both ends: mIdBetween(1, 3) deletes ids 1, 2 and 3, while mIdBetween(3, 1)
     * deletes none.
     */
    public RentAndCancellationPolicy_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndCancellationPolicy_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndCancellationPolicy_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndCancellationPolicy_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndCancellationPolicy_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndCancellationPolicy_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same inclusive rule applies to mLastInsert, with the lower bound first.
     */
    public RentAndCancellationPolicy_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor that reuses that deleter's schema after super(that).
     */
    public RentAndCancellationPolicy_Deleter(RentAndCancellationPolicy_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentAndCancellationPolicy_Deleter clone() {
        // Returns the copy, built by the copy constructor and typed as this class.
        return new RentAndCancellationPolicy_Deleter(this);
    }

    /**
     * Takes the schema from the relation, so the delete targets that relation's columns.
     */
    public RentAndCancellationPolicy_Deleter(RentAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
