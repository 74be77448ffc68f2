/*
 * Builds DELETE statements for the UserGroupAndUser table by adding WHERE conditions on the __id
 * and __last_insert columns. Each filter method adds one condition through the RxDeleter base and
 * returns the deleter, so calls can be chained. Every column reference comes from the schema
 * field, which each constructor sets. A deleter can start from a connection, from a copy of
 * another deleter, or from a relation's conditions.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class UserGroupAndUser_Deleter extends RxDeleter<UserGroupAndUser, UserGroupAndUser_Deleter> {

    /**
     * Supplies the column definitions that every filter refers to. The copy constructor and the
     * relation constructor take it from their source, so the new deleter targets the same table
     * and alias.
     */
    final UserGroupAndUser_Schema schema;

    public UserGroupAndUser_Deleter(RxOrmaConnection conn, UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passing false to in builds an IN condition, and the NotIn variant passes true for NOT IN.
     * Example: mIdIn([3, 7]) matches rows whose __id is 3 or 7.
     */
    public UserGroupAndUser_Deleter mIdIn(@NonNull Collection<Long> idColumns) {
        return in(false, schema.mId, idColumns);
    }

    public UserGroupAndUser_Deleter mIdNotIn(@NonNull Collection<Long> idColumns) {
        return in(true, schema.mId, idColumns);
    }

    /**
     * Both bounds are inclusive, as with SQL BETWEEN: mIdBetween(2, 4) matches ids 2, 3 and 4.
     */
    public UserGroupAndUser_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Each comparison method passes its operator text into the WHERE clause and supplies the value
     * as the argument that is compared.
     */
    public UserGroupAndUser_Deleter mIdEq(long mIdValue) {
        return where(schema.mId, "=", mIdValue);
    }

    public UserGroupAndUser_Deleter mIdGe(long mIdValue) {
        return where(schema.mId, ">=", mIdValue);
    }

    public UserGroupAndUser_Deleter mIdGt(long mIdValue) {
        return where(schema.mId, ">", mIdValue);
    }

    public UserGroupAndUser_Deleter mIdLe(long mIdValue) {
        return where(schema.mId, "<=", mIdValue);
    }

    public UserGroupAndUser_Deleter mIdLt(long mIdValue) {
        return where(schema.mId, "<", mIdValue);
    }

    public UserGroupAndUser_Deleter mIdNotEq(long mIdValue) {
        return where(schema.mId, "<>", mIdValue);
    }

    /**
     * These are the same filters as for __id, applied to the indexed __last_insert column.
     */
    public UserGroupAndUser_Deleter mLastInsertIn(
            @NonNull Collection<Long> mLastInsertColumns) {
        return in(false, schema.mLastInsert, mLastInsertColumns);
    }

    public UserGroupAndUser_Deleter mLastInsertNotIn(
            @NonNull Collection<Long> mLastInsertColumns) {
        return in(true, schema.mLastInsert, mLastInsertColumns);
    }

    public UserGroupAndUser_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserGroupAndUser_Deleter mLastInsertEq(long mLastInsertValue) {
        return where(schema.mLastInsert, "=", mLastInsertValue);
    }

    public UserGroupAndUser_Deleter mLastInsertGe(long mLastInsertValue) {
        return where(schema.mLastInsert, ">=", mLastInsertValue);
    }

    public UserGroupAndUser_Deleter mLastInsertGt(long mLastInsertValue) {
        return where(schema.mLastInsert, ">", mLastInsertValue);
    }

    public UserGroupAndUser_Deleter mLastInsertLe(long mLastInsertValue) {
        return where(schema.mLastInsert, "<=", mLastInsertValue);
    }

    public UserGroupAndUser_Deleter mLastInsertLt(long mLastInsertValue) {
        return where(schema.mLastInsert, "<", mLastInsertValue);
    }

    public UserGroupAndUser_Deleter mLastInsertNotEq(long mLastInsertValue) {
        return where(schema.mLastInsert, "<>", mLastInsertValue);
    }

    @NonNull
    @Override
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the collection
     * overload, so both forms build the same condition.
     */
    public final UserGroupAndUser_Deleter mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final UserGroupAndUser_Deleter mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final UserGroupAndUser_Deleter mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final UserGroupAndUser_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * The clone method uses this copy constructor, and super(another) starts from the other
     * deleter's state.
     */
    public UserGroupAndUser_Deleter(UserGroupAndUser_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public UserGroupAndUser_Deleter clone() {
        return new UserGroupAndUser_Deleter(this);
    }

    /**
     * The relation's deleter method uses this constructor. super(relation) starts from the
     * relation's connection and conditions, so a delete made through a filtered relation applies
     * to that relation's rows.
     */
    public UserGroupAndUser_Deleter(UserGroupAndUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
