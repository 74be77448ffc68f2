/*
 * Builds WHERE conditions on RentAndRentOption rows for Orma association queries, with one
 * chainable method per column and operator. Each condition method hands the schema's column
 * object, an SQL operator string and the value to an inherited where, in or whereBetween call, and
 * returns that call's result typed as this class so calls can be chained. The single schema field
 * ties every method to the right columns. All three constructors fill it: directly, from another
 * instance, or from a RentAndRentOption_Relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

public class RentAndRentOption_AssociationCondition extends AssociationCondition<RentAndRentOption, RentAndRentOption_AssociationCondition> {

    /**
     * Set once by each constructor and never reassigned; the copy and relation constructors take
     * over the same schema object by reference instead of building a new one.
     */
    final RentAndRentOption_Schema schema;

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    public RentAndRentOption_AssociationCondition(@NonNull OrmaConnection conn, @NonNull RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone() relies on; super(o) does the superclass's share of the copy,
     * and the schema reference is reused as is.
     */
    public RentAndRentOption_AssociationCondition(@NonNull RentAndRentOption_AssociationCondition o) {
        super(o);
        this.schema = o.getSchema();
    }

    @Override
    public RentAndRentOption_AssociationCondition clone() {
        return new RentAndRentOption_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes the relation's schema, so column references
     * resolve against the same schema the relation uses.
     */
    public RentAndRentOption_AssociationCondition(@NonNull RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * String conditions on mId1 bind the argument as a value beside the operator; <> keeps rows
     * whose mId1 differs from it.
     */
    public RentAndRentOption_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndRentOption_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * GLOB follows SQLite's case-sensitive wildcards * and ?, so "ab*" matches "abc" but not
     * "ABc".
     */
    public RentAndRentOption_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndRentOption_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * LIKE uses % and _ and, in SQLite, ignores ASCII case by default, so "ab%" matches both "abc"
     * and "ABc".
     */
    public RentAndRentOption_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndRentOption_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * This where overload takes no value: the operator text carries its own leading space and
     * nothing is bound.
     */
    public RentAndRentOption_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The boolean passed to in selects IN when false and NOT IN when true; mId1NotIn differs only
     * in that flag.
     */
    public RentAndRentOption_AssociationCondition mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    /**
     * The varargs form is final and wraps the array with Arrays.asList, a fixed-size view, so it
     * always goes through the Collection overload.
     */
    public final RentAndRentOption_AssociationCondition mId1In(@NonNull String... value) {
        return mId1In(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_AssociationCondition mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final RentAndRentOption_AssociationCondition mId1NotIn(@NonNull String... value) {
        return mId1NotIn(java.util.Arrays.asList(value));
    }

    /**
     * mId conditions take a primitive long, so no null can be passed in.
     */
    public RentAndRentOption_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final RentAndRentOption_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final RentAndRentOption_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * whereBetween is inclusive at both ends, as SQL BETWEEN is: mIdBetween(3, 5) matches ids 3, 4
     * and 5, while reversed bounds such as (5, 3) match nothing.
     */
    public RentAndRentOption_AssociationCondition mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * mLastInsert conditions follow the same pattern as those on mId and compare long values.
     */
    public RentAndRentOption_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final RentAndRentOption_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final RentAndRentOption_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public RentAndRentOption_AssociationCondition mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
}
