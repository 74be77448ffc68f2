/*
 * Narrows which RideAndTerms rows an Orma RxDeleter removes, through typed predicates on the mId1
 * text column and the mId and mLastInsert long columns. Each predicate passes its schema column,
 * an SQL operator and the argument to the inherited where, in or whereBetween, and returns the
 * deleter type, so a chain such as mIdLt(10).mId1IsNull() adds up conditions on one deleter.
 * Instances come from a relation's deleter call, from a connection with a schema, or from clone.
 * All predicates take their columns from the final schema field.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndTerms_Deleter extends RxDeleter<RideAndTerms, RideAndTerms_Deleter> {
    /**
     * Supplies the column objects for every predicate; it is final and set once by a constructor.
     */
    final RideAndTerms_Schema schema;

    /**
     * Used by clone; it takes the schema from the source deleter, so the copy shares the same
     * schema object.
     */
    public RideAndTerms_Deleter(RideAndTerms_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RideAndTerms_Deleter clone() {
        return new RideAndTerms_Deleter(this);
    }

    /**
     * The constructor that RideAndTerms_Relation.deleter calls; it takes the relation's schema so
     * columns refer to the same table.
     */
    public RideAndTerms_Deleter(RideAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Takes an Rx connection, unlike the association condition's plain OrmaConnection; each
     * predicate dereferences schema, so it has to be non-null.
     */
    public RideAndTerms_Deleter(RxOrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideAndTerms_Deleter mId1Eq(@NonNull String mId1) {
        return where(this.schema.mId1, "=", mId1);
    }

    public RideAndTerms_Deleter mId1Ge(@NonNull String mId1) {
        return where(this.schema.mId1, ">=", mId1);
    }

    /**
     * Case-sensitive SQLite GLOB with * and ?: "ab*" matches "abc" but not "ABc".
     */
    public RideAndTerms_Deleter mId1Glob(@NonNull String pattern) {
        return where(this.schema.mId1, "GLOB", pattern);
    }

    public RideAndTerms_Deleter mId1Gt(@NonNull String mId1) {
        return where(this.schema.mId1, ">", mId1);
    }

    public RideAndTerms_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, this.schema.mId1, values);
    }

    /**
     * Final varargs convenience; it wraps the values with Arrays.asList and routes them through
     * the overridable Collection form.
     */
    final public RideAndTerms_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * Adds a value-free test; the operator string is the whole condition.
     */
    public RideAndTerms_Deleter mId1IsNotNull() {
        return where(this.schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_Deleter mId1IsNull() {
        return where(this.schema.mId1, " IS NULL");
    }

    public RideAndTerms_Deleter mId1Le(@NonNull String mId1) {
        return where(this.schema.mId1, "<=", mId1);
    }

    /**
     * SQLite LIKE with % and _ ignores ASCII case, so "ab%" matches "ABc" here, though mId1Glob
     * would not.
     */
    public RideAndTerms_Deleter mId1Like(@NonNull String pattern) {
        return where(this.schema.mId1, "LIKE", pattern);
    }

    public RideAndTerms_Deleter mId1Lt(@NonNull String mId1) {
        return where(this.schema.mId1, "<", mId1);
    }

    /**
     * Rows whose mId1 is NULL match neither this nor mId1Eq, so deleting them needs mId1IsNull.
     */
    public RideAndTerms_Deleter mId1NotEq(@NonNull String mId1) {
        return where(this.schema.mId1, "<>", mId1);
    }

    public RideAndTerms_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(this.schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Passing true to in negates the test into NOT IN; the matching In method passes false.
     */
    public RideAndTerms_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mId1, values);
    }

    final public RideAndTerms_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RideAndTerms_Deleter mId1NotLike(@NonNull String pattern) {
        return where(this.schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Inclusive on both ends: mIdBetween(3, 5) targets ids 3 to 5, while reversed bounds such as
     * (5, 3) target none.
     */
    public RideAndTerms_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(this.schema.mId, mIdA, mIdB);
    }

    public RideAndTerms_Deleter mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public RideAndTerms_Deleter mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public RideAndTerms_Deleter mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public RideAndTerms_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    final public RideAndTerms_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideAndTerms_Deleter mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public RideAndTerms_Deleter mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public RideAndTerms_Deleter mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    public RideAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    final public RideAndTerms_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Uses the same inclusive range rule on mLastInsert, for example (100, 200) covers both 100
     * and 200.
     */
    public RideAndTerms_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideAndTerms_Deleter mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndTerms_Deleter mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndTerms_Deleter mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    final public RideAndTerms_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideAndTerms_Deleter mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndTerms_Deleter mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndTerms_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    final public RideAndTerms_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the stored schema, which the copy constructor reads when cloning.
     */
    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        return schema;
    }
}
