/*
 * Queries and writes the AppointmentShuttle table over an Rx-enabled Orma connection. Filter and
 * ordering methods refine the relation, and selector, updater and deleter create query objects by
 * passing this relation to their constructors. reload and upsertWithoutTransaction combine those
 * objects: reload selects a row again by id, while the upsert first tries an update through the
 * updater, falls back to inserting through the connection, and writes the nested schedule row
 * through its own relation before the shuttle row. The schema set at construction is reused by
 * every copy.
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

public class AppointmentShuttle_Relation extends RxRelation<AppointmentShuttle, AppointmentShuttle_Relation> {

    /**
     * Final schema that is used for column filters, ordering and the insert, and that each clone
     * keeps.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_Relation(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * copy constructor.
     */
    public AppointmentShuttle_Relation(AppointmentShuttle_Relation that) {
        // Copies the base state and reuses the source schema, so the clone filters the same table.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new relation built through the copy constructor, so it keeps the concrete type.
     */
    @Override
    public AppointmentShuttle_Relation clone() {
        return new AppointmentShuttle_Relation(this);
    }

    public AppointmentShuttle_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public AppointmentShuttle_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentShuttle_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentShuttle_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Varargs bridge to the Collection overload through Arrays.asList; for example, mIdIn(4L, 9L)
     * forwards the list [4, 9] with the negation flag false.
     */
    public final AppointmentShuttle_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public AppointmentShuttle_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentShuttle_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentShuttle_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public final AppointmentShuttle_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public AppointmentShuttle_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public AppointmentShuttle_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentShuttle_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentShuttle_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final AppointmentShuttle_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppointmentShuttle_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentShuttle_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentShuttle_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final AppointmentShuttle_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentShuttle_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * The ordering helpers pass the column's ascending or descending order spec to orderBy.
     */
    public AppointmentShuttle_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentShuttle_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentShuttle_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentShuttle_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks the row up again only by the model's id, so other fields of the passed object are
     * ignored and the returned object is the one read from the table.
     */
    @CheckResult
    @NonNull
    public AppointmentShuttle reload(@NonNull AppointmentShuttle model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }

    /**
     * Writes the model as one row. If the id is non-zero and updating by that id changes at least
     * one row, the row is read again and returned. Otherwise, including when the id is 0 or no row
     * has that id, the values are inserted. With id 7 and no row 7, the update returns 0 and the
     * insert makes a row whose id comes from conn.insert, not necessarily 7, because the values
     * carry no id column.
     */
    @NonNull
    @Override
    public AppointmentShuttle upsertWithoutTransaction(@NonNull AppointmentShuttle model) {
        final ContentValues values = new ContentValues();
        // __last_insert is taken from the model on both the update path and the insert path.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`people`", model.getPeople()!=null? model.getPeople():null);
        // Duration is stored as whatever TimeStaticAdapter.formatTime returns; a null duration
        // stays null.
        values.put("`duration`", model.getDuration()!=null? TimeStaticAdapter.formatTime(model.getDuration()):null);
        // The schedule is upserted through its own relation on the same connection before this
        // row, and only its id goes into the schedule column; if that write throws, nothing is
        // written for the shuttle.
        values.put("`schedule`", model.getSchedule()!=null? new AppointmentShuttleSchedule_Relation(conn, AppointmentShuttleSchedule_Schema.INSTANCE).upsertWithoutTransaction(model.getSchedule()).getId():null);
        values.put("`phoneNumber`", model.getPhoneNumber()!=null? model.getPhoneNumber():null);
        values.put("`enabled`", model.getEnabled()!=null? model.getEnabled():null);
        if (model.getId() != 0
            && updater().mIdEq(model.getId())
                        .putAll(values)
                        .execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // no existing row was updated, so insert a new one
        final long id = conn.insert(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Each call builds a new deleter from this relation, which supplies the deleter's schema.
     */
    @NonNull
    @Override
    public AppointmentShuttle_Deleter deleter() {
        return new AppointmentShuttle_Deleter(this);
    }

    /**
     * Each call creates a new selector from this relation; reload and the upsert use it to read
     * rows by id.
     */
    @NonNull
    @Override
    public AppointmentShuttle_Selector selector() {
        return new AppointmentShuttle_Selector(this);
    }

    /**
     * Each call creates a new updater from this relation; the upsert uses it to try the update by
     * id before inserting.
     */
    @NonNull
    @Override
    public AppointmentShuttle_Updater updater() {
        return new AppointmentShuttle_Updater(this);
    }
}
