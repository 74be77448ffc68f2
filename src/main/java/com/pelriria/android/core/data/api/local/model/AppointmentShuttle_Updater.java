/*
 * Builds an SQL UPDATE for AppointmentShuttle rows from two kinds of calls. The value methods
 * (mDuration, mEnabled, mLastInsert, mPeople, mPhoneNumber, mSchedule) write new column values
 * into the inherited contents map. The mId and mLastInsert comparison methods add WHERE conditions
 * through the base class helpers. Every method returns this, so calls chain in any order, and the
 * schema field supplies the column objects that the conditions refer to. Running the statement is
 * left to the RxUpdater base class.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_Updater
        extends RxUpdater<AppointmentShuttle, AppointmentShuttle_Updater> {

    /**
     * Column definitions used by every condition method. Each constructor sets it once, and
     * getSchema returns it.
     */
    final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_Updater(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }

    @NonNull
    public AppointmentShuttle_Updater mDuration(@Nullable Time mDuration) {
        // A null argument writes SQL NULL rather than leaving the column out, so mDuration(null)
        // clears the stored duration. A non-null Time is stored in whatever form
        // TimeStaticAdapter.formatTime produces.
        if (mDuration == null) {
            contents.putNull("`duration`");
        }
        else {
            contents.put("`duration`", TimeStaticAdapter.formatTime(mDuration));
        }
        return this;
    }

    @NonNull
    public AppointmentShuttle_Updater mEnabled(@Nullable Boolean mEnabled) {
        // Same rule as the other nullable values: null clears the enabled column, and a Boolean is
        // stored unchanged.
        if (mEnabled == null) {
            contents.putNull("`enabled`");
        }
        else {
            contents.put("`enabled`", mEnabled);
        }
        return this;
    }

    @NonNull
    public AppointmentShuttle_Updater mIdBetween(long mIdA, long mIdB) {
        // Adds an SQL BETWEEN condition, which includes both ends. mIdBetween(3, 7) matches ids 3,
        // 4, 5, 6 and 7, while mIdBetween(7, 3) matches nothing because the bounds are not
        // swapped.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag asks for IN; mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final AppointmentShuttle_Updater mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and delegates, so both overloads
        // build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentShuttle_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdNotEq(long mId) {
        // "<>" is SQL's not-equal, so only rows whose id differs from mId are affected.
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public AppointmentShuttle_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final AppointmentShuttle_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsert(long mLastInsert) {
        // Takes a primitive long, so unlike the other value methods it can never write NULL into
        // the __last_insert column.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @SuppressWarnings ("UnusedReturnValue")
    @NonNull
    public AppointmentShuttle_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        // Matches rows whose last-insert value equals any of the given values; mLastInsertNotIn
        // passes true for the opposite.
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final AppointmentShuttle_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public AppointmentShuttle_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final AppointmentShuttle_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentShuttle_Updater mPeople(@Nullable Integer mPeople) {
        if (mPeople == null) {
            contents.putNull("`people`");
        }
        else {
            contents.put("`people`", mPeople);
        }
        return this;
    }

    @NonNull
    public AppointmentShuttle_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        }
        else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    @NonNull
    public AppointmentShuttle_Updater mSchedule(@Nullable AppointmentShuttleSchedule mSchedule) {
        if (mSchedule == null) {
            contents.putNull("`schedule`");
        }
        else {
            // Only the schedule's id is written, so the column holds a reference to that row; this
            // updater does not save the schedule object itself.
            contents.put("`schedule`", mSchedule.getId());
        }
        return this;
    }

    public AppointmentShuttle_Updater(AppointmentShuttle_Updater that) {
        // The base class takes its state from the other updater, and the schema is read through
        // that updater's getSchema.
        super(that);
        schema = that.getSchema();
    }

    @Override
    public AppointmentShuttle_Updater clone() {
        // Builds a second updater through the copy constructor instead of returning this.
        return new AppointmentShuttle_Updater(this);
    }

    public AppointmentShuttle_Updater(AppointmentShuttle_Relation relation) {
        // Starts the updater from an existing relation and takes that relation's schema, so the
        // column methods refer to the same table.
        super(relation);
        schema = relation.getSchema();
    }
}
