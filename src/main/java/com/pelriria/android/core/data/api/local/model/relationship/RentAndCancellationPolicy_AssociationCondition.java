/*
 * Collects WHERE conditions on RentAndCancellationPolicy rows over the mId1, mId and mLastInsert
 * columns of its schema, without setting values or running a statement itself. Each method adds
 * one term through the inherited where, in or whereBetween helpers and returns this object, so
 * terms chain in any order. It holds a plain OrmaConnection rather than the Rx connection the
 * deleter uses. The copy and relation constructors pass the schema along, so every copy filters
 * the same table.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The class names itself as the second type parameter, so the inherited helpers return this class
 * and chained calls keep the column methods.
 */
public class RentAndCancellationPolicy_AssociationCondition extends AssociationCondition<RentAndCancellationPolicy, RentAndCancellationPolicy_AssociationCondition> {

    /**
     * Set once in each constructor; it is the only source of column objects for the condition
     * methods.
     */
    final RentAndCancellationPolicy_Schema schema;

    public RentAndCancellationPolicy_AssociationCondition(OrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * String arguments compare as text, character by character: mId1Ge("9") excludes "10" because
     * '1' sorts before '9'.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive and uses * and ? wildcards, so mId1Glob("R*") matches R1 but not r1.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Builds IN over the given ids; the NotIn variants pass true to the same helper to negate it.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * This varargs overload hands an Arrays.asList view of the array to the Collection overload;
     * it is final, so subclasses can override only the Collection form.
     */
    public final RentAndCancellationPolicy_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The operator text carries its own leading space and binds no value, so it forms the whole
     * condition after the column.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % for any run and _ for one character and ignores ASCII case, so mId1Like("r%")
     * also matches R7.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Rows whose mId1 is NULL never satisfy <>, because comparing with NULL yields NULL in SQL.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndCancellationPolicy_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * NOT IN likewise leaves out rows whose mId1 is NULL.
     */
    public RentAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * The range is inclusive, with the lower bound first: mIdBetween(10, 20) keeps 10 and 20
     * themselves, and swapped bounds match no row.
     */
    public RentAndCancellationPolicy_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same inclusive range rule applies to mLastInsert.
     */
    public RentAndCancellationPolicy_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the schema comes from that, so the copy targets the same columns.
     */
    public RentAndCancellationPolicy_AssociationCondition(RentAndCancellationPolicy_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentAndCancellationPolicy_AssociationCondition clone() {
        // Builds the copy through the constructor above and returns this class rather than the
        // base type.
        return new RentAndCancellationPolicy_AssociationCondition(this);
    }

    /**
     * Takes its schema from the relation, so conditions use that relation's column objects.
     */
    public RentAndCancellationPolicy_AssociationCondition(RentAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
