/*
 * Builds a reactive DELETE on the UserField table, choosing rows by the mId and mLastInsert
 * columns. Each filter adds a clause and returns this same deleter so calls chain, and the schema
 * given at construction supplies the column objects the clauses name. It has no setters, because a
 * delete needs only the choice of rows.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserField_Deleter extends RxDeleter<UserField, UserField_Deleter> {
    final UserField_Schema schema;

    public UserField_Deleter(RxOrmaConnection conn, UserField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserField_Deleter(UserField_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Used by UserField_Relation.deleter(); takes the schema from that relation.
     */
    public UserField_Deleter(UserField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Makes the copy through the copy constructor, which reads the schema back through getSchema.
     */
    @Override
    public UserField_Deleter clone() {
        return new UserField_Deleter(this);
    }

    public UserField_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * false selects IN; mIdNotIn passes true for NOT IN, so mIdNotIn(3L) deletes every matched row
     * except id 3.
     */
    public UserField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Lt excludes the bound and Le keeps it: with ids 1 to 5, mIdLt(3) deletes 1 and 2, while
     * mIdLe(3) deletes 1, 2 and 3.
     */
    public UserField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserField_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Varargs overload wraps the array as a list and calls the collection form.
     */
    public final UserField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Uses SQL's <> operator, so mLastInsertNotEq(0) targets rows whose mLastInsert is not 0.
     */
    public UserField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public UserField_Schema getSchema() {
        return schema;
    }
}
