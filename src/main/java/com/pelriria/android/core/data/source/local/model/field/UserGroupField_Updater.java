/*
 * Builds an UPDATE on the UserGroupField table one call at a time. The mLastInsert and mUniqueId
 * calls put new column values into contents. The In, NotIn, Between and comparison calls add WHERE
 * conditions on mId and mLastInsert. Every call returns this same updater, so calls chain, and the
 * schema field supplies the column objects the conditions use. An updater can start from a
 * connection and schema, from a UserGroupField_Relation, or as a copy of another updater.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
Orma updater for {@link UserGroupField}.
*/
@SuppressWarnings("all")
public class UserGroupField_Updater extends RxUpdater<UserGroupField, UserGroupField_Updater> {
    /**
     * Column definitions for the table, set once in each constructor and read by every condition
     * method and by getSchema.
     */
    final UserGroupField_Schema schema;
    
    public UserGroupField_Updater(RxOrmaConnection conn, UserGroupField_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    /**
     * The false flag makes this an IN test on mId, so it matches rows whose id is any member of
     * value; mIdNotIn passes true for NOT IN.
     */
    public UserGroupField_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    
    /**
     * Wraps the varargs array in a list so both forms share one path: mIdIn(1L, 2L) behaves like
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final UserGroupField_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    
    public UserGroupField_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    
    public final UserGroupField_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    
    public UserGroupField_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    
    public final UserGroupField_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    
    public UserGroupField_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    
    public final UserGroupField_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    
    @Override
    @NonNull
    public UserGroupField_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor behind clone(); the schema comes from the source updater through
     * getSchema().
     */
    public UserGroupField_Updater(UserGroupField_Updater clone) {
        super(clone);
        this.schema = clone.getSchema();
    }
    
    @Override
    public UserGroupField_Updater clone() {
        return new UserGroupField_Updater(this);
    }
    
    /**
     * Starts an updater from a relation and takes its schema from relation.getSchema(), so the
     * column objects match the relation's table.
     */
    public UserGroupField_Updater(UserGroupField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * Adds a BETWEEN test on mId; SQL includes both bounds, so mIdBetween(3, 5) matches ids 3, 4
     * and 5.
     */
    public UserGroupField_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    public UserGroupField_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public UserGroupField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public UserGroupField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public UserGroupField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public UserGroupField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public UserGroupField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * Puts the new __last_insert value into contents under its backtick-quoted column name, where
     * it forms the SET part of the update and adds no WHERE condition, unlike the mLastInsertEq
     * family. A later call replaces the earlier value for that column.
     */
    public UserGroupField_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
    
    public UserGroupField_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    
    public UserGroupField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public UserGroupField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public UserGroupField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public UserGroupField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public UserGroupField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public UserGroupField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * Sets unique_id the same way mLastInsert sets __last_insert; this updater has no WHERE
     * conditions on unique_id.
     */
    public UserGroupField_Updater mUniqueId(@NonNull String value) {
        contents.put("`unique_id`", value);
        return this;
    }
    
}
