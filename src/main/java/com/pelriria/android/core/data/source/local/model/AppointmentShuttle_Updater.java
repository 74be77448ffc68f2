/*
 * Builds UPDATE statements for the AppointmentShuttle table by chaining calls on one updater. The
 * column methods put new values into the inherited contents map, and the mId and mLastInsert
 * methods add WHERE conditions through the column objects held by the schema. Every method returns
 * this, so values and conditions can be mixed in any order before the update runs. A null value
 * clears its column with putNull. Duration is stored in the form TimeStaticAdapter gives it, and
 * schedule stores only the linked schedule's id.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_Updater extends RxUpdater<AppointmentShuttle, AppointmentShuttle_Updater> {
    /**
     * Gives the column objects that the filter methods pass to where, in and whereBetween. It is
     * set once in each constructor and never reassigned.
     */
    final AppointmentShuttle_Schema schema;
    public AppointmentShuttle_Updater(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * clone goes through this constructor, and the new updater takes the schema of the one it
     * copies.
     */
    public AppointmentShuttle_Updater(AppointmentShuttle_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * Starts an updater from a relation and keeps that relation's schema, so both refer to the
     * same table columns.
     */
    public AppointmentShuttle_Updater(AppointmentShuttle_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    @Override
    public AppointmentShuttle_Updater clone() {
        return new AppointmentShuttle_Updater(this);
    }
    @NonNull
    @Override
    public AppointmentShuttle_Schema getSchema() {
        return schema;
    }

    /**
     * A null Time writes SQL NULL. Any other value is turned by TimeStaticAdapter.serialize into
     * the form the duration column stores.
     */
    public AppointmentShuttle_Updater mDuration(@Nullable com.pelriria.android.core.data.source.local.model.Time value) {
        if (value == null) {
            contents.putNull("`duration`");
        }
        else {
            contents.put("`duration`", TimeStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * The Boolean is boxed so that null can be told apart from false. Null clears the column; true
     * or false is stored as given.
     */
    public AppointmentShuttle_Updater mEnabled(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`enabled`");
        }
        else {
            contents.put("`enabled`", value);
        }
        return this;
    }

    /**
     * The false flag to in means IN and true means NOT IN. For example, mIdIn(List.of(3L, 7L))
     * matches only the rows whose id is 3 or 7.
     */
    public AppointmentShuttle_Updater mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }
    /**
     * The varargs form wraps its arguments with Arrays.asList, so mIdIn(3L, 7L) builds the same
     * condition as the Collection overload.
     */
    public final AppointmentShuttle_Updater mIdIn(@NonNull Long... rhs) {
        return mIdIn(Arrays.asList(rhs));
    }
    public AppointmentShuttle_Updater mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }
    public final AppointmentShuttle_Updater mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }
    /**
     * Passes both bounds to whereBetween in the order given, so mIdBetween(10, 20) limits the
     * update to ids in that range.
     */
    public AppointmentShuttle_Updater mIdBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mId, valueFrom, valueTo);
    }
    /**
     * The operator string goes into the condition as written. "<>" is the SQL not-equal, so
     * mIdNotEq(5) leaves the row with id 5 alone.
     */
    public AppointmentShuttle_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public AppointmentShuttle_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public AppointmentShuttle_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public AppointmentShuttle_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppointmentShuttle_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppointmentShuttle_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * Takes a primitive long, so unlike the other value methods there is no null branch and the
     * value is always written.
     */
    public AppointmentShuttle_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);

        return this;
    }

    public AppointmentShuttle_Updater mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }
    public final AppointmentShuttle_Updater mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }
    public AppointmentShuttle_Updater mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }
    public final AppointmentShuttle_Updater mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }
    public AppointmentShuttle_Updater mLastInsertBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mLastInsert, valueFrom, valueTo);
    }
    public AppointmentShuttle_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppointmentShuttle_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppointmentShuttle_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public AppointmentShuttle_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppointmentShuttle_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppointmentShuttle_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    /**
     * Null clears the people column. Any Integer, including zero, is stored as it is.
     */
    public AppointmentShuttle_Updater mPeople(@Nullable Integer value) {
        if (value == null) {
            contents.putNull("`people`");
        }
        else {
            contents.put("`people`", value);
        }
        return this;
    }

    public AppointmentShuttle_Updater mPhoneNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`phoneNumber`");
        }
        else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }

    /**
     * Stores only value.getId() in the schedule column, not the object. The linked schedule must
     * therefore already have the id meant to be referenced.
     */
    public AppointmentShuttle_Updater mSchedule(@Nullable com.pelriria.android.core.data.source.local.model.AppointmentShuttleSchedule value) {
        if (value == null) {
            contents.putNull("`schedule`");
        }
        else {
            contents.put("`schedule`", value.getId());
        }
        return this;
    }

}
