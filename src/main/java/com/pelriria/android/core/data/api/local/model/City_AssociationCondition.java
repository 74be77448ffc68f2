/*
 * Builds the filter for City rows reached through an association, with one method for each column
 * and comparison. Each method passes three things to the AssociationCondition base (where,
 * whereBetween or in): a column from the shared City_Schema, an SQL operator string and the
 * argument. It then returns the builder typed as City_AssociationCondition, so calls can chain.
 * Date arguments are turned into the column's Long form with BuiltInSerializers before they reach
 * the base. Every constructor sets the schema field, and getSchema and the copy path pass it on.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("all")
public class City_AssociationCondition extends AssociationCondition<City, City_AssociationCondition> {
    /**
     * Column metadata read by every filter method. It is final, so each constructor must set it,
     * and copies take it from their source instead of receiving it as a parameter.
     */
    final City_Schema schema;
    
    public City_AssociationCondition(OrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passes the bounds to the base range condition in the order given. As with SQL BETWEEN, both
     * ends count, so mIdBetween(10, 20) keeps ids 10 through 20, while swapped bounds such as (20,
     * 10) match nothing.
     */
    public City_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public City_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public City_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public City_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks the base for a plain IN test, and the NotIn variants pass true for the
     * negated form. The long values travel boxed inside the collection.
     */
    public City_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array as a list view and reuses the collection overload, so
     * mIdIn(1L, 2L, 3L) builds the same condition as a list of those three ids.
     */
    final public City_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public City_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public City_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public City_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public City_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    final public City_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * mLastInsert is compared as a raw long with no serializer, unlike mModified, which goes
     * through BuiltInSerializers.
     */
    public City_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public City_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public City_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public City_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public City_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    final public City_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public City_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public City_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public City_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public City_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    final public City_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both Dates are serialized to the column's Long form before the range check, so the
     * comparison runs on stored numbers rather than on Date objects.
     */
    public City_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public City_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public City_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public City_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * Unlike the long columns, a Date collection needs the Function1 mapper so the base can turn
     * each element into a Long before binding it. A list of two Dates yields two serialized values
     * in the IN list.
     */
    public City_AssociationCondition mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    final public City_AssociationCondition mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * mModified is the only column here with null tests. The two-argument where takes a suffix in
     * place of an operator and value, and the leading space keeps that suffix apart from the
     * column name in the clause text.
     */
    public City_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public City_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public City_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Under SQL three-valued logic, <> gives unknown for rows whose mModified is NULL, so those
     * rows do not match. Combine with mModifiedIsNull to include them.
     */
    public City_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public City_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    final public City_AssociationCondition mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public City_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * String ordering follows the column's collation: under SQLite's default binary collation "B"
     * sorts before "a", so mRemoteIdGe("a") excludes "B".
     */
    public City_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, so "ab*"
     * matches "abc" but not "ABC".
     */
    public City_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public City_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public City_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    final public City_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public City_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and, by SQLite default, ignores ASCII case, so "ab%" matches
     * both "abc" and "ABC".
     */
    public City_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public City_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public City_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public City_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public City_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    final public City_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public City_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Returns the stored schema so base-class code and copies see the same column definitions.
     */
    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. The base receives the source builder, and the schema
     * reference is shared with it rather than rebuilt.
     */
    public City_AssociationCondition(City_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new builder made through the copy constructor, keeping the static type
     * City_AssociationCondition so chained calls on it need no cast.
     */
    @Override
    public City_AssociationCondition clone() {
        return new City_AssociationCondition(this);
    }
    /**
     * Starts a condition from an existing City_Relation, taking the schema from that relation so
     * both describe the same columns.
     */
    public City_AssociationCondition(City_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
