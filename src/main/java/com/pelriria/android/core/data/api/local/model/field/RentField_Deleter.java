/*
 * Builds the WHERE part of deletes on the RentField table by mId and __last_insert, on top of
 * Orma's RxDeleter. Each filter hands a schema column, an operator and a value to the inherited
 * where, whereBetween or in, and returns that result for chaining. The varargs overloads wrap
 * arrays into lists and reuse the Collection forms. The schema comes from the constructor argument
 * or, when built from a relation or another deleter, from its getSchema().
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class RentField_Deleter extends RxDeleter<RentField, RentField_Deleter> {
    /**
     * Final and set in every constructor; it is the source of each column this class filters on.
     */
    final RentField_Schema schema;

    public RentField_Deleter(RxOrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentField_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentField_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * in(false, ...) gives mId IN (values), and mIdNotIn passes true for NOT IN. For example,
     * mIdIn(Arrays.asList(1L, 4L)) limits the delete to rows with id 1 or 4.
     */
    public RentField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentField_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentField_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Both bounds count: mLastInsertBetween(10, 20) keeps rows whose __last_insert is 10, 20 or
     * any value between them.
     */
    public RentField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public RentField_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs array; a call with no arguments passes an empty list on.
     */
    @SuppressWarnings("unchecked")
    public final RentField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentField_Deleter(RentField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Copies through the constructor that takes a RentField_Deleter, so the copy shares the same
     * schema object.
     */
    @Override
    public RentField_Deleter clone() {
        return new RentField_Deleter(this);
    }

    /**
     * Used by RentField_Relation.deleter() to start a delete from the relation it is given.
     */
    public RentField_Deleter(RentField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
