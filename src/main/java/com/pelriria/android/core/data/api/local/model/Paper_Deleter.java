/*
 * Paper_Deleter is an RxDeleter for Paper rows, narrowed by chained conditions on the mId and
 * mLastInsert columns of a Paper_Schema. Its filter methods mirror Paper_AssociationCondition:
 * each adds one where, between or in clause and returns the deleter. The schema is set at
 * construction and kept by the copy constructor, clone and the relation constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Paper_Deleter extends RxDeleter<Paper, Paper_Deleter> {

    /**
     * Supplies the mId and mLastInsert column objects that every condition method refers to.
     */
    final Paper_Schema schema;

    public Paper_Deleter(RxOrmaConnection conn, Paper_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Paper_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are included, so mIdBetween(1, 1) limits the deletion to id 1.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Paper_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Paper_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Paper_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Paper_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; mIdNotIn passes true for NOT IN, over the same collection.
        return in(false, schema.mId, values);
    }

    public final Paper_Deleter mIdIn(@NonNull Long... values) {
        // Converts the varargs to a list with Arrays.asList before delegating.
        return mIdIn(Arrays.asList(values));
    }

    public Paper_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Paper_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Paper_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Paper_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Paper_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Paper_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same inclusive range as mIdBetween, applied to mLastInsert.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Paper_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Paper_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Paper_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Paper_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Paper_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Paper_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Paper_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Paper_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Paper_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Paper_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Paper_Schema getSchema() {
        return schema;
    }

    public Paper_Deleter(Paper_Deleter that) {
        super(that);
        // The schema is taken from the source deleter, so the copy filters the same columns.
        this.schema = that.getSchema();
    }

    @Override
    public Paper_Deleter clone() {
        // Built through the copy constructor, so the clone carries over what super(that) copies,
        // along with the schema.
        return new Paper_Deleter(this);
    }

    public Paper_Deleter(Paper_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the deleter targets the same table as that
        // relation.
        this.schema = relation.getSchema();
    }

}
