/*
 * Entry point for queries on the AppointmentValet table. It holds the conditions and ordering that
 * its selector, updater and deleter start from, and it offers filter and order methods on mId and
 * mLastInsert that return the relation for chaining. Its upsert turns a model into column values
 * and tries an update by id first. If no row is updated, it inserts a new row, and in both cases
 * it returns the row as read back from the database. reload reads a model again by its id.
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

@SuppressWarnings("all")
public class AppointmentValet_Relation extends RxRelation<AppointmentValet, AppointmentValet_Relation> {
    /**
     * Gives the column objects used by the filters and ordering, and is passed on to the selector,
     * updater and deleter built from this relation.
     */
    final AppointmentValet_Schema schema;
    public AppointmentValet_Relation(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    public AppointmentValet_Relation(AppointmentValet_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
    @Override
    public AppointmentValet_Relation clone() {
        return new AppointmentValet_Relation(this);
    }
    @NonNull
    @Override
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    /**
     * false asks in for IN and true asks for NOT IN. For example, mIdIn(List.of(2L, 5L)) matches
     * only ids 2 and 5.
     */
    public AppointmentValet_Relation mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }
    /**
     * The varargs overload wraps its arguments with Arrays.asList and calls the Collection
     * version.
     */
    public final AppointmentValet_Relation mIdIn(@NonNull Long... rhs) {
        return mIdIn(Arrays.asList(rhs));
    }
    public AppointmentValet_Relation mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }
    public final AppointmentValet_Relation mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }
    /**
     * Both bounds go to whereBetween in the order given, for example mIdBetween(10, 20).
     */
    public AppointmentValet_Relation mIdBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mId, valueFrom, valueTo);
    }
    public AppointmentValet_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public AppointmentValet_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public AppointmentValet_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public AppointmentValet_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppointmentValet_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppointmentValet_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public AppointmentValet_Relation mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }
    public final AppointmentValet_Relation mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }
    public AppointmentValet_Relation mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }
    public final AppointmentValet_Relation mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }
    public AppointmentValet_Relation mLastInsertBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mLastInsert, valueFrom, valueTo);
    }
    public AppointmentValet_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppointmentValet_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppointmentValet_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public AppointmentValet_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppointmentValet_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppointmentValet_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    /**
     * Each order method adds one ordering term through orderBy, using the ascending or descending
     * form of the schema column.
     */
    public AppointmentValet_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public AppointmentValet_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public AppointmentValet_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public AppointmentValet_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    @NonNull
    @Override
    public AppointmentValet upsertWithoutTransaction(@NonNull AppointmentValet model) {
        final ContentValues values = new ContentValues();
        // Every column is written, including nulls, so an update by id replaces all stored fields
        // with the model's current values.
        values.put("`__last_insert`", model.getLastInsert());
        // The list is stored in the serialized form that BuiltInSerializers gives. A null list is
        // stored as NULL.
        values.put("`meetingPoints`", model.getMeetingPoints() != null ? BuiltInSerializers.serializeStringCollection(model.getMeetingPoints()) : null);
        values.put("`selectedMeetingPoint`", model.getSelectedMeetingPoint() != null ? model.getSelectedMeetingPoint() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // getEnabled never returns null, so a valet whose field was never set is stored with
        // enabled false, not NULL.
        values.put("`enabled`", model.getEnabled() != null ? model.getEnabled() : null);
        // An id of 0 skips the update and goes straight to insert. With a non-zero id, for example
        // 7, an update that touches one row returns 1, and the row is read back by id. If no row
        // has id 7, the update returns 0 and the code falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // After an insert, the new row is read back by the row id that conn.insert returns, so the
        // caller gets the stored copy and not the model that was passed in.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * The deleter, selector and updater are each built from this relation and take its schema.
     */
    @Override
    @NonNull
    public AppointmentValet_Deleter deleter() {
        return new AppointmentValet_Deleter(this);
    }

    @Override
    @NonNull
    public AppointmentValet_Selector selector() {
        return new AppointmentValet_Selector(this);
    }

    @Override
    @NonNull
    public AppointmentValet_Updater updater() {
        return new AppointmentValet_Updater(this);
    }

    /**
     * Reads the model again by its id and returns a new object. The result must be used, because
     * the model passed in is not changed.
     */
    @CheckResult
    @NonNull
    public AppointmentValet reload(@NonNull AppointmentValet model) {
        return selector().mIdEq(model.getId()).value();
    }

}
