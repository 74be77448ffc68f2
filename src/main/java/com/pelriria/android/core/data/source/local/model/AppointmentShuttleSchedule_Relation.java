/*
 * Query builder for AppointmentShuttleSchedule rows on Orma's RxRelation: it carries filters and
 * ordering on the mId and mLastInsert columns. It is also the factory for the matching selector,
 * updater and deleter, each built from this relation. upsertWithoutTransaction writes one model by
 * first trying an update keyed on its id, inserts only when no row was updated, then reads the
 * stored row back. reload likewise reads a model again by id. The schema field supplies the
 * columns to every filter, the insert and every derived builder.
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

public class AppointmentShuttleSchedule_Relation extends RxRelation<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Relation> {
    /**
     * Used by every filter, by the upsert insert and by the derived builders; the copy constructor
     * takes it from the source.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_Relation(@NonNull RxOrmaConnection conn,
            @NonNull AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag requests IN; the NotIn forms pass true for NOT IN.
     */
    public AppointmentShuttleSchedule_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates to the collection form.
     */
    public final AppointmentShuttleSchedule_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final AppointmentShuttleSchedule_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final AppointmentShuttleSchedule_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final AppointmentShuttleSchedule_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    public AppointmentShuttleSchedule_Relation clone() {
        // Uses the copy constructor so the clone keeps this subtype and its schema.
        return new AppointmentShuttleSchedule_Relation(this);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    public AppointmentShuttleSchedule_Relation(
            @NonNull AppointmentShuttleSchedule_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule upsertWithoutTransaction(
            @NonNull AppointmentShuttleSchedule model) {
        // The id is not put into these values, so the update matches on it rather than setting it,
        // and the insert gets its id from the row id the connection returns.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null type is stored as NULL.
        values.put("`type`",
                model.getType() != null ? model.getType() : null);
        // The interval is converted by TimeStaticAdapter.serialize before storing; a null interval
        // goes in as NULL without calling the adapter.
        values.put("`interval`",
                model.getInterval() != null ? TimeStaticAdapter.serialize(model.getInterval()) : null);
        // An id of 0 skips the update and goes straight to insert; otherwise the update must
        // change at least one row, and that row is selected again so the caller gets the stored
        // values. Example: id 7 with an existing row 7 updates it and returns it; id 7 with no
        // such row updates 0 rows and falls through to the insert.
        if (model.getId() != 0
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // Because the id is not in the values, a model whose unmatched id was 7 may come back with
        // a different id.
        long lastInsertId = conn.insert(schema, values, 0);
        // Reading back by row id makes the returned model reflect what the database stored,
        // including its assigned id.
        return conn.findByRowId(schema, lastInsertId);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Deleter deleter() {
        // Each factory passes this relation to the builder's constructor, so the builder starts
        // from this relation and its schema.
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
     * Both bounds are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public AppointmentShuttleSchedule_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public AppointmentShuttleSchedule_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentShuttleSchedule_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentShuttleSchedule_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public AppointmentShuttleSchedule_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentShuttleSchedule_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentShuttleSchedule_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentShuttleSchedule_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Each ordering method hands a column's orderInAscending or orderInDescending term to the
     * inherited orderBy.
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
     * Reads the row with the model's id again through a selector built from this relation; the
     * model passed in is not changed.
     */
    @CheckResult
    @NonNull
    public AppointmentShuttleSchedule reload(@NonNull AppointmentShuttleSchedule model) {
        return selector().mIdEq(model.getId()).value();
    }
}
