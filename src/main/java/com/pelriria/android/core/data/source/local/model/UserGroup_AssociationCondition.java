/*
 * Builds WHERE conditions over the UserGroup table for use as an association condition, with one
 * chainable method per column and operator for mId, mLastInsert, mModified and mRemoteId. Each
 * method takes the column from the held UserGroup_Schema, hands it to the inherited where,
 * whereBetween or in helper, and returns this condition type so calls can be chained. Date
 * arguments for mModified are first turned into longs by BuiltInSerializers.serializeDate, so date
 * filters compare stored numbers. An instance is created from a connection and schema, from a
 * relation, or by copying another condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class UserGroup_AssociationCondition extends AssociationCondition<UserGroup, UserGroup_AssociationCondition> {
    /**
     * Supplies the column definitions that every filter method names; the copy and relation
     * constructors take it from their source so that the new instance addresses the same table.
     */
    final UserGroup_Schema schema;

    public UserGroup_AssociationCondition(OrmaConnection connection, UserGroup_Schema schema) {
        super(connection);

        this.schema = schema;
    }

    /**
     * The boolean passed to in selects negation: false builds an IN test, and true, as in the
     * matching NotIn method, builds NOT IN over the same values.
     */
    public UserGroup_AssociationCondition mIdIn(@NonNull Collection<Long> arg) {
        return in(false, schema.mId, arg);
    }

    public UserGroup_AssociationCondition mIdNotIn(@NonNull Collection<Long> arg) {
        return in(true, schema.mId, arg);
    }

    public UserGroup_AssociationCondition mLastInsertIn(@NonNull Collection<Long> arg) {
        return in(false, schema.mLastInsert, arg);
    }

    public UserGroup_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> arg) {
        return in(true, schema.mLastInsert, arg);
    }

    public UserGroup_AssociationCondition mModifiedIn(@NonNull Collection<Date> arg) {
        // The Function1 converts each Date with serializeDate before the IN list is built, so the
        // values match the numeric form held in the mModified column.
        return in(false, schema.mModified, arg, new Function1<Date, Long>() {
            @Override
            public Long apply(Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public UserGroup_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> arg) {
        return in(true, schema.mModified, arg, new Function1<Date, Long>() {
            @Override
            public Long apply(Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public UserGroup_AssociationCondition mRemoteIdIn(@NonNull Collection<String> arg) {
        return in(false, schema.mRemoteId, arg);
    }

    public UserGroup_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> arg) {
        return in(true, schema.mRemoteId, arg);
    }

    @NonNull
    @Override
    public UserGroup_Schema getSchema() {
        return this.schema;
    }

    /**
     * Varargs overloads wrap the array with Arrays.asList, a fixed-size list view backed by the
     * array, and defer to the Collection version, so mIdIn(1L, 2L) builds the same clause as
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final UserGroup_AssociationCondition mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mModifiedIn(@NonNull Date... args) {
        return mModifiedIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mModifiedNotIn(@NonNull Date... args) {
        return mModifiedNotIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mRemoteIdIn(@NonNull String... args) {
        return mRemoteIdIn(Arrays.asList(args));
    }

    public final UserGroup_AssociationCondition mRemoteIdNotIn(@NonNull String... args) {
        return mRemoteIdNotIn(Arrays.asList(args));
    }

    /**
     * Copies the base state through super(c) and reuses c's schema; clone depends on this
     * constructor, so a clone keeps the same table columns.
     */
    public UserGroup_AssociationCondition(UserGroup_AssociationCondition c) {
        super(c);

        this.schema = c.getSchema();
    }

    @Override
    public UserGroup_AssociationCondition clone() {
        return new UserGroup_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes that relation's schema, so its filters name the
     * relation's columns.
     */
    public UserGroup_AssociationCondition(UserGroup_Relation r) {
        super(r);

        this.schema = r.getSchema();
    }

    /**
     * SQL BETWEEN includes both bounds: mIdBetween(3, 5) matches ids 3, 4 and 5, and a min above
     * max matches no row.
     */
    public UserGroup_AssociationCondition mIdBetween(long min, long max) {
        return this.whereBetween(this.schema.mId, min, max);
    }

    public UserGroup_AssociationCondition mIdEq(long value) {
        return this.where(this.schema.mId, "=", value);
    }

    public UserGroup_AssociationCondition mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public UserGroup_AssociationCondition mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public UserGroup_AssociationCondition mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public UserGroup_AssociationCondition mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public UserGroup_AssociationCondition mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public UserGroup_AssociationCondition mLastInsertBetween(long min, long max) {
        return this.whereBetween(this.schema.mLastInsert, min, max);
    }

    public UserGroup_AssociationCondition mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public UserGroup_AssociationCondition mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public UserGroup_AssociationCondition mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public UserGroup_AssociationCondition mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public UserGroup_AssociationCondition mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public UserGroup_AssociationCondition mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    /**
     * Both bounds are serialized before the BETWEEN, so the range is checked on the stored longs;
     * min must not be later than max, or no row matches.
     */
    public UserGroup_AssociationCondition mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        return this.whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public UserGroup_AssociationCondition mModifiedEq(@NonNull Date value) {
        return this.where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_AssociationCondition mModifiedGe(@NonNull Date value) {
        return this.where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_AssociationCondition mModifiedGt(@NonNull Date value) {
        return this.where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_AssociationCondition mModifiedIsNotNull() {
        // The null tests call the two-argument where with no value because IS NULL and IS NOT NULL
        // take no operand; in SQL an = NULL comparison is never true, so mModifiedEq cannot stand
        // in for these.
        return this.where(this.schema.mModified, " IS NOT NULL");
    }

    public UserGroup_AssociationCondition mModifiedIsNull() {
        return this.where(this.schema.mModified, " IS NULL");
    }

    public UserGroup_AssociationCondition mModifiedLe(@NonNull Date value) {
        return this.where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_AssociationCondition mModifiedLt(@NonNull Date value) {
        return this.where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return this.where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Ordered string tests use SQLite's text ordering, not numeric ordering, so "10" sorts before
     * "9" even when the ids hold digits.
     */
    public UserGroup_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "=", value);
    }

    public UserGroup_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">=", value);
    }

    public UserGroup_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // GLOB takes * and ? as wildcards and is case-sensitive in SQLite, so mRemoteIdGlob("ab*")
        // matches "abc" but not "ABC".
        return this.where(this.schema.mRemoteId, "GLOB", value);
    }

    public UserGroup_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">", value);
    }

    public UserGroup_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<=", value);
    }

    public UserGroup_AssociationCondition mRemoteIdLike(@NonNull String value) {
        // LIKE takes % and _ as wildcards and, by default in SQLite, ignores ASCII case, so
        // mRemoteIdLike("ab%") matches both "abc" and "ABC".
        return this.where(this.schema.mRemoteId, "LIKE", value);
    }

    public UserGroup_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<", value);
    }

    public UserGroup_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<>", value);
    }

    public UserGroup_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        // Rows whose mRemoteId is null match neither the positive nor the negated form, because
        // any comparison with NULL is not true; this also holds for NotEq, NotLike and NotIn.
        return this.where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    public UserGroup_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "NOT LIKE", value);
    }
}
