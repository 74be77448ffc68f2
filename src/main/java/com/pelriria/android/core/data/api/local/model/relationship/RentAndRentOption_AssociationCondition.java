/*
 * Builds filter conditions over the columns of RentAndRentOption for association lookups, with one
 * method per column and comparison, each returning this class type so calls can be chained. Every
 * filter hands a column taken from the stored schema, an operator string and a value to the
 * inherited where, in or whereBetween. The schema is set once at construction: passed in directly,
 * copied from another condition, or read from a relation. The text column mId1 gets pattern
 * operators such as GLOB and LIKE, while the long columns mId and mLastInsert get range checks
 * instead.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association for {@link RentAndRentOption}.
 */
public class RentAndRentOption_AssociationCondition extends AssociationCondition<RentAndRentOption, RentAndRentOption_AssociationCondition> {
    /**
     * Column metadata that every filter reads its column from; final and assigned once in each
     * constructor, so clones and relation-derived conditions point at the same schema object as
     * their source.
     */
    final RentAndRentOption_Schema schema;

    public RentAndRentOption_AssociationCondition(OrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndRentOption_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcard matching with * and ?, unlike mId1Like below.
     */
    public RentAndRentOption_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndRentOption_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The boolean passed to in is false here and true in mId1NotIn, which is the only difference
     * between the two methods; the collection is passed on as given.
     */
    public RentAndRentOption_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public RentAndRentOption_AssociationCondition mId1IsNotNull() {
        // Takes no value: the operator string alone, with its leading space, carries the whole
        // test, so this and mId1IsNull are the only mId1 filters without a parameter.
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndRentOption_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * SQLite LIKE matches % and _ wildcards and ignores ASCII case by default, so mId1Like("ab%")
     * also accepts a value starting with AB.
     */
    public RentAndRentOption_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndRentOption_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndRentOption_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndRentOption_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Varargs form: wraps the array with Arrays.asList and delegates to the Collection overload,
     * so mId1In("a", "b") builds the same filter as mId1In(Arrays.asList("a", "b")); final so
     * subclasses cannot change that delegation.
     */
    public final RentAndRentOption_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public final RentAndRentOption_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Passes a and b to whereBetween in the given order; the long columns get a between filter but
     * no LIKE, GLOB or null checks, which exist only for mId1.
     */
    public RentAndRentOption_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public RentAndRentOption_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndRentOption_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndRentOption_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentAndRentOption_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndRentOption_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentAndRentOption_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndRentOption_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndRentOption_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentAndRentOption_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }


    /**
     * Copies through the copy constructor below rather than Object.clone, so the result is a new
     * instance of this class with the same schema.
     */
    @Override
    public RentAndRentOption_AssociationCondition clone() {
        return new RentAndRentOption_AssociationCondition(this);
    }

    /**
     * Reads the schema via another.getSchema() after super(another) has run; schema is final, so
     * this is its single assignment.
     */
    public RentAndRentOption_AssociationCondition(RentAndRentOption_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Builds a condition from a relation and takes that relation's schema, so the filters use the
     * same column objects as the relation.
     */
    public RentAndRentOption_AssociationCondition(RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();

    }
}
