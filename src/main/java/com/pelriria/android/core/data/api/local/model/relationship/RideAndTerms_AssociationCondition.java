/*
 * Builds WHERE conditions on the RideAndTerms table for Orma's AssociationCondition base class,
 * with one typed predicate per SQL operator for the mId1 text column and the mId and mLastInsert
 * long columns. Every predicate hands its schema column, an operator and the argument to the
 * inherited where, in or whereBetween, and returns this builder type so calls chain. The final
 * schema field is set by whichever constructor ran and supplies the column objects that all
 * predicates read.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndTerms_AssociationCondition extends AssociationCondition<RideAndTerms, RideAndTerms_AssociationCondition> {
    /**
     * Column source for every predicate below; it is final, so it cannot change once a constructor
     * has set it.
     */
    final RideAndTerms_Schema schema;

    /**
     * Copy constructor behind clone; it reads the schema from the source condition, so both
     * instances share one schema object.
     */
    public RideAndTerms_AssociationCondition(RideAndTerms_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RideAndTerms_AssociationCondition clone() {
        return new RideAndTerms_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes that relation's schema, so the columns match
     * the relation's table.
     */
    public RideAndTerms_AssociationCondition(RideAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Form for when only a connection and schema are at hand; every predicate dereferences schema,
     * so a null here fails at the first predicate call.
     */
    public RideAndTerms_AssociationCondition(OrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideAndTerms_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(this.schema.mId1, "=", mId1);
    }

    public RideAndTerms_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(this.schema.mId1, ">=", mId1);
    }

    /**
     * GLOB follows SQLite rules, which are case-sensitive with * and ? wildcards, so "ab*" matches
     * "abc" but not "ABc".
     */
    public RideAndTerms_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(this.schema.mId1, "GLOB", pattern);
    }

    public RideAndTerms_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(this.schema.mId1, ">", mId1);
    }

    public RideAndTerms_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, this.schema.mId1, values);
    }

    /**
     * Final, so a subclass can change In behaviour only through the Collection overload; this
     * varargs form just wraps the array with Arrays.asList and delegates.
     */
    final public RideAndTerms_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * Takes no value, because the operator string alone completes the condition.
     */
    public RideAndTerms_AssociationCondition mId1IsNotNull() {
        return where(this.schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_AssociationCondition mId1IsNull() {
        return where(this.schema.mId1, " IS NULL");
    }

    public RideAndTerms_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(this.schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ wildcards and, in SQLite, ignores ASCII case, so "ab%" also matches "ABc",
     * unlike mId1Glob.
     */
    public RideAndTerms_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(this.schema.mId1, "LIKE", pattern);
    }

    public RideAndTerms_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(this.schema.mId1, "<", mId1);
    }

    /**
     * Under SQL three-valued logic a NULL mId1 satisfies neither mId1Eq nor mId1NotEq, so those
     * rows are reached only through mId1IsNull.
     */
    public RideAndTerms_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(this.schema.mId1, "<>", mId1);
    }

    public RideAndTerms_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(this.schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * The first argument to in selects negation: true gives NOT IN, while the In methods pass
     * false for plain IN.
     */
    public RideAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mId1, values);
    }

    final public RideAndTerms_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RideAndTerms_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(this.schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Both bounds are inclusive, as with SQL BETWEEN, so mIdBetween(3, 5) keeps ids 3, 4 and 5,
     * and mIdBetween(5, 3) keeps nothing.
     */
    public RideAndTerms_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(this.schema.mId, mIdA, mIdB);
    }

    public RideAndTerms_AssociationCondition mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public RideAndTerms_AssociationCondition mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public RideAndTerms_AssociationCondition mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public RideAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    final public RideAndTerms_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideAndTerms_AssociationCondition mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public RideAndTerms_AssociationCondition mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public RideAndTerms_AssociationCondition mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    public RideAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    final public RideAndTerms_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Uses the same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public RideAndTerms_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideAndTerms_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndTerms_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndTerms_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    final public RideAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideAndTerms_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndTerms_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndTerms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    final public RideAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the stored schema; the copy constructor reads it from here when cloning.
     */
    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        return schema;
    }
}
