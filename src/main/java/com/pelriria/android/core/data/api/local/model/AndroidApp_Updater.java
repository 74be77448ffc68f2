package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * To update AndroidApp
 */
@SuppressWarnings({
        "all",
        "unchecked",
        "rawtypes",
})
public class AndroidApp_Updater extends RxUpdater<
        AndroidApp
        , AndroidApp_Updater> {

    // Every filter in this class resolves its columns from this schema. Each constructor sets it
    // exactly once, from the argument, another updater or a relation.
    final AndroidApp_Schema schema;

    // Each setter below adds one column to the values to write, and each filter method adds one
    // condition. All of them return an updater, so calls can be chained.
    public AndroidApp_Updater(
            RxOrmaConnection conn,
            AndroidApp_Schema schema
    ) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Updates `apk`
     *
     * @param mApkField the type is MediaField
     * @return this
     */
    
    public AndroidApp_Updater mApkField(@Nullable MediaField mApkField) {
        if (mApkField == null) {
            contents.putNull("`apk`");
        } else {
            contents.put("`apk`", mApkField.getId());
        }
        return this;
    }
    
    /**
     * Updates `changelog`
     *
     * @param mChangelog the type is String
     * @return this
     */
    
    public AndroidApp_Updater mChangelog(@Nullable String mChangelog) {
        // A null argument writes SQL NULL with putNull rather than leaving the column out, so
        // passing null clears the stored value. The other nullable setters follow the same rule.
        if (mChangelog == null) {
            contents.putNull("`changelog`");
        } else {
            contents.put("`changelog`", mChangelog);
        }
        return this;
    }
    
    /**
     * Updates `created`
     *
     * @param mCreated the type is Date
     * @return this
     */
    
    public AndroidApp_Updater mCreated(@Nullable java.util.Date mCreated) {
        // Dates are stored in their serialized form rather than as Date objects; null clears the
        // column.
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.s(mCreated));
        }
        return this;
    }
    
    /**
     * Updates `description`
     *
     * @param mDescription the type is String
     * @return this
     */
    
    public AndroidApp_Updater mDescription(@Nullable String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", mDescription);
        }
        return this;
    }
    
    /**
     * Updates `forceUpdate`
     *
     * @param mForceUpdate the type is Boolean
     * @return this
     */
    
    public AndroidApp_Updater mForceUpdate(@Nullable Boolean mForceUpdate) {
        // The flag is boxed so that null can be stored. Null and false are different stored
        // values.
        if (mForceUpdate == null) {
            contents.putNull("`forceUpdate`");
        } else {
            contents.put("`forceUpdate`", mForceUpdate);
        }
        return this;
    }
    
    /**
     * Builds a "BETWEEN" expression for `_id`
     *
     * @param mIdA
     * @return this
     */
    public AndroidApp_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5. With the bounds
        // reversed, as in (5, 3), no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    /**
     * Builds a "=" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdEq(long mId) {
        return where(schema.mId, "=", Long.valueOf(mId));
    }
    
    /**
     * Builds a ">=" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", Long.valueOf(mId));
    }
    
    /**
     * Builds a ">" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdGt(long mId) {
        return where(schema.mId, ">", Long.valueOf(mId));
    }
    
    /**
     * Builds a "IN" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdIn(@NonNull Collection<Long> mId) {
        // The false flag selects IN. The NotIn variants pass true to get NOT IN on the same
        // column.
        return in(false, schema.mId, mId);
    }
    
    /**
     * Builds a "IN" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public final AndroidApp_Updater mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array without copying it and hands it to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(mId));
    }
    
    /**
     * Builds a "<=" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", Long.valueOf(mId));
    }
    
    /**
     * Builds a "<" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdLt(long mId) {
        return where(schema.mId, "<", Long.valueOf(mId));
    }
    
    /**
     * Builds a "<>" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", Long.valueOf(mId));
    }
    
    /**
     * Builds a "NOT IN" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public AndroidApp_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    
    /**
     * Builds a "NOT IN" expression for `_id`
     *
     * @param mId
     * @return this
     */
    public final AndroidApp_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    /**
     * Updates `__last_insert`
     *
     * @param mLastInsert the type is long
     * @return this
     */
    
    public AndroidApp_Updater mLastInsert(long mLastInsert) {
        // This setter takes a primitive long and has no null branch, so this column cannot be
        // cleared through the updater.
        contents.put("`__last_insert`", Long.valueOf(mLastInsert));
        return this;
    }
    
    /**
     * Builds a "BETWEEN" expression for `__last_insert`
     *
     * @param mLastInsertA
     * @return this
     */
    public AndroidApp_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Includes both bounds, like mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    /**
     * Builds a "=" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }
    
    /**
     * Builds a ">=" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }
    
    /**
     * Builds a ">" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }
    
    /**
     * Builds a "IN" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Builds a "IN" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public final AndroidApp_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    /**
     * Builds a "<=" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }
    
    /**
     * Builds a "<" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }
    
    /**
     * Builds a "<>" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }
    
    /**
     * Builds a "NOT IN" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public AndroidApp_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Builds a "NOT IN" expression for `__last_insert`
     *
     * @param mLastInsert
     * @return this
     */
    public final AndroidApp_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    /**
     * Updates `modified`
     *
     * @param mModified the type is Date
     * @return this
     */
    
    public AndroidApp_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.s(mModified));
        }
        return this;
    }
    
    /**
     * Builds a "BETWEEN" expression for `modified`
     *
     * @param mModifiedA
     * @return this
     */
    public AndroidApp_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds go through the same serializer the mModified setter uses, so the range is
        // checked against the form the column stores.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }
    
    /**
     * Builds a "=" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        // The Date is serialized like the stored value and boxed as a Long. Two Dates match only
        // when they serialize to the same value.
        return where(schema.mModified, "=", Long.valueOf(BuiltInSerializers.s(mModified)));
    }
    
    /**
     * Builds a ">=" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", Long.valueOf(BuiltInSerializers.s(mModified)));
    }
    
    /**
     * Builds a ">" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", Long.valueOf(BuiltInSerializers.s(mModified)));
    }
    
    /**
     * Builds a "IN" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // Each Date in the collection goes through the same serializer before the IN list is
        // built, so the list holds Long values like the column.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }
    
    /**
     * Builds a "IN" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public final AndroidApp_Updater mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }
    
    /**
     * Builds a "IS NOT NULL" expression for `modified`
     *
     * @return this
     */
    public AndroidApp_Updater mModifiedIsNotNull() {
        // These two filters take no value. In SQL, = and <> against NULL never match, so rows
        // whose `modified` was cleared with null can only be found here.
        return where(schema.mModified, " IS NOT NULL");
    }
    
    /**
     * Builds a "IS NULL" expression for `modified`
     *
     * @return this
     */
    public AndroidApp_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    /**
     * Builds a "<=" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", Long.valueOf(BuiltInSerializers.s(mModified)));
    }
    
    /**
     * Builds a "<" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", Long.valueOf(BuiltInSerializers.s(mModified)));
    }
    
    /**
     * Builds a "<>" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", Long.valueOf(BuiltInSerializers.s(mModified)));
    }
    
    /**
     * Builds a "NOT IN" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public AndroidApp_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Same mapping as mModifiedIn; the true flag turns the list into NOT IN.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }
    
    /**
     * Builds a "NOT IN" expression for `modified`
     *
     * @param mModified
     * @return this
     */
    public final AndroidApp_Updater mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }
    
    /**
     * Updates `name`
     *
     * @param mName the type is String
     * @return this
     */
    
    public AndroidApp_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }
    
    /**
     * Updates `remoteId`
     *
     * @param mRemoteId the type is String
     * @return this
     */
    
    public AndroidApp_Updater mRemoteId(@NonNull String mRemoteId) {
        // This setter is @NonNull and has no putNull branch, so remoteId cannot be set to NULL
        // here, unlike the nullable columns.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }
    
    /**
     * Builds a "=" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    /**
     * Builds a ">=" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    /**
     * Builds a "GLOB" expression for `remoteId`
     *
     * @param pattern
     * @return this
     */
    public AndroidApp_Updater mRemoteIdGlob(@NonNull String pattern) {
        // GLOB in SQLite is case-sensitive and uses * and ? as wildcards. "conf*" matches "config"
        // but not "Config".
        return where(schema.mRemoteId, "GLOB", pattern);
    }
    
    /**
     * Builds a ">" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    /**
     * Builds a "IN" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }
    
    /**
     * Builds a "IN" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public final AndroidApp_Updater mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }
    
    /**
     * Builds a "<=" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    /**
     * Builds a "LIKE" expression for `remoteId`
     *
     * @param pattern
     * @return this
     */
    public AndroidApp_Updater mRemoteIdLike(@NonNull String pattern) {
        // LIKE in SQLite uses % and _ as wildcards and ignores ASCII case, so "CONF%" matches
        // "config".
        return where(schema.mRemoteId, "LIKE", pattern);
    }
    
    /**
     * Builds a "<" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    /**
     * Builds a "<>" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    /**
     * Builds a "NOT GLOB" expression for `remoteId`
     *
     * @param pattern
     * @return this
     */
    public AndroidApp_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    
    /**
     * Builds a "NOT IN" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public AndroidApp_Updater mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }
    
    /**
     * Builds a "NOT IN" expression for `remoteId`
     *
     * @param mRemoteId
     * @return this
     */
    public final AndroidApp_Updater mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }
    
    /**
     * Builds a "NOT LIKE" expression for `remoteId`
     *
     * @param pattern
     * @return this
     */
    public AndroidApp_Updater mRemoteIdNotLike(@NonNull String pattern) {
        // NOT LIKE follows the same wildcard and case rules as LIKE, with the result inverted.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }
    
    /**
     * Updates `version`
     *
     * @param mVersion the type is Integer
     * @return this
     */
    
    public AndroidApp_Updater mVersion(@Nullable Integer mVersion) {
        // As with the other boxed setters, null clears the stored version instead of writing zero.
        if (mVersion == null) {
            contents.putNull("`version`");
        } else {
            contents.put("`version`", mVersion);
        }
        return this;
    }
    
    @NonNull
    @Override
    public AndroidApp_Schema getSchema() {
        return schema;
    }
    
    // This copy constructor is what clone uses. The schema is read from the source, so the copy
    // addresses the same table and columns.
    public AndroidApp_Updater(AndroidApp_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    @Override
    public AndroidApp_Updater clone() {
        // clone builds its copy through the copy constructor rather than Object.clone, so the
        // final schema field is assigned normally.
        return new AndroidApp_Updater(this);
    }
    
    public AndroidApp_Updater(AndroidApp_Relation relation) {
        // The schema is taken from the relation, so column references resolve against the same
        // table the relation reads.
        super(relation);
        this.schema = relation.getSchema();
    }

}
