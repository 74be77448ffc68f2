/*
 * Builds the WHERE clause of a delete on UserGroup rows, with one chainable method per column and
 * comparison. Each method passes the column object held by the shared schema, an SQL operator and
 * the argument to where, whereBetween or in from RxDeleter, then returns the deleter. Conditions
 * are therefore stacked by chaining before the inherited execution runs. Date arguments for the
 * modified column first go through BuiltInSerializers.s, and its Long result is what the column is
 * compared against. A deleter is made from a connection plus schema, from a relation, or as a copy
 * of another deleter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;

public class UserGroup_Deleter extends RxDeleter<UserGroup, UserGroup_Deleter> {

    /**
     * Supplies the column object that every condition names. It is set once in each constructor
     * and returned by getSchema, which the copy constructor reads from the source deleter.
     */
    final UserGroup_Schema schema;

    @SuppressWarnings("ConstantConditions")
    public UserGroup_Deleter(RxOrmaConnection conn, UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Maps to SQL BETWEEN, which includes both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5, while
     * mIdBetween(5, 3) matches nothing because the first argument is the lower bound.
     */
    public UserGroup_Deleter mIdBetween(
            final long mIdA,
            final long mIdB) {
        return whereBetween(
                schema.mId,
                mIdA,
                mIdB
        );
    }

    public UserGroup_Deleter mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserGroup_Deleter mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserGroup_Deleter mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects IN, and the NotIn variants pass true for NOT IN over the same column
     * and values.
     */
    public UserGroup_Deleter mIdIn(@NonNull final java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and defers to the collection overload, so a null array
     * throws NullPointerException there before any condition is added.
     */
    public final UserGroup_Deleter mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroup_Deleter mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserGroup_Deleter mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <> is SQL's not-equal operator, so mIdNotEq(7) targets every row except id 7.
     */
    public UserGroup_Deleter mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserGroup_Deleter mIdNotIn(@NonNull final java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserGroup_Deleter mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Follows the same inclusive BETWEEN rule as mIdBetween, applied to the mLastInsert column
     * with the first argument as the lower bound.
     */
    public UserGroup_Deleter mLastInsertBetween(
            final long mLastInsertA,
            final long mLastInsertB) {
        return whereBetween(
                schema.mLastInsert,
                mLastInsertA,
                mLastInsertB
        );
    }

    public UserGroup_Deleter mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserGroup_Deleter mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserGroup_Deleter mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserGroup_Deleter mLastInsertIn(@NonNull final java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroup_Deleter mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroup_Deleter mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserGroup_Deleter mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserGroup_Deleter mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserGroup_Deleter mLastInsertNotIn(@NonNull final java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroup_Deleter mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are serialized before comparison, so they are compared with the stored column in
     * the same Long form that the single-date methods use.
     */
    public UserGroup_Deleter mModifiedBetween(
            @NonNull final java.util.Date mModifiedA,
            @NonNull final java.util.Date mModifiedB) {
        return whereBetween(
                schema.mModified,
                BuiltInSerializers.s(mModifiedA),
                BuiltInSerializers.s(mModifiedB)
        );
    }

    public UserGroup_Deleter mModifiedEq(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Deleter mModifiedGe(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Deleter mModifiedGt(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 handed to in serializes each Date the same way the single-value comparisons
     * do, so every element is matched as a Long.
     */
    public UserGroup_Deleter mModifiedIn(@NonNull final java.util.Collection<java.util.Date> values) {
        return in(false,
                schema.mModified,
                values,
                new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return com.github.gfx.android.orma.BuiltInSerializers.s(value);
                    }
                });
    }

    /**
     * Takes no argument because the NULL test is the whole condition. This is the only way to
     * reach rows with no modified value, since =, <> and the range comparisons are never true
     * against NULL in SQL.
     */
    public UserGroup_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public UserGroup_Deleter mModifiedLe(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Deleter mModifiedLt(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Rows whose modified is NULL are not caught by this condition, because NULL <> x is not true
     * in SQL; add mModifiedIsNull to include them.
     */
    public UserGroup_Deleter mModifiedNotEq(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Deleter mModifiedNotIn(@NonNull final java.util.Collection<java.util.Date> values) {
        return in(true,
                schema.mModified,
                values,
                new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return com.github.gfx.android.orma.BuiltInSerializers.s(value);
                    }
                });
    }

    public final UserGroup_Deleter mModifiedIn(@NonNull final java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final UserGroup_Deleter mModifiedNotIn(@NonNull final java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public UserGroup_Deleter mRemoteIdEq(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public UserGroup_Deleter mRemoteIdGe(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards; the pattern is passed
     * through unchanged.
     */
    public UserGroup_Deleter mRemoteIdGlob(@NonNull final String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public UserGroup_Deleter mRemoteIdGt(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public UserGroup_Deleter mRemoteIdIn(@NonNull final java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final UserGroup_Deleter mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public UserGroup_Deleter mRemoteIdLe(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and, under SQLite's default, ignores ASCII case, so it can
     * match rows that mRemoteIdGlob or mRemoteIdEq would miss.
     */
    public UserGroup_Deleter mRemoteIdLike(@NonNull final String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public UserGroup_Deleter mRemoteIdLt(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public UserGroup_Deleter mRemoteIdNotEq(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public UserGroup_Deleter mRemoteIdNotGlob(@NonNull final String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public UserGroup_Deleter mRemoteIdNotIn(@NonNull final java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final UserGroup_Deleter mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Deleter mRemoteIdNotLike(@NonNull final String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Gives inherited code and the copy constructor the same schema that this deleter builds its
     * conditions with.
     */
    @Override
    @NonNull
    public UserGroup_Schema getSchema() {
        return schema;
    }

    /**
     * The superclass copies its own state from that, and the final schema field is filled from
     * that.getSchema() because it must be assigned in every constructor.
     */
    @SuppressWarnings({"CopyConstructorMissesField", "MissingSuperCall"})
    public UserGroup_Deleter(UserGroup_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone carries whatever the superclass copy takes
     * plus the same schema.
     */
    @Override
    public UserGroup_Deleter clone() {
        return new UserGroup_Deleter(this);
    }

    /**
     * Used by UserGroup_Relation.deleter(): the superclass receives the relation and the schema is
     * taken from it, so this deleter names the same columns as the relation that created it.
     */
    public UserGroup_Deleter(UserGroup_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
