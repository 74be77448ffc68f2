/*
 * Builds SQL UPDATE statements for UserGroup rows on top of the Orma RxUpdater base. Setter-style
 * methods record new column values in the inherited contents map. The Eq, Lt, In, Like and similar
 * methods add WHERE conditions on the id, last-insert, modified and remoteId columns. Every method
 * returns the updater, so values and conditions can be chained in any order before the update is
 * run through the base class. Dates are turned into long values by BuiltInSerializers, both when
 * they are set and when they are compared.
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

public class UserGroup_Updater extends RxUpdater<UserGroup, UserGroup_Updater> {

    /*package*/ final UserGroup_Schema schema;

    public UserGroup_Updater(RxOrmaConnection conn, UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null date writes SQL NULL; otherwise the column gets the long produced by
     * BuiltInSerializers.s. This class has no conditions on created, so rows cannot be filtered by
     * it here.
     */
    public UserGroup_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.s(mCreated));
        }
        return this;
    }

    /**
     * SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5. Reversed
     * bounds such as (5, 3) match no row.
     */
    public UserGroup_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserGroup_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserGroup_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserGroup_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag builds IN, while the NotIn twin passes true to build NOT IN.
     */
    public UserGroup_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public UserGroup_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserGroup_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserGroup_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserGroup_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Writes the __last_insert column directly. There is no null branch because the parameter is a
     * primitive long.
     */
    public UserGroup_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public UserGroup_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserGroup_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserGroup_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserGroup_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserGroup_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public UserGroup_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserGroup_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserGroup_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserGroup_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * A null date writes SQL NULL, and any other date is stored as its serialized long. That is
     * the same form the mModified conditions below compare against.
     */
    public UserGroup_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.s(mModified));
        }
        return this;
    }

    /**
     * Both dates are serialized to longs before the comparison, matching how mModified stores
     * them. As the annotations require, both must be non-null.
     */
    public UserGroup_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public UserGroup_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 converts each date in the collection to the same long form before it is bound,
     * so the IN list compares like with like.
     */
    public UserGroup_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public UserGroup_Updater mModifiedIsNotNull() {
        // The leading space separates the operator from the column name it is appended to.
        return where(schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public UserGroup_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * SQL comparisons with NULL are never true, so this and the other modified comparisons skip
     * rows whose modified is NULL. Chain mModifiedIsNull separately to reach those rows.
     */
    public UserGroup_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * A null name writes SQL NULL. This class has no conditions on name.
     */
    public UserGroup_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * There is no null branch, so callers must pass a value, as the annotation requires.
     */
    public UserGroup_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public UserGroup_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public UserGroup_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB is SQLite's case-sensitive match with * and ? wildcards. The LIKE methods use % and _
     * and ignore ASCII case by default.
     */
    public UserGroup_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public UserGroup_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public UserGroup_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public UserGroup_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public UserGroup_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public UserGroup_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public UserGroup_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public UserGroup_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public UserGroup_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public UserGroup_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @NonNull
    @Override
    public UserGroup_Schema getSchema() {
        return schema;
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload, so both forms
     * build the same condition. A null array makes Arrays.asList throw NullPointerException.
     */
    public final UserGroup_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final UserGroup_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Passes the source updater to the base constructor and reads the schema from it through
     * getSchema.
     */
    public UserGroup_Updater(UserGroup_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public UserGroup_Updater clone() {
        return new UserGroup_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes the schema from that relation, so conditions
     * name the same columns.
     */
    public UserGroup_Updater(UserGroup_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
