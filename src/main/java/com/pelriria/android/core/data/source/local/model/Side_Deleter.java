/*
 * Builds a delete over Side rows, narrowed by the id and last-insert columns, and executes it
 * through RxDeleter. Every filter method adds one clause and returns Side_Deleter, so a chain like
 * mIdIn(...).mLastInsertLt(...) combines both conditions. The Side_Schema field supplies the
 * columns. It comes from a connection, a Side_Relation (as Side_Relation.deleter does) or an
 * existing deleter via the copy constructor and clone.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "WeakerAccess", "Convert2Diamond", "unchecked"})
public class Side_Deleter extends RxDeleter<Side, Side_Deleter> {

    // Column source for every where clause; each constructor sets it once.
    final Side_Schema schema;

    public Side_Deleter(RxOrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Side_Deleter mIdIn(@NonNull Collection<Long> idCollection) {
        // The false flag gives IN; mIdNotIn passes true to build NOT IN instead.
        return in(false, schema.mId, idCollection);
    }

    final public Side_Deleter mIdIn(@NonNull Long... id) {
        // Wraps the varargs with Arrays.asList and delegates, so mIdIn(1L, 2L) equals
        // mIdIn(Arrays.asList(1L, 2L)).
        return mIdIn(Arrays.asList(id));
    }

    public Side_Deleter mIdNotIn(@NonNull Collection<Long> notInIdCollection) {
        return in(true, schema.mId, notInIdCollection);
    }

    final public Side_Deleter mIdNotIn(@NonNull Long... notInId) {
        return mIdNotIn(Arrays.asList(notInId));
    }

    public Side_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    final public Side_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Side_Deleter mLastInsertNotIn(@NonNull Collection<Long> notInMLastInsertCollection) {
        return in(true, schema.mLastInsert, notInMLastInsertCollection);
    }

    final public Side_Deleter mLastInsertNotIn(@NonNull Long... notInMLastInsert) {
        return mLastInsertNotIn(Arrays.asList(notInMLastInsert));
    }


    public Side_Deleter(Side_Deleter old) {
        // Copies base state from the source deleter and reuses its schema, so the copy deletes
        // from the same table.
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    public Side_Deleter clone() {
        return new Side_Deleter(this);
    }

    public Side_Deleter(Side_Relation relation) {
        // Used by Side_Relation.deleter(); the schema is read from the relation, so the deleter
        // targets that relation's table.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Side_Schema getSchema() {
        return schema;
    }

    //region where()
    public Side_Deleter mIdBetween(long lowerInclusive, long upperInclusive) {
        // Inclusive on both ends: mIdBetween(10, 12) deletes ids 10, 11 and 12.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public Side_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Side_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Side_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Side_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Side_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Side_Deleter mIdNotEq(long value) {
        // "<>" is SQL not-equal; mIdNotEq(4) targets every row except id 4.
        return where(schema.mId, "<>", value);
    }

    public Side_Deleter mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        // The last-insert filters repeat the id set on schema.mLastInsert, so either column can
        // bound a delete.
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public Side_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Side_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Side_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Side_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Side_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Side_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    //endregion
}
