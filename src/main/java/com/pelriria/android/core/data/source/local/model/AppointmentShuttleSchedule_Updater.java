/*
 * Builds UPDATE statements for the AppointmentShuttleSchedule table through Orma's RxUpdater.
 * Setter methods put new column values into the inherited contents, keyed by backquoted column
 * names. Condition methods on __id and __last_insert choose which rows get those values. Both
 * kinds return the updater so calls can be chained. Interval values go through
 * TimeStaticAdapter.serialize, the same conversion the schema uses, so the stored text reads back
 * through the schema's cursor code.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_Updater extends RxUpdater<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Updater> {
    
    /**
     * Schema whose ColumnDefs the condition methods pass to where, in and whereBetween.
     */
    final AppointmentShuttleSchedule_Schema schema;
    
    public AppointmentShuttleSchedule_Updater(RxOrmaConnection conn, AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public AppointmentShuttleSchedule_Updater(AppointmentShuttleSchedule_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    /**
     * Returns a new updater made by the copy constructor, which takes its schema from this one.
     */
    public AppointmentShuttleSchedule_Updater clone() {
        return new AppointmentShuttleSchedule_Updater(this);
    }
    
    public AppointmentShuttleSchedule_Updater(AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsert(long value) {
        // Takes a primitive long, so __last_insert, which is declared NOT NULL, cannot be set to
        // NULL here.
        contents.put("`__last_insert`", value);
        return this;
    }
    
    public AppointmentShuttleSchedule_Updater mType(@Nullable String value) {
        // A null argument stores an explicit NULL, so the update clears type rather than leaving
        // the column out.
        if (value == null) {
            contents.putNull("`type`");
        }
        else {
            contents.put("`type`", value);
        }
        return this;
    }
    
    /**
     * Only non-null values are serialized; null is stored as NULL, the same as for type.
     */
    public AppointmentShuttleSchedule_Updater mInterval(@Nullable Time value) {
        if (value == null) {
            contents.putNull("`interval`");
        }
        else {
            contents.put("`interval`", TimeStaticAdapter.serialize(value));
        }
        return this;
    }
    
    /**
     * Mirrors the selector's conditions: each adds a term on __id, such as __id = 5 for mIdEq(5),
     * limiting which rows the update changes.
     */
    public AppointmentShuttleSchedule_Updater mIdEq(long _id) {
        return where(schema.mId, "=", _id);
    }
    
    public AppointmentShuttleSchedule_Updater mIdNotEq(long _id) {
        return where(schema.mId, "<>", _id);
    }
    
    public AppointmentShuttleSchedule_Updater mIdLt(long _id) {
        return where(schema.mId, "<", _id);
    }
    
    public AppointmentShuttleSchedule_Updater mIdGt(long _id) {
        return where(schema.mId, ">", _id);
    }
    
    public AppointmentShuttleSchedule_Updater mIdLe(long _id) {
        return where(schema.mId, "<=", _id);
    }
    
    public AppointmentShuttleSchedule_Updater mIdGe(long _id) {
        return where(schema.mId, ">=", _id);
    }
    
    /**
     * in with false builds IN, and with true builds NOT IN, over the given ids.
     */
    public AppointmentShuttleSchedule_Updater mIdIn(@NonNull Collection<Long> _ids) {
        return in(false, schema.mId, _ids);
    }
    
    /**
     * The varargs form wraps its values with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final AppointmentShuttleSchedule_Updater mIdIn(@NonNull Long... _ids) {
        return mIdIn(Arrays.asList(_ids));
    }
    
    public AppointmentShuttleSchedule_Updater mIdNotIn(@NonNull Collection<Long> _ids) {
        return in(true, schema.mId, _ids);
    }
    
    public final AppointmentShuttleSchedule_Updater mIdNotIn(@NonNull Long... _ids) {
        return mIdNotIn(Arrays.asList(_ids));
    }
    
    public AppointmentShuttleSchedule_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    /**
     * Same operators as for __id, applied to __last_insert.
     */
    public AppointmentShuttleSchedule_Updater mLastInsertEq(long __lastInsert) {
        return where(schema.mLastInsert, "=", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertNotEq(long __lastInsert) {
        return where(schema.mLastInsert, "<>", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertLt(long __lastInsert) {
        return where(schema.mLastInsert, "<", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertGt(long __lastInsert) {
        return where(schema.mLastInsert, ">", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertLe(long __lastInsert) {
        return where(schema.mLastInsert, "<=", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertGe(long __lastInsert) {
        return where(schema.mLastInsert, ">=", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertIn(@NonNull Collection<Long> __lastInserts) {
        return in(false, schema.mLastInsert, __lastInserts);
    }
    
    public final AppointmentShuttleSchedule_Updater mLastInsertIn(@NonNull Long... __lastInserts) {
        return mLastInsertIn(Arrays.asList(__lastInserts));
    }
    
    public AppointmentShuttleSchedule_Updater mLastInsertNotIn(@NonNull Collection<Long> __lastInserts) {
        return in(true, schema.mLastInsert, __lastInserts);
    }
    
    public final AppointmentShuttleSchedule_Updater mLastInsertNotIn(@NonNull Long... __lastInserts) {
        return mLastInsertNotIn(Arrays.asList(__lastInserts));
    }
    
    /**
     * Limits __last_insert to the range from start to end through whereBetween.
     */
    public AppointmentShuttleSchedule_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
}
