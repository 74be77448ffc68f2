/*
 * Selects which UserGroup rows a delete removes. For mId, mLastInsert, mModified and mRemoteId it
 * offers the same per-operator filters as UserGroup_AssociationCondition, but typed for RxDeleter
 * on an RxOrmaConnection. Every filter hands a UserGroup_Schema column to the inherited where,
 * whereBetween or in helper and returns this deleter type, so filters chain before the delete
 * runs. mModified arguments pass through BuiltInSerializers.serializeDate first, so they are
 * compared with the stored numbers rather than with Date objects.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class UserGroup_Deleter extends RxDeleter<UserGroup, UserGroup_Deleter> {
    /**
     * Holds the columns that every filter refers to; copies and relation-based deleters take it
     * from their source so they target the same table.
     */
    final UserGroup_Schema schema;

    public UserGroup_Deleter(RxOrmaConnection connection, UserGroup_Schema schema) {
        super(connection);

        this.schema = schema;
    }

    /**
     * in(false, ...) produces an IN test and in(true, ...) produces NOT IN, so each In and NotIn
     * pair differs only in that flag.
     */
    public UserGroup_Deleter mIdIn(@NonNull Collection<Long> arg) {
        return in(false, schema.mId, arg);
    }

    public UserGroup_Deleter mIdNotIn(@NonNull Collection<Long> arg) {
        return in(true, schema.mId, arg);
    }

    public UserGroup_Deleter mLastInsertIn(@NonNull Collection<Long> arg) {
        return in(false, schema.mLastInsert, arg);
    }

    public UserGroup_Deleter mLastInsertNotIn(@NonNull Collection<Long> arg) {
        return in(true, schema.mLastInsert, arg);
    }

    public UserGroup_Deleter mModifiedIn(@NonNull Collection<Date> arg) {
        // Each Date in the collection is mapped through serializeDate before the IN list is built,
        // matching how mModified is stored.
        return in(false, schema.mModified, arg, new Function1<Date, Long>() {
            @Override
            public Long apply(Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public UserGroup_Deleter mModifiedNotIn(@NonNull Collection<Date> arg) {
        return in(true, schema.mModified, arg, new Function1<Date, Long>() {
            @Override
            public Long apply(Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public UserGroup_Deleter mRemoteIdIn(@NonNull Collection<String> arg) {
        return in(false, schema.mRemoteId, arg);
    }

    public UserGroup_Deleter mRemoteIdNotIn(@NonNull Collection<String> arg) {
        return in(true, schema.mRemoteId, arg);
    }

    @NonNull
    @Override
    public UserGroup_Schema getSchema() {
        return this.schema;
    }

    /**
     * These overloads turn the varargs array into a fixed-size list with Arrays.asList and call
     * the Collection form, so mIdIn(4L, 7L) and mIdIn(Arrays.asList(4L, 7L)) add the same filter.
     */
    public final UserGroup_Deleter mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mModifiedIn(@NonNull Date... args) {
        return mModifiedIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mModifiedNotIn(@NonNull Date... args) {
        return mModifiedNotIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mRemoteIdIn(@NonNull String... args) {
        return mRemoteIdIn(Arrays.asList(args));
    }

    public final UserGroup_Deleter mRemoteIdNotIn(@NonNull String... args) {
        return mRemoteIdNotIn(Arrays.asList(args));
    }

    public UserGroup_Deleter(UserGroup_Deleter c) {
        super(c);

        this.schema = c.getSchema();
    }

    /**
     * Builds a new deleter through the copy constructor, which copies the base state through super
     * and keeps this deleter's schema.
     */
    @Override
    public UserGroup_Deleter clone() {
        return new UserGroup_Deleter(this);
    }

    /**
     * Builds a deleter from a relation and adopts that relation's schema, so its filters name the
     * relation's columns.
     */
    public UserGroup_Deleter(UserGroup_Relation r) {
        super(r);

        this.schema = r.getSchema();
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(10, 12) selects ids 10, 11 and 12 for deletion; a
     * reversed pair such as (12, 10) selects none.
     */
    public UserGroup_Deleter mIdBetween(long min, long max) {
        return this.whereBetween(this.schema.mId, min, max);
    }

    public UserGroup_Deleter mIdEq(long value) {
        return this.where(this.schema.mId, "=", value);
    }

    public UserGroup_Deleter mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public UserGroup_Deleter mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public UserGroup_Deleter mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public UserGroup_Deleter mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public UserGroup_Deleter mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public UserGroup_Deleter mLastInsertBetween(long min, long max) {
        return this.whereBetween(this.schema.mLastInsert, min, max);
    }

    public UserGroup_Deleter mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public UserGroup_Deleter mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public UserGroup_Deleter mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public UserGroup_Deleter mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public UserGroup_Deleter mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public UserGroup_Deleter mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    /**
     * Both dates are serialized before the range is built, so the check runs on stored longs; a
     * min later than max selects no rows.
     */
    public UserGroup_Deleter mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        return this.whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public UserGroup_Deleter mModifiedEq(@NonNull Date value) {
        return this.where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Deleter mModifiedGe(@NonNull Date value) {
        return this.where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Deleter mModifiedGt(@NonNull Date value) {
        return this.where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Deleter mModifiedIsNotNull() {
        // IS NULL and IS NOT NULL take no operand, so the two-argument where is used; an equality
        // with null would never match any row in SQL.
        return this.where(this.schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Deleter mModifiedIsNull() {
        return this.where(this.schema.mModified, " IS NULL");
    }

    public UserGroup_Deleter mModifiedLe(@NonNull Date value) {
        return this.where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Deleter mModifiedLt(@NonNull Date value) {
        return this.where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Deleter mModifiedNotEq(@NonNull Date value) {
        return this.where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Ordered comparisons on mRemoteId follow SQLite text order, so mRemoteIdLt("9") also selects
     * "10".
     */
    public UserGroup_Deleter mRemoteIdEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "=", value);
    }

    public UserGroup_Deleter mRemoteIdGe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">=", value);
    }

    public UserGroup_Deleter mRemoteIdGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ?, so mRemoteIdGlob("id*") leaves a row holding
        // "ID1" in place.
        return this.where(this.schema.mRemoteId, "GLOB", value);
    }

    public UserGroup_Deleter mRemoteIdGt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">", value);
    }

    public UserGroup_Deleter mRemoteIdLe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<=", value);
    }

    public UserGroup_Deleter mRemoteIdLike(@NonNull String value) {
        // LIKE uses % and _ and, by default in SQLite, ignores ASCII case, so mRemoteIdLike("id%")
        // selects both "id1" and "ID1".
        return this.where(this.schema.mRemoteId, "LIKE", value);
    }

    public UserGroup_Deleter mRemoteIdLt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<", value);
    }

    public UserGroup_Deleter mRemoteIdNotEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<>", value);
    }

    public UserGroup_Deleter mRemoteIdNotGlob(@NonNull String value) {
        // A null mRemoteId satisfies neither GLOB nor NOT GLOB, so rows with no remote id escape
        // both the positive and the negated pattern filters.
        return this.where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    public UserGroup_Deleter mRemoteIdNotLike(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "NOT LIKE", value);
    }
}
