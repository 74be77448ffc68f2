/*
 * Builds the filter that picks which RentAndDriverIdentity rows an associated update or delete
 * will reach. Each public method pairs a column object from the held schema (mId, mId1 or
 * mLastInsert) with an SQL operator and hands them to the inherited where, in or whereBetween
 * helpers. Each returns this class's type, so filters chain, e.g. mIdGe(10).mId1IsNotNull(). The
 * schema is set in a constructor and read by every filter method.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition to update or delete associated model
 */
public class RentAndDriverIdentity_AssociationCondition
        extends AssociationCondition<RentAndDriverIdentity, RentAndDriverIdentity_AssociationCondition>
{
    /**
     * Column definitions that every filter method reads. The field is final, so a condition's
     * columns never change after construction.
     */
    final RentAndDriverIdentity_Schema schema;

    /**
     * The schema comes straight from the caller; filter methods dereference it, so a null schema
     * fails at the first filter call.
     */
    public RentAndDriverIdentity_AssociationCondition(OrmaConnection conn, RentAndDriverIdentity_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema is read from the relation rather than passed in, so the condition refers to the
     * same columns as the relation it came from.
     */
    public RentAndDriverIdentity_AssociationCondition(RentAndDriverIdentity_Relation relation)
    {
        super(relation);
        schema = relation.getSchema();
    }

    public RentAndDriverIdentity_AssociationCondition(RentAndDriverIdentity_AssociationCondition that)
    {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Copies through the constructor that takes an existing condition, so the result keeps this
     * subclass's type and its schema field.
     */
    @Override
    public RentAndDriverIdentity_AssociationCondition clone()
    {
        return new RentAndDriverIdentity_AssociationCondition(this);
    }

    /**
     * The boolean passed to in() is the negation switch: false gives an IN test on mId, and
     * mIdNotIn passes true for NOT IN. An empty collection is passed on unchanged, so the base
     * helper decides what it yields.
     */
    public RentAndDriverIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array without copying and forwards it to the collection
     * overload, so both forms build the same condition.
     */
    public final RentAndDriverIdentity_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentAndDriverIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentAndDriverIdentity_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndDriverIdentity_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndDriverIdentity_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final RentAndDriverIdentity_AssociationCondition mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final RentAndDriverIdentity_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * SQLite GLOB is case-sensitive, with * for any run of characters and ? for one, so 'AB*'
     * matches 'ABC' but not 'abc'.
     */
    public RentAndDriverIdentity_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * SQLite LIKE uses % for any run and _ for one character, and by default ignores ASCII case,
     * so 'ab%' matches 'ABC'.
     */
    public RentAndDriverIdentity_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * No value is given because IS NULL takes no operand. Nulls must be tested here, since = NULL
     * is never true in SQL and mId1Eq requires a non-null argument.
     */
    public RentAndDriverIdentity_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentAndDriverIdentity_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RentAndDriverIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * SQL BETWEEN includes both ends, so (100, 200) matches 100, 150 and 200. The bounds are
     * passed on in the given order and are not swapped, so (200, 100) matches no row.
     */
    public RentAndDriverIdentity_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndDriverIdentity_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndDriverIdentity_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndDriverIdentity_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndDriverIdentity_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndDriverIdentity_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndDriverIdentity_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndDriverIdentity_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Overrides the base accessor; the copy constructor reads the schema through it.
     */
    @Override
    @NonNull
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }
}
