/*
 * Builds UPDATE statements for the AppointmentShuttleSchedule table through the RxUpdater base
 * class. Conditions on __id and __last_insert narrow which rows change. The setters mType,
 * mInterval and mLastInsert record new column values in the inherited contents. Each of these
 * returns the updater, so conditions and values can chain in any order before the base class runs
 * the update. No setter writes __id.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

// @formatter:off
/**
 * Orma updater class for {@link com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule}.
 */
public class AppointmentShuttleSchedule_Updater extends RxUpdater<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Updater> {
    /**
     * Schema whose ColumnDefs the condition methods use; the copy and relation constructors take
     * it from their source.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_Updater(RxOrmaConnection conn, AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppointmentShuttleSchedule_Updater(AppointmentShuttleSchedule_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public AppointmentShuttleSchedule_Updater(AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AppointmentShuttleSchedule_Updater clone() {
        // Delegates to the copy constructor, which keeps the same schema.
        return new AppointmentShuttleSchedule_Updater(this);
    }

    @Override
    @NonNull
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    /**
     * Each comparison passes the operator text with the schema's column and returns the updater
     * for chaining.
     */
    public AppointmentShuttleSchedule_Updater mIdEq(long __id) {
        return where(schema.mId, "=", __id);
    }

    public AppointmentShuttleSchedule_Updater mIdNotEq(long __id) {
        return where(schema.mId, "<>", __id);
    }

    public AppointmentShuttleSchedule_Updater mIdGt(long __id) {
        return where(schema.mId, ">", __id);
    }

    public AppointmentShuttleSchedule_Updater mIdGe(long __id) {
        return where(schema.mId, ">=", __id);
    }

    public AppointmentShuttleSchedule_Updater mIdLt(long __id) {
        return where(schema.mId, "<", __id);
    }

    public AppointmentShuttleSchedule_Updater mIdLe(long __id) {
        return where(schema.mId, "<=", __id);
    }

    /**
     * The boolean passed to in is false here and true in the NotIn variants; that flag is the only
     * difference between them.
     */
    public AppointmentShuttleSchedule_Updater mIdIn(@NonNull Collection<Long> __id) {
        return in(false, schema.mId, __id);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final AppointmentShuttleSchedule_Updater mIdIn(@NonNull Long... __id) {
        return mIdIn(Arrays.asList(__id));
    }

    public AppointmentShuttleSchedule_Updater mIdNotIn(@NonNull Collection<Long> __id) {
        return in(true, schema.mId, __id);
    }

    public final AppointmentShuttleSchedule_Updater mIdNotIn(@NonNull Long... __id) {
        return mIdNotIn(Arrays.asList(__id));
    }

    /**
     * The bounds are passed on in the given order, A first and B second.
     */
    public AppointmentShuttleSchedule_Updater mIdBetween(long __idA, long __idB) {
        return whereBetween(schema.mId, __idA, __idB);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }

    public AppointmentShuttleSchedule_Updater mLastInsertIn(@NonNull Collection<Long> __last_insert) {
        return in(false, schema.mLastInsert, __last_insert);
    }

    public final AppointmentShuttleSchedule_Updater mLastInsertIn(@NonNull Long... __last_insert) {
        return mLastInsertIn(Arrays.asList(__last_insert));
    }

    public AppointmentShuttleSchedule_Updater mLastInsertNotIn(@NonNull Collection<Long> __last_insert) {
        return in(true, schema.mLastInsert, __last_insert);
    }

    public final AppointmentShuttleSchedule_Updater mLastInsertNotIn(@NonNull Long... __last_insert) {
        return mLastInsertNotIn(Arrays.asList(__last_insert));
    }

    public AppointmentShuttleSchedule_Updater mLastInsertBetween(long __last_insertA, long __last_insertB) {
        return whereBetween(schema.mLastInsert, __last_insertA, __last_insertB);
    }

    /**
     * Keys are backtick-quoted column names; a null type calls putNull, so the column is set to
     * NULL instead of left unchanged.
     */
    public AppointmentShuttleSchedule_Updater mType(@Nullable String type) {
        if (type == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", type);
        }
        return this;
    }

    /**
     * The interval is turned into text with TimeStaticAdapter.formatTime, the same form the schema
     * writes on insert and parses on read.
     */
    public AppointmentShuttleSchedule_Updater mInterval(@Nullable Time interval) {
        if (interval == null) {
            contents.putNull("`interval`");
        } else {
            contents.put("`interval`", TimeStaticAdapter.formatTime(interval));
        }
        return this;
    }

    /**
     * Needs no null branch because the parameter is a primitive long, matching the NOT NULL
     * __last_insert column.
     */
    public AppointmentShuttleSchedule_Updater mLastInsert(long __last_insert) {
        contents.put("`__last_insert`", __last_insert);
        return this;
    }
}
