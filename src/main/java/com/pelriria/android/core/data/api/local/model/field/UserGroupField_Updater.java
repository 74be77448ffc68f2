package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builder for UPDATE statements on UserGroupField: the setter methods collect SET values, the
 * filter methods restrict which rows change.
 */
public class UserGroupField_Updater extends RxUpdater<UserGroupField, UserGroupField_Updater> {
    final UserGroupField_Schema schema;
    /**
     * The schema provides the column objects used by the filter methods.
     */
    public UserGroupField_Updater(RxOrmaConnection conn, UserGroupField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    /** SQL: UPDATE ... SET `unique_id` = ? */
    public UserGroupField_Updater mUniqueId(@NonNull String mUniqueId) {
        // Keys are the backquoted column names used in the generated SET clause.
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    /** SQL: UPDATE ... SET `__last_insert` = ? */
    public UserGroupField_Updater mLastInsert(long mLastInsert) {
        // Stored in the same contents as unique_id, so both columns can be set in one update.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /** SQL: UPDATE ... WHERE mId BETWEEN ? AND ? */
    public UserGroupField_Updater mIdBetween(long mIdA, long mIdB) {
        // Inclusive on both ends: mIdBetween(3, 5) updates ids 3, 4 and 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /** SQL: UPDATE ... WHERE mId = ? */
    public UserGroupField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** SQL: UPDATE ... WHERE mId >= ? */
    public UserGroupField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** SQL: UPDATE ... WHERE mId > ? */
    public UserGroupField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** SQL: UPDATE ... WHERE mId IN ( ?,?... ) */
    public UserGroupField_Updater mIdIn(@NonNull Collection<Long> mIds) {
        // False means IN; mIdNotIn passes true to the same helper.
        return in(false, schema.mId, mIds);
    }

    /** SQL: UPDATE ... WHERE mId IN ( ?,?... ) */
    public final UserGroupField_Updater mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    /** SQL: UPDATE ... WHERE mId <= ? */
    public UserGroupField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** SQL: UPDATE ... WHERE mId < ? */
    public UserGroupField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** SQL: UPDATE ... WHERE mId <> ? */
    public UserGroupField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /** SQL: UPDATE ... WHERE mId NOT IN ( ?,?... ) */
    public UserGroupField_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        // NOT IN changes every row whose id is not listed.
        return in(true, schema.mId, mIds);
    }

    /** SQL: UPDATE ... WHERE mId NOT IN ( ?,?... ) */
    public final UserGroupField_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /** SQL: UPDATE ... WHERE `__last_insert` BETWEEN ? AND ? */
    public UserGroupField_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive range on `__last_insert`, same rule as mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` = ? */
    public UserGroupField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` >= ? */
    public UserGroupField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` > ? */
    public UserGroupField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` IN ( ?,?... ) */
    public UserGroupField_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` IN ( ?,?... ) */
    public final UserGroupField_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /** SQL: UPDATE ... WHERE `__last_insert` <= ? */
    public UserGroupField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` < ? */
    public UserGroupField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` <> ? */
    public UserGroupField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` NOT IN ( ?,?... ) */
    public UserGroupField_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /** SQL: UPDATE ... WHERE `__last_insert` NOT IN ( ?,?... ) */
    public final UserGroupField_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Copy constructor behind clone; the schema reference is shared.
     */
    public UserGroupField_Updater(UserGroupField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public UserGroupField_Updater clone() {
        return new UserGroupField_Updater(this);
    }

    /**
     * Builds an updater from a relation, taking the relation's schema.
     */
    public UserGroupField_Updater(UserGroupField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
