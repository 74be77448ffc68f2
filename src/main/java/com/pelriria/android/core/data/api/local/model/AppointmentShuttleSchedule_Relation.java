/*
 * Serves as the main query entry for AppointmentShuttleSchedule rows: it stores the schema, adds
 * mId and mLastInsert filters and sort orders, and produces the selector, updater and deleter
 * objects for the same table. The filter and order methods pass schema columns to the inherited
 * where, whereBetween, in and orderBy helpers and return the relation for chaining. The selector,
 * updater and deleter are each built from this relation. The upsert method uses the updater and
 * selector first and falls back to the connection's insert, and reload reads one row back through
 * the selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_Relation extends RxRelation<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Relation> {

    /**
     * Provides the columns for filters and orderings, and is passed on to every selector, updater
     * and deleter created here.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_Relation(RxOrmaConnection conn,
                                       AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both bounds: mIdBetween(1, 3) keeps ids 1, 2 and 3.
     */
    public AppointmentShuttleSchedule_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppointmentShuttleSchedule_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentShuttleSchedule_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentShuttleSchedule_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppointmentShuttleSchedule_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public AppointmentShuttleSchedule_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentShuttleSchedule_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentShuttleSchedule_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppointmentShuttleSchedule_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Each order method appends one ordering; calling orderByMLastInsertDesc and then
     * orderByMIdAsc sorts by mLastInsert first and uses mId to break ties.
     */
    public AppointmentShuttleSchedule_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentShuttleSchedule_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentShuttleSchedule_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentShuttleSchedule_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reads the row that has the model's id through a fresh selector, returning the stored state
     * instead of the object that was passed in.
     */
    @CheckResult
    @NonNull
    public AppointmentShuttleSchedule reload(@NonNull AppointmentShuttleSchedule model) {
        return selector()
                .mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    public final AppointmentShuttleSchedule_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Writes the model as one row and returns that row as read back from the table. Only
     * __last_insert, type and interval are put into the values; the id is used to locate the row
     * but is never written.
     */
    @NonNull
    @Override
    public AppointmentShuttleSchedule upsertWithoutTransaction(@NonNull AppointmentShuttleSchedule model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`type`", model.getType() != null ? model.getType() : null);
        // A null interval is stored as NULL; any other value is stored in the form that
        // TimeStaticAdapter.formatTime produces.
        values.put("`interval`", model.getInterval() != null ? TimeStaticAdapter.formatTime(model.getInterval()) : null);

        // The && short-circuits, so an id of 0 skips the update and goes straight to insert. For
        // id 7 with an existing row, the update count is nonzero and the row is re-read; for id 7
        // with no row, the count is 0 and control falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // Because the values hold no id column, the new row's id comes from the insert and not
            // from the model; the row is then found by the returned row id.
            long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }
    }

    public AppointmentShuttleSchedule_Relation(AppointmentShuttleSchedule_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds the deleter from this relation, so it shares this relation's connection and schema.
     */
    @NonNull
    @Override
    public AppointmentShuttleSchedule_Deleter deleter() {
        return new AppointmentShuttleSchedule_Deleter(this);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Selector selector() {
        return new AppointmentShuttleSchedule_Selector(this);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Updater updater() {
        return new AppointmentShuttleSchedule_Updater(this);
    }

    /**
     * Uses the copy constructor so the copy keeps the relation type and the same schema.
     */
    @Override
    public AppointmentShuttleSchedule_Relation clone() {
        return new AppointmentShuttleSchedule_Relation(this);
    }
}
