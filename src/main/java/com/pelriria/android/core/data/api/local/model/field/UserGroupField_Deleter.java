/*
 * Builds the WHERE clause of a delete on the UserGroupField table, with one condition per chained
 * call on the mId or mLastInsert column, each naming its column through the held schema. An
 * instance can come from a connection and schema, from a relation, or as a copy of another
 * deleter. In every case the schema is carried along, so later conditions name the same table and
 * alias.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupField_Deleter extends RxDeleter<UserGroupField, UserGroupField_Deleter> {

    /**
     * Supplies the column definitions that every filter method passes to the base class; it is
     * final and set once in each constructor.
     */
    final UserGroupField_Schema schema;

    public UserGroupField_Deleter(RxOrmaConnection conn, UserGroupField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds are included, as in SQL BETWEEN: mIdBetween(5, 8) matches ids 5, 6, 7 and 8,
     * while a lower bound above the upper one matches nothing.
     */
    public UserGroupField_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserGroupField_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserGroupField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserGroupField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag makes this an IN test; the NotIn methods pass true to get NOT IN over the
     * same column.
     */
    public UserGroupField_Deleter mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    /**
     * Wraps the arguments in a list and delegates, so the Collection overload is the only one
     * holding the logic.
     */
    public final UserGroupField_Deleter mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public UserGroupField_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserGroupField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserGroupField_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserGroupField_Deleter mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public final UserGroupField_Deleter mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    /**
     * The same inclusive range rule as mIdBetween, applied to the indexed __last_insert column.
     */
    public UserGroupField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserGroupField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserGroupField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserGroupField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserGroupField_Deleter mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public final UserGroupField_Deleter mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public UserGroupField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserGroupField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserGroupField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserGroupField_Deleter mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    public final UserGroupField_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    @Override
    public UserGroupField_Deleter clone() {
        // Goes through the copy constructor below, which takes the schema from the source, so the
        // clone targets the same table and alias.
        return new UserGroupField_Deleter(this);
    }

    public UserGroupField_Deleter(UserGroupField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Used by the relation's deleter() method; the relation is handed to the base class, and its
     * schema is reused here.
     */
    public UserGroupField_Deleter(UserGroupField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
