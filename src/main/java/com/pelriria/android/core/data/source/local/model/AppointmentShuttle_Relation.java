/*
 * Serves as the entry point for reading and writing AppointmentShuttle rows through Orma's Rx
 * relation, with typed filters and orderings on mId and mLastInsert. The selector, updater and
 * deleter methods each build their builder from this relation. Upsert first tries the updater and
 * selector to rewrite an existing row, and falls back to an insert. It writes the nested schedule
 * first through that schedule's own relation, so the shuttle row can store the schedule's id.
 * reload re-reads a model by its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_Relation extends RxRelation<AppointmentShuttle, AppointmentShuttle_Relation> {
    /**
     * Shared by the filters, the orderings and the schema-based insert and lookup in upsert.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_Relation(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }






    public AppointmentShuttle_Relation mIdIn(@NonNull Collection<java.lang.Long> mId) {
        return in(false, schema.mId, mId);
    }

    public AppointmentShuttle_Relation mIdNotIn(@NonNull Collection<java.lang.Long> mId) {
        return in(true, schema.mId, mId);
    }

    public AppointmentShuttle_Relation mLastInsertIn(@NonNull Collection<java.lang.Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppointmentShuttle_Relation mLastInsertNotIn(@NonNull Collection<java.lang.Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }





    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }



    /**
     * The varargs overloads wrap their array with Arrays.asList and reuse the Collection versions.
     */
    public final AppointmentShuttle_Relation mIdIn(@NonNull java.lang.Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final AppointmentShuttle_Relation mIdNotIn(@NonNull java.lang.Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final AppointmentShuttle_Relation mLastInsertIn(@NonNull java.lang.Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final AppointmentShuttle_Relation mLastInsertNotIn(@NonNull java.lang.Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }



    @Override
    public @NonNull
    AppointmentShuttle upsertWithoutTransaction(@NonNull AppointmentShuttle model) {
        // The id is never put into these values, so the update below leaves it unchanged, and the
        // insert gets its row id from the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`people`", model.getPeople() != null ? model.getPeople() : null);
        // Duration is stored in the form TimeStaticAdapter serializes it to, and a null duration
        // stays null in the column.
        values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.serialize(model.getDuration()) : null);
        // The schedule is upserted before this row is written, and only its resulting id is
        // stored. That nested write uses the same connection, and no transaction is opened here.
        values.put("`schedule`", model.getSchedule() != null ? new AppointmentShuttleSchedule_Relation(conn, AppointmentShuttleSchedule_Schema.INSTANCE).upsertWithoutTransaction(model.getSchedule()).getId() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        values.put("`enabled`", model.getEnabled() != null ? model.getEnabled() : null);
        // An id of 0 skips the update and goes straight to insert. A nonzero id tries an update by
        // id first, and only a nonzero affected-row count returns the re-selected row. For
        // example, id 12 with a stored row is updated and returned, while id 12 with no row falls
        // through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The id returned by insert is passed to findByRowId, so the result is read back from the
        // table rather than being the input model.
        long id = conn.insert(this.schema, values, 0);
        return conn.findByRowId(this.schema, id);
    }




    /**
     * The clone method uses this copy constructor, and the schema is read through getSchema.
     */
    public AppointmentShuttle_Relation(AppointmentShuttle_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }




    /**
     * Each builder is constructed from this relation and takes its schema from it.
     */
    @Override
    public @NonNull
    AppointmentShuttle_Deleter deleter() {
        return new AppointmentShuttle_Deleter(this);
    }

    @Override
    public @NonNull
    AppointmentShuttle_Selector selector() {
        return new AppointmentShuttle_Selector(this);
    }

    @Override
    public @NonNull
    AppointmentShuttle_Updater updater() {
        return new AppointmentShuttle_Updater(this);
    }

    @Override
    public AppointmentShuttle_Relation clone() {
        return new AppointmentShuttle_Relation(this);
    }




    public AppointmentShuttle_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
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
    public AppointmentShuttle_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppointmentShuttle_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppointmentShuttle_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    public AppointmentShuttle_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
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
    public AppointmentShuttle_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppointmentShuttle_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppointmentShuttle_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }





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
     * Looks up the stored row by the model's id through the selector, so the fields come from the
     * table rather than the passed object.
     */
    @CheckResult
    public @NonNull AppointmentShuttle reload(@NonNull AppointmentShuttle model) {
        return selector().mIdEq(model.getId()).value();
    }


}
