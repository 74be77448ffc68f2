/*
 * Builds UPDATE statements for the AppointmentValet table on top of Orma's RxUpdater. The
 * mEnabled, mLastInsert, mMeetingPoints, mPhoneNumber and mSelectedMeetingPoint setters record new
 * column values in the inherited contents map. The id and last-insert filter methods add WHERE
 * conditions through the base class. Every method returns the updater, so setters and filters can
 * be chained in one expression.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AppointmentValet_Updater extends RxUpdater<AppointmentValet, AppointmentValet_Updater> {
    /**
     * Supplies the column objects used by the WHERE filters; the setters write backquoted column
     * names straight into contents instead.
     */
    final AppointmentValet_Schema schema;

    public AppointmentValet_Updater(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source's getSchema.
     */
    public AppointmentValet_Updater(AppointmentValet_Updater that) {
        super(that);
        this.schema = (AppointmentValet_Schema) that.getSchema();
    }

    @Override
    public AppointmentValet_Updater clone() {
        return new AppointmentValet_Updater(this);
    }

    public AppointmentValet_Updater(AppointmentValet_Relation relation) {
        super(relation);
        this.schema = (AppointmentValet_Schema) relation.getSchema();
    }

    
    /**
     * The range is inclusive: mIdBetween(1, 3) updates rows with id 1, 2 or 3.
     */
    public AppointmentValet_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public AppointmentValet_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    
    public AppointmentValet_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    
    public AppointmentValet_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    
    /**
     * Delegates to the collection overload via Arrays.asList.
     */
    public final AppointmentValet_Updater mIdIn(@NonNull Long... values) {
       return mIdIn(Arrays.asList(values));
    }

    /**
     * The false flag selects IN; the NotIn overloads pass true.
     */
    public AppointmentValet_Updater mIdIn(@NonNull Collection<Long> values) {
       return in(false, schema.mId, values);
    }

    
    public AppointmentValet_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    
    public AppointmentValet_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    
    public AppointmentValet_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final AppointmentValet_Updater mIdNotIn(@NonNull Long... values) {
       return mIdNotIn(Arrays.asList(values));
    }

    public AppointmentValet_Updater mIdNotIn(@NonNull Collection<Long> values) {
       return in(true, schema.mId, values);
    }

    
    /**
     * A null argument stores an explicit NULL for the column, so the update clears it rather than
     * leaving it unchanged. A non-null argument is stored as the boolean.
     */
    public AppointmentValet_Updater mEnabled(@Nullable Boolean mEnabled) {
        if (mEnabled != null) {
            contents.put("`enabled`", mEnabled);
        } else {
            contents.putNull("`enabled`");
        }
        return this;
    }

    
    /**
     * The parameter is a primitive long, so unlike the other setters there is no null branch and
     * this column always receives a value.
     */
    public AppointmentValet_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    
    public AppointmentValet_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public AppointmentValet_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    
    public AppointmentValet_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    
    public AppointmentValet_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    
    public final AppointmentValet_Updater mLastInsertIn(@NonNull Long... values) {
       return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentValet_Updater mLastInsertIn(@NonNull Collection<Long> values) {
       return in(false, schema.mLastInsert, values);
    }

    
    public AppointmentValet_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    
    public AppointmentValet_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    
    public AppointmentValet_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    public final AppointmentValet_Updater mLastInsertNotIn(@NonNull Long... values) {
       return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentValet_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
       return in(true, schema.mLastInsert, values);
    }

    
    /**
     * A non-null list is passed through BuiltInSerializers.x before being stored, so the column
     * holds that converted form rather than the List itself. Null clears the column.
     */
    public AppointmentValet_Updater mMeetingPoints(@Nullable List<String> mMeetingPoints) {
        if (mMeetingPoints != null) {
            contents.put("`meetingPoints`", BuiltInSerializers.x(mMeetingPoints));
        } else {
            contents.putNull("`meetingPoints`");
        }
        return this;
    }

    
    /**
     * Same null handling as mEnabled: null writes NULL, and any other string is stored as given.
     */
    public AppointmentValet_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber != null) {
            contents.put("`phoneNumber`", mPhoneNumber);
        } else {
            contents.putNull("`phoneNumber`");
        }
        return this;
    }

    
    /**
     * Null writes NULL to the column rather than skipping it.
     */
    public AppointmentValet_Updater mSelectedMeetingPoint(@Nullable String mSelectedMeetingPoint) {
        if (mSelectedMeetingPoint != null) {
            contents.put("`selectedMeetingPoint`", mSelectedMeetingPoint);
        } else {
            contents.putNull("`selectedMeetingPoint`");
        }
        return this;
    }

    /**
     * Used by the copy constructor and the relation constructor to recover the schema.
     */
    @Override
    @NonNull
    public AppointmentValet_Schema getSchema() {
        return schema;
    }
}
