/*
 * Entry point for Side rows over an Rx Orma connection. It narrows and orders the row set by mId
 * and mLastInsert, and hands out a selector, updater or deleter built from itself. reload and
 * upsertWithoutTransaction both read rows back through the selector by id. The upsert writes every
 * column except the id: it first tries an update by id, and falls back to conn.s and conn.g when
 * no id is set or no row matched.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class Side_Relation extends RxRelation<Side, Side_Relation> {
    final Side_Schema schema;

    public Side_Relation(RxOrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Side_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public Side_Selector selector() {
        // Each call makes a new selector from this relation; the updater and deleter below are
        // built the same way.
        return new Side_Selector(this);
    }

    @Override
    @NonNull
    public Side_Updater updater() {
        return new Side_Updater(this);
    }

    @Override
    @NonNull
    public Side_Deleter deleter() {
        return new Side_Deleter(this);
    }

    @CheckResult
    @NonNull
    public Side reload(@NonNull Side model) {
        // Fetches the stored row with the model's id; the model passed in is not changed.
        return selector().mIdEq(model.getId()).value();
    }

    @SafeVarargs
    public final Side_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Side_Relation mIdIn(@NonNull Collection<Long> values) {
        // Passing false gives IN; the NotIn form passes true.
        return in(false, schema.mId, values);
    }

    @SafeVarargs
    public final Side_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Side_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Side_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Side_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Side_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Side_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Side_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Side_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Side_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    @SafeVarargs
    public final Side_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Side_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @SafeVarargs
    public final Side_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Side_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Side_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Side_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Side_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Side_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Side_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Side_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Side_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public Side_Relation orderByMIdAsc() {
        // Ordering uses the column's ascending term; the Desc variant differs only in direction.
        return orderBy(schema.mId.orderInAscending());
    }

    public Side_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Side_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Side_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public Side upsertWithoutTransaction(@NonNull Side model) {
        // The id is left out of the values; it is used only to choose the row to update.
        ContentValues values = new ContentValues();
        // Keys are backtick-quoted column names, including the __last_insert column.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`comments`", model.getComments() != null ? model.getComments() : null);
        values.put("`condition`", model.getCondition() != null ? model.getCondition() : null);
        values.put("`cleanliness`", model.getCleanliness() != null ? model.getCleanliness() : null);
        // The remarks list goes into its single column through BuiltInSerializers.x; a null list
        // stores null.
        values.put("`remarks`", model.getRemarks() != null ? BuiltInSerializers.x(model.getRemarks()) : null);
        // An id of 0 counts as unsaved and skips the update attempt. For example, a model with id
        // 5 updates row 5 and is then reselected. If no row 5 exists, the update count is 0 and
        // the code falls through.
        if (model.getId() != 0L) {
            if (this.updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or the update changed nothing. The id that conn.s returns is
        // the one passed to conn.g.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Side_Relation clone() {
        // Copies through the copy constructor, keeping the schema.
        return new Side_Relation(this);
    }

    public Side_Relation(Side_Relation that) {
        super(that);
        // Reuses that instance's schema; any other state is left to the base copy constructor.
        schema = that.getSchema();
    }

}
