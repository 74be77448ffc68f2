/*
 * Describes a query over the StatusLog table that can be narrowed by conditions and ordering on
 * `__id` and `__last_insert`, and then turned into a StatusLog_Selector, StatusLog_Updater or
 * StatusLog_Deleter built from this relation. upsertWithoutTransaction combines these pieces. It
 * tries an update by id through updater(), reads the stored row back through selector(), and falls
 * back to an insert on the connection when nothing was updated. All column references go through
 * the one StatusLog_Schema the relation holds.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class StatusLog_Relation extends RxRelation<StatusLog, StatusLog_Relation> {

    final StatusLog_Schema schema;

    public StatusLog_Relation(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public StatusLog_Relation(StatusLog_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public StatusLog_Relation clone() {
        return new StatusLog_Relation(this);
    }

    @Override
    @NonNull
    public StatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a new selector from this relation; updater() and deleter() below do the same for
     * updates and deletes.
     */
    @Override
    @NonNull
    public StatusLog_Selector selector() {
        return new StatusLog_Selector(this);
    }

    @Override
    @NonNull
    public StatusLog_Updater updater() {
        return new StatusLog_Updater(this);
    }

    @Override
    @NonNull
    public StatusLog_Deleter deleter() {
        return new StatusLog_Deleter(this);
    }

  // --------------------------------------------------------------------------------------------
  // __id

    public StatusLog_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public StatusLog_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public StatusLog_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public StatusLog_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public StatusLog_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public StatusLog_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public StatusLog_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public StatusLog_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final StatusLog_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public StatusLog_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final StatusLog_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds ascending order on `__id`; orderByMIdDesc below uses descending order on the same
     * column.
     */
    public StatusLog_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public StatusLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

  // --------------------------------------------------------------------------------------------
  // __last_insert

    public StatusLog_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public StatusLog_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public StatusLog_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public StatusLog_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public StatusLog_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public StatusLog_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public StatusLog_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public StatusLog_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final StatusLog_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public StatusLog_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final StatusLog_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public StatusLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public StatusLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public StatusLog upsertWithoutTransaction(@NonNull StatusLog model) {
        // Keys are backquoted column names, and `__id` is left out, so an insert from these values
        // lets SQLite pick the id through AUTOINCREMENT.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Both branches yield getStatus(), so a null status is stored as NULL.
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        // A date is converted with BuiltInSerializers.serializeDate only when present. A null date is stored
        // as NULL.
        values.put("`date`", model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null);
        // An id of 0 skips the update and goes straight to the insert.
        if (model.getId() != 0) {
            final int count = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // A non-zero count means a row with this id existed, and it is read back so the
            // returned model reflects the stored values. With count 0, for example a model with id
            // 7 whose row was deleted, the code falls through to insert, and the new row gets a
            // fresh id rather than 7 because values carry no `__id`.
            if (count != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // insert returns the new row id, and findByRowId uses it to load the stored model,
        // including its generated id.
        final long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    @CheckResult
    @NonNull
    public StatusLog reload(@NonNull StatusLog model) {
        //noinspection ConstantConditions
        return selector().mIdEq(model.getId()).value();
    }
}
