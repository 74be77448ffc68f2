/*
 * Narrows which DriverInfo rows a reactive Orma delete will remove, adding one condition per
 * chained call. Each condition method takes a column from the shared schema field, pairs it with
 * an SQL operator and passes both to the RxDeleter base class through where, in or whereBetween.
 * This code only builds the conditions; running the delete is left to the base class and its
 * RxOrmaConnection. The Date column mModified is compared through the Long that
 * BuiltInSerializers.s returns, while long and String values are passed unchanged. A deleter is
 * made from a connection plus schema, from a DriverInfo_Relation, or by copying another deleter,
 * and clone uses the copy path.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Deleter for {@link DriverInfo}.
 */
public class DriverInfo_Deleter extends RxDeleter<DriverInfo, DriverInfo_Deleter> {
    /**
     * Supplies the column handles for every condition; it is final and set by each constructor, so
     * a deleter's schema cannot change after creation.
     */
    final DriverInfo_Schema schema;

    /**
     * Requires the reactive connection type; the schema is stored as given and used by every later
     * condition method.
     */
    public DriverInfo_Deleter(RxOrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The range includes both ends: mIdBetween(10, 12) limits the delete to ids 10, 11 and 12,
     * while reversed bounds match no row, so nothing is removed.
     */
    public DriverInfo_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public DriverInfo_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public DriverInfo_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public DriverInfo_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects IN: a collection of [4, 8] limits the delete to those two ids, and
     * repeated ids add nothing.
     */
    public DriverInfo_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Arrays.asList turns the varargs array into a fixed-size list view for the Collection
     * overload; a null array reference throws NullPointerException there.
     */
    public final DriverInfo_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public DriverInfo_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DriverInfo_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public DriverInfo_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The true flag selects NOT IN, the inverse of mIdIn: mIdNotIn(4L) targets every row whose id
     * is not 4.
     */
    public DriverInfo_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final DriverInfo_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Rows whose mEmail is NULL are never removed by the Eq or NotEq conditions, because
     * comparisons with NULL are never true in SQL; mEmailIsNull targets those rows.
     */
    public DriverInfo_Deleter mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public DriverInfo_Deleter mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    /**
     * GLOB is case-sensitive in SQLite, so "*x" matches values ending in a lowercase x only.
     */
    public DriverInfo_Deleter mEmailGlob(@NonNull String mEmailGlob) {
        return where(schema.mEmail, "GLOB", mEmailGlob);
    }

    public DriverInfo_Deleter mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public DriverInfo_Deleter mEmailIn(@NonNull Collection<String> mEmail) {
        return in(false, schema.mEmail, mEmail);
    }

    public final DriverInfo_Deleter mEmailIn(@NonNull String... mEmail) {
        return mEmailIn(Arrays.asList(mEmail));
    }

    /**
     * No argument is bound; the token alone finishes the condition, as it does in mEmailIsNull.
     */
    public DriverInfo_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverInfo_Deleter mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverInfo_Deleter mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /**
     * LIKE ignores ASCII case by default in SQLite, so it can catch more rows than the same
     * pattern with GLOB: "a%" also matches "Abc".
     */
    public DriverInfo_Deleter mEmailLike(@NonNull String mEmailLike) {
        return where(schema.mEmail, "LIKE", mEmailLike);
    }

    public DriverInfo_Deleter mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public DriverInfo_Deleter mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public DriverInfo_Deleter mEmailNotGlob(@NonNull String mEmailGlob) {
        return where(schema.mEmail, "NOT GLOB", mEmailGlob);
    }

    public DriverInfo_Deleter mEmailNotIn(@NonNull Collection<String> mEmail) {
        return in(true, schema.mEmail, mEmail);
    }

    public final DriverInfo_Deleter mEmailNotIn(@NonNull String... mEmail) {
        return mEmailNotIn(Arrays.asList(mEmail));
    }

    public DriverInfo_Deleter mEmailNotLike(@NonNull String mEmailLike) {
        return where(schema.mEmail, "NOT LIKE", mEmailLike);
    }

    /**
     * Both Dates are converted by BuiltInSerializers.s before BETWEEN, so the bounds compare as
     * the returned Longs; the first argument must convert to the smaller value, or nothing
     * matches.
     */
    public DriverInfo_Deleter mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public DriverInfo_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The anonymous Function1 converts each Date element to the Long placed in the IN list,
     * mirroring the single-value Date conditions.
     */
    public DriverInfo_Deleter mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final DriverInfo_Deleter mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public DriverInfo_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public DriverInfo_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public DriverInfo_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public DriverInfo_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Same element conversion as mModifiedIn, with the flag set to true to give NOT IN.
     */
    public DriverInfo_Deleter mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final DriverInfo_Deleter mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Inclusive BETWEEN on mLastInsert with raw long bounds, without the conversion the mModified
     * conditions use.
     */
    public DriverInfo_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DriverInfo_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DriverInfo_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public DriverInfo_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public DriverInfo_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final DriverInfo_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public DriverInfo_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DriverInfo_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public DriverInfo_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public DriverInfo_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final DriverInfo_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * String values are passed exactly as given, with no trimming or case folding, so "=" matches
     * only identical text under the column's collation.
     */
    public DriverInfo_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public DriverInfo_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public DriverInfo_Deleter mRemoteIdGlob(@NonNull String mRemoteIdGlob) {
        return where(schema.mRemoteId, "GLOB", mRemoteIdGlob);
    }

    public DriverInfo_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public DriverInfo_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final DriverInfo_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public DriverInfo_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In LIKE, _ matches exactly one character and % matches any run, so "ab_" matches "abc" but
     * not "abcd".
     */
    public DriverInfo_Deleter mRemoteIdLike(@NonNull String mRemoteIdLike) {
        return where(schema.mRemoteId, "LIKE", mRemoteIdLike);
    }

    public DriverInfo_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public DriverInfo_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public DriverInfo_Deleter mRemoteIdNotGlob(@NonNull String mRemoteIdGlob) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteIdGlob);
    }

    public DriverInfo_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final DriverInfo_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * NOT LIKE keeps LIKE's wildcard and case rules, and rows whose mRemoteId is NULL are not
     * targeted.
     */
    public DriverInfo_Deleter mRemoteIdNotLike(@NonNull String mRemoteIdLike) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteIdLike);
    }

    /**
     * Returns the stored schema; the copy constructor reads it from the source deleter.
     */
    @Override
    @NonNull
    public DriverInfo_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the copy constructor rather than Object.clone, so no
     * CloneNotSupportedException is possible; the annotation silences the warning about not
     * declaring that exception.
     */
    @Override
    @SuppressWarnings("CloneDoesntDeclareCloneNotSupportedException")
    public DriverInfo_Deleter clone() {
        return new DriverInfo_Deleter(this);
    }

    /**
     * Builds a deleter from a DriverInfo_Relation, taking the schema from relation.getSchema()
     * rather than from a separate argument.
     */
    public DriverInfo_Deleter(DriverInfo_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Used by clone: the new deleter shares the source's schema reference, and super(other)
     * receives the source for the base-class copy.
     */
    public DriverInfo_Deleter(DriverInfo_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }
}
