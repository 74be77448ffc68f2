/*
 * Holds an appointment's shuttle settings: an enabled flag, a people count, a duration, a phone
 * number and a cascaded schedule. These are mapped to JSON keys and Orma accessors through the
 * MEMBER_ constants. The static helpers start from an Appointment, so callers can ask whether the
 * shuttle is on and what count it has without null checks of their own. Load, save and delete
 * follow the same Model hooks as Appointment, each paired with a ModelHelper call.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Numbers;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class AppointmentShuttle extends Model
{
    // Fields
    // --------------------------------------------------------------------
    protected static final String MEMBER_DURATION = "duration";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_PEOPLE = "people";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_SCHEDULE = "schedule";

    // Utils
    // --------------------------------------------------------------------
    @Nullable
    public static Integer getCount(@Nullable final Appointment pAppointment) {
        // Null means the shuttle is off or absent; when enabled, the people count goes through
        // Numbers.intOrDefault with 0 as the default. isEnabled has already checked that the
        // shuttle is present, so requireNonNull does not trip here.
        return isEnabled(pAppointment)
                ? Numbers.intOrDefault(ObjectUtils.requireNonNull(pAppointment.getShuttle()).getPeople(), 0)
                : null;
    }

    public static boolean isEnabled(@Nullable final Appointment pAppointment) {
        // True only for a non-null appointment whose shuttle exists and whose enabled flag is
        // TRUE; for example, a shuttle whose flag was never set gives false, because getEnabled
        // maps null to false.
        return pAppointment != null
                && pAppointment.getShuttle() != null
                && pAppointment.getShuttle().getEnabled() != null && pAppointment.getShuttle().getEnabled();
    }

    // Fields
    // --------------------------------------------------------------------
    @Expose
    @SerializedName(MEMBER_DURATION)
    @Column
    @Nullable
    protected Time          mDuration;

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Column
    @Nullable
    protected Boolean       mEnabled;

    @Expose
    @SerializedName(MEMBER_PEOPLE)
    @Column
    @Nullable
    protected Integer       mPeople;

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String        mPhoneNumber;

    @Expose
    @SerializedName(MEMBER_SCHEDULE)
    @Cascade
    @Column
    @Nullable
    protected AppointmentShuttleSchedule    mSchedule;

    // Methods
    // --------------------------------------------------------------------
    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equal only when both the base Model comparison and ModelHelper's comparison succeed.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_DURATION)
    public Time getDuration() {
        return mDuration;
    }

    @Getter(MEMBER_ENABLED)
    public Boolean getEnabled() {
        // Reports a missing flag as false; the field itself stays null until set.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    @Getter(MEMBER_PEOPLE)
    public Integer getPeople() {
        return mPeople;
    }

    @Nullable
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base Model the Orma relation for shuttle rows.
        return pDatabase.relationOfAppointmentShuttle();
    }

    @Nullable
    @Getter(MEMBER_SCHEDULE)
    public AppointmentShuttleSchedule getSchedule() {
        return mSchedule;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the base save and its post-save step after it,
        // so the base save has to stay in the middle.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_DURATION)
    public void setDuration(@Nullable final Time pDuration) {
        mDuration = pDuration;
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(@Nullable final Boolean pEnabled) {
        mEnabled = pEnabled;
    }

    @Setter(MEMBER_PEOPLE)
    public void setPeople(@Nullable final Integer pPeople) {
        mPeople = pPeople;
    }

    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    @Setter(MEMBER_SCHEDULE)
    public void setSchedule(@Nullable final AppointmentShuttleSchedule pSchedule) {
        mSchedule = pSchedule;
    }
}
