/*
 * Builds filter conditions on the RentAndTerms schema for association queries. Each filter method
 * adds one comparison on the mId1, mId or mLastInsert column through the inherited where,
 * whereBetween or in helper, and returns the condition so calls can be chained. The schema field
 * supplies the column objects. The three constructors take it from an explicit argument, from
 * another condition, or from a relation, so a condition built from a relation names the same
 * columns as that relation. Varargs overloads only wrap their arguments in a list and defer to the
 * collection overloads.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * ConditionToken to construct "where" statement in SQL from static methods in Model classes.
 */
@SuppressWarnings("all")
public class RentAndTerms_AssociationCondition extends
        AssociationCondition<RentAndTerms, RentAndTerms_AssociationCondition> {

    /**
     * Column source for every filter method below; it is final and set once in each constructor,
     * so a condition never changes schema after it is created.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_AssociationCondition(OrmaConnection conn, RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; super(that) copies the base state first, and the schema is
     * read through that.getSchema().
     */
    public RentAndTerms_AssociationCondition(RentAndTerms_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts a condition from a relation and takes that relation's schema, so the column
     * references match the ones the relation filters on.
     */
    public RentAndTerms_AssociationCondition(RentAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndTerms_AssociationCondition clone() {
        // Builds the copy through the copy constructor, which lets the override return
        // RentAndTerms_AssociationCondition instead of the base type.
        return new RentAndTerms_AssociationCondition(this);
    }

    public RentAndTerms_AssociationCondition mId1Eq(@NonNull String mId1) {
            // Passes mId1 with the = operator; use mId1IsNull for a null test, because in SQL =
            // against NULL matches no rows.
            return where(schema.mId1, "=", mId1);
    }

    public RentAndTerms_AssociationCondition mId1Ge(@NonNull String mId1) {
            return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB patterns use * and ? and are case-sensitive, unlike the LIKE variant below.
     */
    public RentAndTerms_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTerms_AssociationCondition mId1Gt(@NonNull String mId1) {
            return where(schema.mId1, ">", mId1);
    }

    /**
     * Calls the shared in helper with false; the NotIn methods call the same helper with true for
     * the negated form.
     */
    public RentAndTerms_AssociationCondition mId1In(@NonNull Collection<String> values) {
            return in(false, schema.mId1, values);
    }

    /**
     * Final varargs form: Arrays.asList wraps the array as a fixed-size list, and the call is
     * handed to the collection overload, so mId1In("a", "b") behaves like
     * mId1In(Arrays.asList("a", "b")).
     */
    public final RentAndTerms_AssociationCondition mId1In(@NonNull String... values) {
            return mId1In(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mId1IsNotNull() {
            // No value is passed, because IS NOT NULL takes no operand; the operator text carries
            // its own leading space.
            return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTerms_AssociationCondition mId1IsNull() {
            return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_AssociationCondition mId1Le(@NonNull String mId1) {
            return where(schema.mId1, "<=", mId1);
    }

    /**
     * In SQLite, LIKE uses % and _ as wildcards and by default ignores case for ASCII letters.
     */
    public RentAndTerms_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTerms_AssociationCondition mId1Lt(@NonNull String mId1) {
            return where(schema.mId1, "<", mId1);
    }

    public RentAndTerms_AssociationCondition mId1NotEq(@NonNull String mId1) {
            return where(schema.mId1, "<>", mId1);
    }

    public RentAndTerms_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
            return in(true, schema.mId1, values);
    }

    public final RentAndTerms_AssociationCondition mId1NotIn(@NonNull String... values) {
            return mId1NotIn(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Passes mIdA and then mIdB to whereBetween as the two bounds of the range, for example 10 and
     * 20 for mIdBetween(10, 20).
     */
    public RentAndTerms_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId filters take a primitive long, so unlike mId1 they cannot be given null; only the In
     * overloads take boxed Long values.
     */
    public RentAndTerms_AssociationCondition mIdEq(long mId) {
            return where(schema.mId, "=", mId);
    }

    public RentAndTerms_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTerms_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }

    /**
     * Wraps the boxed arguments in a list and delegates, so any change to IN handling belongs in
     * the collection overload above.
     */
    public final RentAndTerms_AssociationCondition mIdIn(@NonNull Long... values) {
            return mIdIn(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTerms_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTerms_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }

    public final RentAndTerms_AssociationCondition mIdNotIn(@NonNull Long... values) {
            return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId set with long values, including the whereBetween
     * range.
     */
    public RentAndTerms_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndTerms_AssociationCondition mLastInsertEq(long mLastInsert) {
            return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTerms_AssociationCondition mLastInsertGe(long mLastInsert) {
            return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndTerms_AssociationCondition mLastInsertGt(long mLastInsert) {
            return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final RentAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... values) {
            return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTerms_AssociationCondition mLastInsertLe(long mLastInsert) {
            return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTerms_AssociationCondition mLastInsertLt(long mLastInsert) {
            return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTerms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
            return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }

    /**
     * Last varargs wrapper; like the others it only adapts the argument list and keeps no logic of
     * its own.
     */
    public final RentAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
            return mLastInsertNotIn(Arrays.asList(values));
    }
}
