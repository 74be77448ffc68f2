/*
 * Builds a filter over DriverInfo rows for an Orma association, one column test per method call.
 * Each filter method takes a column from the shared schema field, pairs it with an SQL operator
 * and hands both to the AssociationCondition base class through where, in or whereBetween. Every
 * filter method returns this builder type, so calls can be chained. The long columns mId and
 * mLastInsert and the String columns mEmail and mRemoteId are passed unchanged, while mModified
 * Dates go through BuiltInSerializers.s first. A builder is made from a connection plus schema,
 * from a DriverInfo_Relation, or by copying another builder, and clone uses the copy path.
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

/**
 * Condition builder for {@link DriverInfo} associations.
 */
public class DriverInfo_AssociationCondition extends AssociationCondition<DriverInfo, DriverInfo_AssociationCondition> {
    /**
     * Column handles that every filter method reads; each of the three constructors assigns it
     * once, and getSchema returns it.
     */
    final DriverInfo_Schema schema;

    /**
     * The schema is stored exactly as given, and every filter method dereferences it, so a null
     * schema only fails once one of them runs.
     */
    public DriverInfo_AssociationCondition(OrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends: mIdBetween(5, 9) keeps ids 5 through 9, while mIdBetween(9,
     * 5) keeps none because the lower bound must come first.
     */
    public DriverInfo_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The parameter is a primitive long, so this test always compares against a concrete value and
     * can never ask for a null id.
     */
    public DriverInfo_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public DriverInfo_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public DriverInfo_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks the base class for IN, and the NotIn variant passes true for NOT IN;
     * duplicate ids in the collection change nothing, since IN is a membership test.
     */
    public DriverInfo_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list without copying it, so mIdIn(3L,
     * 7L) reaches the Collection overload as [3, 7]; a null array reference makes Arrays.asList
     * throw NullPointerException.
     */
    public final DriverInfo_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public DriverInfo_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DriverInfo_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public DriverInfo_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * With the flag set to true, mIdNotIn(1L, 2L) keeps every row whose id is neither 1 nor 2.
     */
    public DriverInfo_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final DriverInfo_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * A row whose mEmail is NULL never satisfies "=" or "<>" under SQL's three-valued logic;
     * mEmailIsNull and mEmailIsNotNull are the methods that reach those rows.
     */
    public DriverInfo_AssociationCondition mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    /**
     * Ordering operators compare text under the column's collation, not as numbers, so "10" sorts
     * before "9".
     */
    public DriverInfo_AssociationCondition mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    /**
     * SQLite GLOB is case-sensitive, with * for any run of characters and ? for exactly one, so
     * "ab*" matches "abc" but not "ABC".
     */
    public DriverInfo_AssociationCondition mEmailGlob(@NonNull String mEmailGlob) {
        return where(schema.mEmail, "GLOB", mEmailGlob);
    }

    public DriverInfo_AssociationCondition mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public DriverInfo_AssociationCondition mEmailIn(@NonNull Collection<String> mEmail) {
        return in(false, schema.mEmail, mEmail);
    }

    public final DriverInfo_AssociationCondition mEmailIn(@NonNull String... mEmail) {
        return mEmailIn(Arrays.asList(mEmail));
    }

    /**
     * This where overload takes no value, so nothing is bound and the token alone completes the
     * test.
     */
    public DriverInfo_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverInfo_AssociationCondition mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverInfo_AssociationCondition mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /**
     * LIKE uses % and _ as wildcards and, by default in SQLite, ignores ASCII case, so "ab%"
     * matches both "abc" and "ABC"; use mEmailGlob when case must count.
     */
    public DriverInfo_AssociationCondition mEmailLike(@NonNull String mEmailLike) {
        return where(schema.mEmail, "LIKE", mEmailLike);
    }

    public DriverInfo_AssociationCondition mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public DriverInfo_AssociationCondition mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    /**
     * Rows whose mEmail is NULL are not matched here either, because the GLOB test on NULL is
     * never true.
     */
    public DriverInfo_AssociationCondition mEmailNotGlob(@NonNull String mEmailGlob) {
        return where(schema.mEmail, "NOT GLOB", mEmailGlob);
    }

    public DriverInfo_AssociationCondition mEmailNotIn(@NonNull Collection<String> mEmail) {
        return in(true, schema.mEmail, mEmail);
    }

    public final DriverInfo_AssociationCondition mEmailNotIn(@NonNull String... mEmail) {
        return mEmailNotIn(Arrays.asList(mEmail));
    }

    public DriverInfo_AssociationCondition mEmailNotLike(@NonNull String mEmailLike) {
        return where(schema.mEmail, "NOT LIKE", mEmailLike);
    }

    /**
     * Each Date bound is replaced by the Long that BuiltInSerializers.s returns for it, so the
     * Date objects never reach the SQL; the first bound must still be the smaller one.
     */
    public DriverInfo_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public DriverInfo_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The collection holds Dates, but the column is compared against Longs, so this Function1
     * converts each element with the same BuiltInSerializers.s call the single-value methods use.
     */
    public DriverInfo_AssociationCondition mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Wraps the Date array with Arrays.asList and defers to the Collection overload, which does
     * the per-element conversion.
     */
    public final DriverInfo_AssociationCondition mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public DriverInfo_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public DriverInfo_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public DriverInfo_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Same per-element Date conversion as mModifiedIn, with the flag set to true to produce NOT
     * IN.
     */
    public DriverInfo_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final DriverInfo_AssociationCondition mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Inclusive BETWEEN on mLastInsert with raw long bounds; no conversion is needed here, unlike
     * the mModified filters.
     */
    public DriverInfo_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DriverInfo_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DriverInfo_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public DriverInfo_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public DriverInfo_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final DriverInfo_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public DriverInfo_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DriverInfo_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public DriverInfo_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public DriverInfo_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final DriverInfo_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public DriverInfo_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public DriverInfo_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public DriverInfo_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteIdGlob) {
        return where(schema.mRemoteId, "GLOB", mRemoteIdGlob);
    }

    public DriverInfo_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public DriverInfo_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final DriverInfo_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public DriverInfo_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In LIKE, _ stands for exactly one character, so "r_1" matches "r01" and "rA1" but not
     * "r001".
     */
    public DriverInfo_AssociationCondition mRemoteIdLike(@NonNull String mRemoteIdLike) {
        return where(schema.mRemoteId, "LIKE", mRemoteIdLike);
    }

    public DriverInfo_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public DriverInfo_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public DriverInfo_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteIdGlob) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteIdGlob);
    }

    public DriverInfo_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final DriverInfo_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * NOT LIKE keeps LIKE's wildcard and case rules: mRemoteIdNotLike("x%") keeps ids that do not
     * start with x or X.
     */
    public DriverInfo_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteIdLike) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteIdLike);
    }

    /**
     * Returns the builder's own schema instance, which the copy constructor reads to seed the new
     * builder.
     */
    @Override
    @NonNull
    public DriverInfo_Schema getSchema() {
        return schema;
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone, so no
     * CloneNotSupportedException can occur; the annotation silences the warning about not
     * declaring that exception.
     */
    @Override
    @SuppressWarnings("CloneDoesntDeclareCloneNotSupportedException")
    public DriverInfo_AssociationCondition clone() {
        return new DriverInfo_AssociationCondition(this);
    }

    /**
     * Passes the relation to the base class and takes the schema from relation.getSchema(), so the
     * builder uses whatever schema the relation carries.
     */
    public DriverInfo_AssociationCondition(com.pelriria.android.core.data.api.local.model.DriverInfo_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Used by clone: the copy shares the other builder's schema reference, and other is passed to
     * the base-class copy constructor.
     */
    public DriverInfo_AssociationCondition(DriverInfo_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }
}
