/*
 * Builds a bulk UPDATE on ChargeStation rows as a fluent chain. Setter-style methods such as mName
 * or mModified stage new column values in the inherited contents map. The Eq, In, Between, Like
 * and similar methods add WHERE conditions on columns taken from the held ChargeStation_Schema.
 * Each setter and filter returns the builder, so values and conditions can be mixed in any order
 * before the RxUpdater base runs the statement. Date values go through BuiltInSerializers.s both
 * when staged and when compared, so filters and writes use one form.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater is for updating several records at a time.
 */
@SuppressWarnings("all")
public class ChargeStation_Updater extends RxUpdater<ChargeStation, ChargeStation_Updater> {
    /**
     * Source of the column descriptors every filter uses; it is set once in each constructor and
     * returned by getSchema, which is how copies keep the same table.
     */
    final ChargeStation_Schema schema;

    public ChargeStation_Updater(RxOrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null Date is staged as SQL NULL through putNull instead of being passed to
     * BuiltInSerializers.s; any other Date is stored in its converted form. The key is the
     * backquoted column name and must match the table's column spelling exactly.
     */
    public ChargeStation_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.s(mCreated));
        }
        return this;
    }

    public ChargeStation_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ChargeStation_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Only wraps the array with Arrays.asList and forwards it, so mIdIn(1L, 2L) and
     * mIdIn(Arrays.asList(1L, 2L)) add the same condition.
     */
    public final ChargeStation_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ChargeStation_Updater mIdIn(@NonNull Collection<Long> mId) {
        // Passing false here and true in the NotIn overloads is the only difference between the In
        // and NotIn filters.
        return in(false, schema.mId, mId);
    }

    public ChargeStation_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ChargeStation_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ChargeStation_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ChargeStation_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ChargeStation_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ChargeStation_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ChargeStation_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public ChargeStation_Updater mLastInsert(long mLastInsert) {
        // Staged as a raw long under the `__last_insert` key, with no conversion, unlike the Date
        // setters.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ChargeStation_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ChargeStation_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public final ChargeStation_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ChargeStation_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ChargeStation_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ChargeStation_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ChargeStation_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ChargeStation_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ChargeStation_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final ChargeStation_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ChargeStation_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public ChargeStation_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.s(mModified));
        }
        return this;
    }

    public ChargeStation_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds are converted with BuiltInSerializers.s before binding, so they are compared
        // in the same form that mModified stores.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public ChargeStation_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public final ChargeStation_Updater mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public ChargeStation_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The collection holds Date objects, so this Function1 converts each element the same way
        // as the single-value filters before the list is bound.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public ChargeStation_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Updater mModifiedIsNotNull() {
        // No value is bound here: the operator text is appended directly after the column name,
        // which is why it starts with a space. This is the way to select rows whose modified is
        // NULL, because = never matches NULL.
        return where(schema.mModified, " IS NOT NULL");
    }

    public ChargeStation_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Rows whose modified is NULL are not matched, because NULL <> x is not true in SQL.
     */
    public ChargeStation_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public final ChargeStation_Updater mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public ChargeStation_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Unlike mCreated and mModified there is no putNull branch, so only a non-null name is
     * expected here.
     */
    public ChargeStation_Updater mName(@NonNull String mName) {
        contents.put("`name`", mName);
        return this;
    }

    public ChargeStation_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public ChargeStation_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public final ChargeStation_Updater mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public ChargeStation_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public ChargeStation_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB is SQLite's case-sensitive match with * and ? wildcards: mRemoteIdGlob("st*") matches
     * "st12" but not "ST12".
     */
    public ChargeStation_Updater mRemoteIdGlob(@NonNull String globPattern) {
        return where(schema.mRemoteId, "GLOB", globPattern);
    }

    public ChargeStation_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public ChargeStation_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * By default in SQLite, LIKE uses % and _ and ignores ASCII case, so mRemoteIdLike("st%")
     * matches both "st12" and "ST12".
     */
    public ChargeStation_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public ChargeStation_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public ChargeStation_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public final ChargeStation_Updater mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public ChargeStation_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public ChargeStation_Updater mRemoteIdNotGlob(@NonNull String globPattern) {
        return where(schema.mRemoteId, "NOT GLOB", globPattern);
    }

    public ChargeStation_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @Override
    @NonNull
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone: super(that) copies the base state, and the schema is read
     * through that.getSchema().
     */
    public ChargeStation_Updater(ChargeStation_Updater that) {
        super(that);

        this.schema = that.getSchema();
    }

    @Override
    public ChargeStation_Updater clone() {
        return new ChargeStation_Updater(this);
    }

    /**
     * Starts the updater from an existing ChargeStation_Relation through the base constructor and
     * reuses the relation's schema, so filters refer to the same table.
     */
    public ChargeStation_Updater(ChargeStation_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
